/*
 * Maps a double and its index to a long.
 */
package unnamed;

public interface DoubleToLongMapper {
    long map(int index, double value);
}
