package unnamed;

/**
 * Converter of a request's answer, as {@link RequestOptions2} holds it.
 */
public interface ResponseConverter {
}
