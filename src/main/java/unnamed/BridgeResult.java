package unnamed;

/**
 * Error of an ad shown for a web page or app page: its code and message.
 */
public class BridgeResult {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
