package unnamed;

/**
 * Result of a model request: the parsed model, or a failure.
 */
public final class ModelResult<T> {
    public final T data;
    public final boolean success;

    private ModelResult(T data, boolean success) {
        this.data = data;
        this.success = success;
    }

    public static <T> ModelResult<T> success(T data) {
        return new ModelResult<>(data, true);
    }

    public static <T> ModelResult<T> failure() {
        return new ModelResult<>(null, false);
    }
}
