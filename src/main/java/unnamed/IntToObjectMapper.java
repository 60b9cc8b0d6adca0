/*
 * Maps one int argument to an object of type U.
 */
package unnamed;

public interface IntToObjectMapper<U> {
    U apply(int value);
}
