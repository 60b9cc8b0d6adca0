// Stand-in for the GDT ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/** Base of the stand-in's ads: no price (0, empty level), no extra info; callbacks go out on the main thread. */
public abstract class LiteAbstractAD implements IBidding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    @Override
    public void sendWinNotification(double price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void destroy() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Runs the task once the view is on screen (attached to a window). */
    public static void whenShown(View view, Runnable task) {
        if (view.isAttachedToWindow()) {
            post(task);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                task.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
