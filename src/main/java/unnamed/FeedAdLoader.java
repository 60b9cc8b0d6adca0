/*
 * Loads one feed ad through the ad SDK's TTAdNative and wraps it in a CsjNativeAd renderer for
 * display. loadAd and getBidToken both go through buildAdSlot, so a bidding token and a later load
 * describe the same slot. A success stores the first returned ad, applies its media extra info and
 * notifies adListener. A failure calls onLoadFailed. destroy releases the stored ad after the
 * parent's cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 信息流广告
 */
public class FeedAdLoader extends CsjBiddingAdapter {

    private TTFeedAd feedAd;

    public FeedAdLoader(Context context, BaseAdLoader plant, PositionConfigBean.PositionConfigItem positionConfig,
                        AdListener adListener, AdCallback2 adCallback, String posId) {
        super(context, plant, positionConfig, adListener, adCallback, posId);
        // Set before any slot is built, so buildAdSlot always adds supportRenderControl for this
        // loader.
        this.supportRenderControl = true;
    }

    @Override
    public void attachActivity(Activity activity) {
        super.attachActivity(activity);
    }

    @Override
    public void loadAd() {

        // The load is asynchronous; exactly one of the two callbacks below decides success or
        // failure.
        getAdNative().loadFeedAd(buildAdSlot(), new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String msg) {
                // Logs slot name, code id, error code and message, then reports the code and
                // message joined into one string.
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                onLoadFailed();
                reportError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);
                if (list != null && !list.isEmpty()) {
                    // Only the first ad is kept, matching setAdCount(1) in buildAdSlot.
                    feedAd = list.get(0);
                    // The renderer is created before adListener.onAdLoaded, so listeners can show
                    // the ad as soon as they are notified.
                    adRenderer = new CsjNativeAd(feedAd, adListener, FeedAdLoader.this);
                    applyExtras(list.get(0).getMediaExtraInfo());

                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // A null or empty list counts as a failure, but unlike onError it sends no
                    // reportError.
                    onLoadFailed();
                }
            }
        });
    }

    public AdSlot buildAdSlot() {
        // Requests a single ad with 640x320 images and deep-link support, tagged with the current
        // user id and media extra.
        AdSlot.Builder builder = new AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setImageAcceptedSize(640, 320)
            .setUserID(getUserId())
            .setMediaExtra(getMediaExtra())
            .setOrientation(1);
        // Bidding settings from the parent class are applied before the optional render-control
        // and bid-markup steps.
        configureSlotBidding(builder);
        if (supportRenderControl) {
            builder.supportRenderControl();
        }
        // When a bid has been won, adMarkup is non-empty and the slot loads exactly that bid.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        return builder.build();
    }

    @Override
    public String getBidToken() {
        // Builds a full slot only to obtain a bidding token for it.
        AdSlot slot = buildAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(slot, false, 5);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check lets destroy run more than once; after it, getExtraData receives null.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // Passes the current ad, which is null before a successful load or after destroy.
        return invokeAndTimeCall(feedAd);
    }
}
