/*
 * Converts a primitive long to a double without boxing.
 */
package unnamed;

public interface LongToDoubleConverter {
    double convert(long value);
}
