/*
 * Maps one element to an int value.
 */
package unnamed;

public interface IntExtractor<T> {
	int toInt(T element);
}
