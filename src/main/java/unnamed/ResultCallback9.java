/*
 * Callback that receives a single AccountInfo result through onResult.
 */
package unnamed;

public interface ResultCallback9 {
    void onResult(AccountInfo adErrorInfo);
}
