package unnamed;

/**
 * Payloads that build their JSON body on request.
 */
public final class JsonBuilders {
    private JsonBuilders() {
    }

    /** Implementers give their JSON through one of the two members; each answers with the other. */
    public interface JsonPayload {
        default Object toJson() {
            return getData();
        }

        default Object getData() {
            return toJson();
        }
    }
}
