package unnamed;

/**
 * Target size of an image load.
 */
public class ImageSize extends ConfigB {
    public ImageSize(int width, int height) {
        super(width, height);
    }
}
