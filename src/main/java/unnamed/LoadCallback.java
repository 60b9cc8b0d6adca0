/*
 * Reports a load result: onFailure gets an int code and message, onSuccess nothing.
 */
package unnamed;

public interface LoadCallback {
    void onFailure(int code, String message);

    void onSuccess();

    interface LoadCallbackCode {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_0 = 0;

    }

}
