/*
 * Binds native ad style 29 to its layout: title, description, brand tag, and an image area drawn
 * by a banner renderer. It has no icon, button, close button or separate image view. The version
 * and author setters rebuild a one-line app info text right away. The privacy and permission
 * addresses are only stored and read back through their getters.
 */
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import unnamed.BannerImageRender;
import unnamed.NativeAdView;

/**
 * 原生广告样式 29：图片、标题、描述，下方一行应用信息（版本、开发者，隐私协议与权限地址可点开）。
 */
public class NativeAdStyle29 extends NativeAdView {
    private String versionName;
    private String authorName;
    private String privacyAgreement;
    private String permissionsUrl;

    public NativeAdStyle29(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        updateAppInfo();
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        updateAppInfo();
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }

    public String getPermissionsUrl() {
        return permissionsUrl;
    }

    /**
     * Rebuilds the line from both fields each time, so setting one keeps the other; a layout
     * without this view is skipped.
     */
    private void updateAppInfo() {
        TextView appInfo = rootView.findViewById(R.id.pack_ad_app_info);
        if (appInfo == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(versionName)) {
            sb.append(versionName);
        }
        if (!TextUtils.isEmpty(authorName)) {
            // Adds the space only between two parts: "1.2" and "Dev" give "1.2 Dev", while the
            // author alone gives "Dev".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(authorName);
        }
        appInfo.setText(sb);
        // Hides the line when both parts are empty, so it takes no layout space.
        appInfo.setVisibility(sb.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public ImageView getImageView() {
        // This style reports no standalone image view; callers receive null here.
        return null;
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public void initImageCallback() {
        // The renderer gets the same container that getBannerContainer returns.
        setCallback(new BannerImageRender(getBannerContainer()));
    }

    @Override
    @NonNull
    public View getRootView() {
        return rootView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_native_ad_style_29;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public TextView getButtonView() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return null;
    }
}
