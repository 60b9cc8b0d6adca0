/*
 * Contract for building ad controllers from an AdRequest2 or a JSON description, with or without a
 * NoOpAdCallback. It also shows a controller in an activity. It answers whether a source type
 * supports touch and gives a nullable debug override for the ad switch.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;
import android.view.View;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import org.json.JSONObject;
import unnamed.AdControllerBase;
import unnamed.AdRequest2;
import unnamed.NoOpAdCallback;

/**
 * 广告创建与展示（由 ComponentManager 提供）
 */
public interface IAdProvider {

    AdControllerBase createAd(AdRequest2 request);

    AdControllerBase createAd(AdRequest2 request, NoOpAdCallback callback);

    AdControllerBase createAdController(AdRequest2 request);

    AdControllerBase createAdWorker(AdRequest2 request, NoOpAdCallback callback);

    AdControllerBase createSizedAd(Activity activity, JSONObject json, NoOpAdCallback callback);

    void showAd(Activity activity, JSONObject json, AdControllerBase ad);

    /**
     * Answers per AInfoAdSourceType, so each ad kind can differ in touch support.
     */
    boolean isTouchSupported(AInfoAdSourceType sourceType);

    /** 调试覆盖的广告开关，null 表示不覆盖 */
    Boolean getAdSwitchOverride();
}
