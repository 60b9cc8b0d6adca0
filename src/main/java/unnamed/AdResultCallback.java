/*
 * Callback for a config request that ends in cancel, success or error.
 */
package unnamed;

public interface AdResultCallback {

    /**
     * Computed once, when the interface is initialised.
     */
    public static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    void onCancel();

    void onSuccess(ConfigData config);

    void onError(String error);
}
