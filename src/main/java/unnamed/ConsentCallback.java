/*
 * Callback interface that receives request options and answers with a boolean through
 * ResultListener.
 */
package unnamed;

public interface ConsentCallback {
    void onComplete(RequestOptions2 requestOptions, ResultListener resultListener);

    public interface ResultListener {
        void onResult(boolean result);
    }
}
