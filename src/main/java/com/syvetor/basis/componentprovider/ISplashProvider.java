/*
 * Contract for showing a splash with a close task, checking whether splash is disabled or blocked,
 * and reading position ids and today's show counts.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;

/**
 * 开屏（由 ComponentManager 提供）
 */
public interface ISplashProvider {

    void showSplash(Activity activity, String position, int type, Runnable onClose);

    boolean isSplashDisabled();

    boolean isSplashBlocked();

    /** 调试覆盖的开屏广告位，null 表示不覆盖 */
    String getSplashDOverride();

    String getSplashDhOverride();

    String getDefaultSplashId();

    /**
     * Count is per position id, so different positions are tracked apart.
     */
    int getTodayShowCount(String positionId);
}
