/*
 * Loads one native ad through the open ad SDK for a configured position and wraps it in a
 * CsjNativeAd renderer. loadAd builds an ad slot and requests a native ad. On an error or an empty
 * result it ends loading and reports an error string. On success it keeps the first ad, applies
 * its media extras, installs the renderer and tells the listener. The same slot builder feeds
 * getBidToken, so the token describes the slot that would be loaded. The static accessors let the
 * anonymous SDK listener reach the loader's inherited fields, and destroy releases the held ad
 * before the base class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class NativeAdLoader extends CsjBiddingAdapter {
    /**
     * Null until onNativeAdLoad receives a non-empty list; destroy checks for null before
     * releasing it.
     */
    private TTNativeAd nativeAd;

    public NativeAdLoader(Context context, BaseAdLoader owner, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, AdCallback2 adCallback, String adMarkup) {
        super(context, owner, positionConfig, listener, adCallback, adMarkup);
    }

    /**
     * getListenerOwner, getListener and getListenerFrom all return the same adListener field.
     */
    public static AdListener getListenerOwner(NativeAdLoader nativeAdLoader) {
        return nativeAdLoader.adListener;
    }

    public static AdListener getListener(NativeAdLoader nativeAdLoader) {
        return nativeAdLoader.adListener;
    }

    /**
     * finishLoadingOf and endLoadingOf both call finishLoading, just as reportErrorTo and
     * sendErrorTo both call reportError.
     */
    public static void finishLoadingOf(NativeAdLoader nativeAdLoader) {
        nativeAdLoader.finishLoading();
    }

    public static void endLoadingOf(NativeAdLoader nativeAdLoader) {
        nativeAdLoader.finishLoading();
    }

    /**
     * Both setters return the value they store, so a call can be used as an expression.
     */
    public static AdRenderer setAdRenderer(NativeAdLoader nativeAdLoader, AdRenderer adRenderer) {
        nativeAdLoader.adRenderer = adRenderer;
        return adRenderer;
    }

    public static TTNativeAd getNativeAd(NativeAdLoader nativeAdLoader) {
        return nativeAdLoader.nativeAd;
    }

    public static AdListener getListenerFrom(NativeAdLoader nativeAdLoader) {
        return nativeAdLoader.adListener;
    }

    public static void reportErrorTo(NativeAdLoader nativeAdLoader, String str) {
        nativeAdLoader.reportError(str);
    }

    public static void sendErrorTo(NativeAdLoader nativeAdLoader, String str) {
        nativeAdLoader.reportError(str);
    }

    public static TTNativeAd setNativeAd(NativeAdLoader nativeAdLoader, TTNativeAd tTNativeAd) {
        nativeAdLoader.nativeAd = tTNativeAd;
        return tTNativeAd;
    }

    private AdSlot buildAdSlot2() {
        // One builder serves both the load request and the bid token request, so any change to
        // these settings alters both.
        AdSlot.Builder nativeAdType = new AdSlot.Builder()
                .setCodeId(this.codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        // A non-empty adMarkup is attached to the slot with withBid, and configureSlotBidding then
        // applies the base adapter's settings.
        if (!TextUtils.isEmpty(this.adMarkup)) {
            nativeAdType.withBid(this.adMarkup);
        }
        configureSlotBidding(nativeAdType);
        return nativeAdType.build();
    }

    public static String getLogTag(NativeAdLoader nativeAdLoader) {
        return nativeAdLoader.logTag;
    }

    @Override
    public void attachActivity(Activity activity) {
        super.attachActivity(activity);
    }

    @Override
    public void loadAd() {
        getAdNative().loadNativeAd(buildAdSlot2(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String str) {
                NativeAdLoader.endLoadingOf(NativeAdLoader.this);
                // Error text is the SDK code, a decoded string, and the SDK message, joined in
                // that order.
                NativeAdLoader.sendErrorTo(NativeAdLoader.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // A null or empty list is handled as a failure, since there is no ad to wrap.
                if (list == null || list.isEmpty()) {
                    NativeAdLoader.finishLoadingOf(NativeAdLoader.this);
                    NativeAdLoader.reportErrorTo(NativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is kept; the slot asks for a count of one.
                NativeAdLoader.setNativeAd(NativeAdLoader.this, list.get(0));
                // Media extras are applied before the renderer is built and the listener is told.
                NativeAdLoader.this.applyExtras(NativeAdLoader.getNativeAd(NativeAdLoader.this).getMediaExtraInfo());
                AdRenderer adRenderer = new CsjNativeAd(NativeAdLoader
                        .getNativeAd(NativeAdLoader.this), NativeAdLoader.getListenerOwner(NativeAdLoader.this), NativeAdLoader.this);
                NativeAdLoader.setAdRenderer(NativeAdLoader.this, adRenderer);
                Logger.info(NativeAdLoader.getLogTag(NativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Without a listener, the ad is still stored together with its renderer.
                if (NativeAdLoader.getListener(NativeAdLoader.this) != null) {
                    NativeAdLoader.getListenerFrom(NativeAdLoader.this).onAdLoaded();
                }
            }
        });
    }

    @Override
    public String getBidToken() {
        // Builds a fresh slot the same way loadAd does, so the token matches the request it
        // describes.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), false, 2);
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // Reaches a JSON object through two nested fields and then a method, by reflection, using
        // names from decoded strings. Any failure propagates, as the throws Throwable declaration
        // allows.
        ReflectUtils reflect = ReflectUtils.reflect(nativeAd);
        Object obj = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        obj = ReflectUtils.reflect(obj).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return (JSONObject) ReflectUtils.reflect(obj).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void destroy() {
        // Releases the SDK ad before base-class cleanup; this is skipped when no ad was loaded.
        TTNativeAd tTNativeAd = this.nativeAd;
        if (tTNativeAd != null) {
            tTNativeAd.destroy();
        }
        super.destroy();
    }
}
