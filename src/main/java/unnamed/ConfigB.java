package unnamed;

/**
 * Width and height of an image; the two parts of its cache key.
 */
public class ConfigB {
    private final int width;
    private final int height;

    public ConfigB(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPrimaryKey() {
        return width;
    }

    public String getSecondaryKey() {
        return "x" + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
