/*
 * Base for a native ad item carrying a payload of type T. Subclasses supply the text, image and
 * icon fields, while this class moves listener callbacks onto the main thread and makes sure
 * rendering happens once. attachView runs the onAttachView hook, then posts attachAndNotify 200 ms
 * later, which passes the ad view to renderOnce. An earlier explicit renderOnce call clears that
 * pending post. postClick, postClose, postExposure and postEvent each queue a dispatch that reads
 * adListener only when it runs, so a listener set before then receives the event.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdRenderer<T> {
    public static final String lookupKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public T data;
    public AdCallback nativeRenderer;
    public AdListener adListener;
    /**
     * Bound to the main looper; it carries the delayed attach, and renderOnce clears every message
     * on it.
     */
    public Handler mainHandler;
    public List<String> trackingTags;
    /**
     * Guards onRenderViews so it runs at most once per instance; nothing resets it.
     */
    private boolean rendered;

    public AdRenderer(T data, @Nullable AdListener adListener) {
        this.data = data;
        setAdListener(adListener);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.rendered = false;
    }

    private void dispatchClick() {
        // Copies the field to a local so the null check and the call see the same reference.
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    private void dispatchClose() {
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdClosed();
        }

    }

    private void dispatchAdEvent(AdError2 error) {
        AdListener listener = adListener;
        if (listener != null) {
            // Listeners implementing AdEventListener2 get onAdClosed2 with the error; any other
            // listener gets onAdShown, and the error is not passed on.
            if (listener instanceof AdEventListener2) {
                ((AdEventListener2) listener).onAdClosed2(error);
            } else {
                listener.onAdShown();
            }
        }

    }

    private void attachAndNotify(View adView, ViewGroup parent) {
        // The ad view alone becomes the click-view list handed to renderOnce.
        List<View> views = new ArrayList<>();
        views.add(adView);
        renderOnce(parent, views);
        Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void dispatchExposure() {
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdExposure();
        }

    }

    public void postEvent(AdError2 error) {
        ThreadHelper.postToMain(() -> {
            dispatchAdEvent(error);
        }, false);
    }

    public void postExposure() {
        ThreadHelper.postToMain(() -> {
            dispatchExposure();
        }, false);
    }

    public void setNativeRenderer(AdCallback nativeRenderer) {
        this.nativeRenderer = nativeRenderer;
    }

    public abstract View getAdView();

    public int getRenderTagId() {
        return R.id.tag_native_render;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void attachView(@NonNull ViewGroup container, @NonNull View realAdView) {
        onAttachView(container, realAdView);
        // If renderOnce is called within these 200 ms, it removes this pending post, so the view
        // is not rendered a second time.
        this.mainHandler.postDelayed(() -> {
            attachAndNotify(realAdView, container);
        }, 200L);
    }

    public abstract boolean isVideoAd();

    public abstract String getPlatformName();

    /**
     * No-op hook that runs synchronously, before the delayed render.
     */
    public void onAttachView(@NonNull ViewGroup container, @NonNull View realAdView) {
    }

    @DrawableRes
    public abstract int getIconResId();

    public abstract String getTitle();

    public abstract String getDescription();

    public String getIconUrl() {
        return null;
    }

    public void postClick() {
        ThreadHelper.postToMain(() -> {
            dispatchClick();
        }, false);
    }

    @Nullable
    public AdListener getAdListener() {
        return this.adListener;
    }

    public ViewGroup wrapContainer(ViewGroup originalContainer) {
        return null;
    }

    public abstract List<String> getImageUrls();

    public void renderOnce(@NonNull ViewGroup parentView, @NonNull List<View> clickViews) {
        // Removes every pending callback on mainHandler, including a delayed attach, even when the
        // renderer has already rendered.
        this.mainHandler.removeCallbacksAndMessages(null);
        if (!this.rendered) {
            this.rendered = true;
            onRenderViews(parentView, clickViews);
        } else {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void postClose() {
        ThreadHelper.postToMain(() -> {
            dispatchClose();
        }, false);
    }

    public abstract String getBrand();

    public String getLabel() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public abstract String getButtonText();

    public abstract String getBrandIcon();

    public String getLogoUrl() {
        return null;
    }

    /**
     * Puts five getter values under decoded keys; if a JSONException occurs, the fields already
     * put are kept and the partial object is returned.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();

        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getTitle());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getDescription());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getButtonText());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getImageUrls());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getBrandIcon());
        } catch (JSONException e) {
        }

        return object;
    }

    /**
     * No-op hook, reached only from the first renderOnce call with that call's container and click
     * views.
     */
    public void onRenderViews(@NonNull ViewGroup adContainer, @NonNull List<View> clickViews) {
    }

    public abstract void bindViews();
}
