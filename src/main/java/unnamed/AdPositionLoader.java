/*
 * Reduces a position-config result to a single ad ID for an AdLoadListener. On success the first
 * ad config's ID is delivered. An empty config or an error goes through dispatchError, which falls
 * back to an ID preset with setAdId, else passes the code and message. Listener calls are posted
 * through ThreadHelper.postToBackground rather than made inline, and only the onError path also
 * reports to UroiStatsReporter.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public final class AdPositionLoader implements AdLoadCallback {
    private final String positionId;
    private final AdLoadListener listener;
    private String logTag;
    private String adId;

    public AdPositionLoader(String positionId, AdLoadListener listener) {
        this.positionId = positionId;
        this.listener = listener;
    }

    /**
     * 设置TAG
     */
    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public void onSuccess(PositionConfigBean positionConfigBean) {
        // A null bean and a null or empty config list all fail with code -1, which still takes the
        // adId fallback.
        if (positionConfigBean == null
                || positionConfigBean.getAdConfig() == null
                || positionConfigBean.getAdConfig().isEmpty()) {
            Logger.error(logTag, "" + positionId + Utils.decode(new byte[]{}
                    , new byte[]{}));
            dispatchError(-1, Utils.decode(new byte[]{}
                    , new byte[]{}));
            return;
        }

        Logger.debugChunked(logTag, "" + positionId + Utils.decode(new byte[]{}
                , new byte[]{}));

        // 取第一个广告
        final String finalAdId = positionConfigBean.getAdConfig().get(0).getAdId();

        if (listener != null) {
            ThreadHelper.postToBackground(new Runnable() {
                @Override
                public void run() {
                    listener.onAdId(finalAdId);
                }
            });
        }
    }

    @Override
    public void onError(final int code, final String msg) {
        Logger.error(logTag, "" + positionId + msg);

        // The empty-config branch of onSuccess does not reach this report.
        UroiStatsReporter.getInstance(SdkFacade.getApplicationContext()).reportAdSlot(
                3, positionId, "", "", msg);

        dispatchError(code, msg);
    }

    /**
     * 已设置广告ID时回调该ID, 否则回调错误
     */
    private void dispatchError(final int code, final String msg) {
        if (null == listener) {
            return;
        }
        ThreadHelper.postToBackground(new Runnable() {
            @Override
            public void run() {
                // adId is read when the Runnable runs, so a setAdId call made after posting but
                // before it runs still counts.
                if (TextUtils.isEmpty(adId)) {
                    listener.onError(code, msg);
                } else {
                    listener.onAdId(adId);
                }
            }
        });
    }

    /**
     * onSuccess is a final no-op, so subclasses receive results only through onAdId and,
     * optionally, onError.
     */
    public static abstract class AdLoadListener implements AdLoadCallback {
        @Deprecated
        @Override
        public final void onSuccess(PositionConfigBean positionConfigBean) {
        }

        @Override
        public void onError(int code, String msg) {
        }

        /**
         * 广告ID回调
         * <p>
         * 默认取广告ID的第一个广告ID
         */
        public abstract void onAdId(String adId);
    }
}
