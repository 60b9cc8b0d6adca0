/*
 * Builds a debug page of nine switch rows, each tied to one static getter and setter pair in
 * FeatureFlags. A Flag wraps one such pair, and item turns a title and a Flag into a switch row.
 * Each row reads its starting state from the getter and sends every toggle straight to the setter.
 * The model is built on the application context from Utils.getApp, so it needs no activity, but
 * Utils must already be initialized.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemSwitchFac;

import unnamed.FeatureFlags;

/**
 * Debug page that switches the ad functions of {@link FeatureFlags} on and off.
 */
public class FunctionSwitch {

    /**
     * Adapter over one flag's static accessors so that item stays generic; each anonymous class
     * below supplies one pair.
     */
    interface Flag {
        boolean get();

        void set(boolean value);
    }

    private static DebugModelItem item(final String title, final Flag flag) {
        return new DebugModelItemSwitchFac().create(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public String showTitle() {
                return title;
            }

            // The state comes from the getter, so the switch shows the flag's current value, not a
            // fixed default.
            @Override
            public boolean defaultValue() {
                return flag.get();
            }

            @Override
            public void onChangeValue(Context context, boolean newValue) {
                // Each toggle is written through at once; nothing here batches or undoes changes.
                flag.set(newValue);
            }

            @Override
            public boolean canClick() {
                // Every row can be tapped.
                return true;
            }
        });
    }

    /**
     * Rows appear in the order they are appended: banner, interstitial, draw, native, video,
     * reward, shake, cache, click.
     */
    public static DebugModel getDebugModel() {
        return DebugModel.newDebugModel(Utils.getApp(), FunctionSwitch.class.getSimpleName())
                .appendItem(item("banner", new Flag() {
                    public boolean get() { return FeatureFlags.isBannerEnabled(); }
                    public void set(boolean v) { FeatureFlags.setBannerEnabled(v); }
                }))
                .appendItem(item("interstitial", new Flag() {
                    public boolean get() { return FeatureFlags.isInterstitialEnabled(); }
                    public void set(boolean v) { FeatureFlags.setInterstitialEnabled(v); }
                }))
                .appendItem(item("draw", new Flag() {
                    public boolean get() { return FeatureFlags.isDrawEnabled(); }
                    public void set(boolean v) { FeatureFlags.setDrawEnabled(v); }
                }))
                .appendItem(item("native", new Flag() {
                    public boolean get() { return FeatureFlags.isNativeEnabled(); }
                    public void set(boolean v) { FeatureFlags.setNativeEnabled(v); }
                }))
                .appendItem(item("video", new Flag() {
                    public boolean get() { return FeatureFlags.isVideoEnabled(); }
                    public void set(boolean v) { FeatureFlags.setVideoEnabled(v); }
                }))
                .appendItem(item("reward", new Flag() {
                    public boolean get() { return FeatureFlags.isRewardEnabled(); }
                    public void set(boolean v) { FeatureFlags.setRewardEnabled(v); }
                }))
                .appendItem(item("shake", new Flag() {
                    public boolean get() { return FeatureFlags.isShakeEnabled(); }
                    public void set(boolean v) { FeatureFlags.setShakeEnabled(v); }
                }))
                .appendItem(item("cache", new Flag() {
                    public boolean get() { return FeatureFlags.isCacheEnabled(); }
                    public void set(boolean v) { FeatureFlags.setCacheEnabled(v); }
                }))
                .appendItem(item("click", new Flag() {
                    public boolean get() { return FeatureFlags.isClickEnabled(); }
                    public void set(boolean v) { FeatureFlags.setClickEnabled(v); }
                }));
    }
}
