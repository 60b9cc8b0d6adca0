package unnamed;

/**
 * Size of the place an image is shown in (width and height in pixels; 0 or less when not known).
 */
public interface ConfigA {
    int getWidth();

    int getHeight();
}
