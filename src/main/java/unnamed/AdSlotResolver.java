/*
 * Maps a scene string to an AdAdapter for that scene and to an integer priority.
 */
package unnamed;

public interface AdSlotResolver {
    AdAdapter getSlot(String scene);

    int getPriority(String scene);
}
