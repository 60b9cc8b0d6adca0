/*
 * Single callback that receives an int result code and a message string.
 */
package unnamed;

public interface ResultListener {
    void onResult(int code, String msg);
}
