/*
 * Wraps another AdCallback so that its container view sits inside a NativeAdContainer. The
 * constructor moves the delegate's container into the new container, getContainer returns the
 * wrapper container, and every other method forwards to the delegate unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * 在容器外层加入NativeAdContainer进行包装
 */
public class NativeAdContainerWrapper implements AdCallback {

    public final NativeAdContainer adContainer;

    public NativeAdContainerWrapper(AdCallback callback) {
        this.delegate = callback;

        ViewGroup delegateView = callback.getContainer();

        adContainer = new NativeAdContainer(delegateView.getContext());

        // A View can have only one parent, so the container is detached from its old parent first.
        // addView(adContainer) then appends the wrapper at the end of that parent with default
        // layout params, not at the old index.
        if (delegateView.getParent() != null) {

            ViewGroup oldViewParent = (ViewGroup) delegateView.getParent();

            oldViewParent.removeView(delegateView);

            oldViewParent.addView(adContainer);
        }

        // Runs in both branches, so a container with no parent is still wrapped, just without
        // being attached anywhere.
        adContainer.addView(delegateView);
    }

    public final AdCallback delegate;

    @Override
    public void setIconVisible(boolean isVisible) {
        delegate.setIconVisible(isVisible);
    }

    @Override
    public ImageView getIconView() {
        return delegate.getIconView();
    }

    @Override
    public void setTitleVisible(boolean isVisible) {
        delegate.setTitleVisible(isVisible);
    }

    @Override
    public ImageView getBrandView() {
        return delegate.getBrandView();
    }

    @NonNull
    @Override
    public View getRootView() {
        return delegate.getRootView();
    }

    @Override
    public TextView getTitleView() {
        return delegate.getTitleView();
    }

    @Override
    public TextView getDescView() {
        return delegate.getDescView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return delegate.getBannerContainer();
    }

    @Override
    public Context getContext() {
        return delegate.getContext();
    }

    @Override
    public View getAdView() {
        return delegate.getAdView();
    }

    /**
     * Unchecked cast: the result is always the NativeAdContainer, so asking for any other
     * ViewGroup subtype fails with a ClassCastException at the caller.
     */
    @Override
    public <T extends ViewGroup> T getContainer() {
        return (T) adContainer;
    }

    @Override
    public int getAdStyle() {
        return delegate.getAdStyle();
    }

    @Override
    public View getButtonView() {
        return delegate.getButtonView();
    }

    @Override
    public void setVisible(boolean isVisible) {
        delegate.setVisible(isVisible);
    }

    @Override
    public ImageView getLogoView() {
        return delegate.getLogoView();
    }

    @Override
    public void setNativeDate(AdRenderer<?> adRenderer) {
        delegate.setNativeDate(adRenderer);
    }
}
