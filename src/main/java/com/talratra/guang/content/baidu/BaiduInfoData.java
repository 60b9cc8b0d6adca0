/*
 * Adapts one Baidu IBasicCPUData item to the getters the content layer reads, and always tags it
 * as InfoType.BAIDU. The wrapped item is fixed at construction and read again on each call, so
 * nothing is cached. Apart from getmNative, only getType and the two image getters touch the item.
 */
package com.talratra.guang.content.baidu;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/**
 * A Baidu content item. Images come from the Baidu item; the Baidu SDK stand-in carries
 * no text, counts, app details or click/impression tracking, so those answer empty.
 */
public class BaiduInfoData {
    private final IBasicCPUData mNative;

    public BaiduInfoData(IBasicCPUData nativeData) {
        this.mNative = nativeData;
    }

    public IBasicCPUData getmNative() {
        return mNative;
    }

    public InfoType getInfoType() {
        return InfoType.BAIDU;
    }

    /**
     * A null or empty video URL means NEWS and anything else means VIDEO; for example, getVUrl()
     * returning "" gives NEWS. The constructor does not check mNative for null.
     */
    public ContentType getType() {
        return TextUtils.isEmpty(mNative.getVUrl()) ? ContentType.NEWS : ContentType.VIDEO;
    }

    /**
     * Passes the item's list through unchanged, so the caller must handle a null or empty list.
     */
    public List<String> getImages() {
        return mNative.getImageUrls();
    }

    public List<String> getSmallImages() {
        return mNative.getSmallImageUrls();
    }

    public String getTitle() {
        return null;
    }

    public String getAuthor() {
        return null;
    }

    public String getLabel() {
        return null;
    }

    public String getUpdateTime() {
        return null;
    }

    public String getHotTitle() {
        return null;
    }

    public String getHotImage() {
        return null;
    }

    /**
     * The count getters answer 0, which a caller cannot tell apart from a real zero count.
     */
    public long getHotCount() {
        return 0;
    }

    public int getCommentCount() {
        return 0;
    }

    public int getVideoDuration() {
        return 0;
    }

    public int getVideoPlayCount() {
        return 0;
    }

    public String getVideoThumbImage() {
        return null;
    }

    public boolean isAppDownload() {
        return false;
    }

    public String getAppBrandName() {
        return null;
    }

    public String getAppPackageName() {
        return null;
    }

    public String getAppPublisher() {
        return null;
    }

    public String getAppVersion() {
        return null;
    }

    public String getAppPermissionUrl() {
        return null;
    }

    public String getAppPrivacyUrl() {
        return null;
    }

    /**
     * Both hooks are empty, so calling them reports nothing for this item.
     */
    public void onImpression(View view) {
    }

    public void onClick(View view) {
    }
}
