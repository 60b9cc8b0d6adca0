/*
 * Maps a double to a long, as MappedDoubleLongIterator applies it to each element.
 */
package unnamed;

public interface LongMapper {
    long map(double value);
}
