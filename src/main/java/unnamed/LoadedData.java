package unnamed;

/**
 * What a {@link DataLoader} gives back: the loaded bytes and their content type.
 */
public class LoadedData {
    private final byte[] bytes;
    private final String contentType;

    public LoadedData(byte[] bytes, String contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
    }
}
