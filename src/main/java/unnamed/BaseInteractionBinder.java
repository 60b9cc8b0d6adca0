package unnamed;

/**
 * Binds a loaded ad's material into a view. The ad arrives through {@link #onSuccess}; a binder
 * overrides the step it needs (success, data or ad binding), each passing on to the next by default.
 */
public abstract class BaseInteractionBinder implements TransferListener {

    /**
     * 样式视图绑定素材后交来的广告
     */
    @Override
    public void onResponse(AdRenderer<?> renderer) {
        onSuccess(renderer);
    }


    public void onSuccess(AdRenderer<?> ad) {
        bindData(ad);
    }

    public void bindData(AdRenderer<?> ad) {
        bindAd(ad);
    }

    public void bindAd(AdRenderer<?> ad) {
    }
}
