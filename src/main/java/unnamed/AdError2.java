/*
 * A mutable error holder; the no-argument constructor leaves code 0 and message null until they
 * are set.
 */
package unnamed;

/**
 * 广告错误：错误码、错误信息与附加说明。
 */
public class AdError2 {
    private int code;
    private String message;
    private String detail;

    public AdError2() {
    }

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        // Leaves out detail: code 3 with message timeout gives 3:timeout, and a null message
        // prints as 3:null.
        return code + ":" + message;
    }
}
