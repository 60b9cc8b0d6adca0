/*
 * Fans download callbacks out to two listeners: a primary one taken from the bound task and a
 * fallback created on demand for the top activity. bindTarget must run before onStart or
 * displayFile, since both read the target. Only onStart can create the fallback, so earlier
 * callbacks reach just the primary. Exceptions thrown by listeners in onStart, onProgress and
 * onSuccess are sent to onError, which only prints any further exception.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

public final class ForwardingListener implements DownloadCallback2 {

    /**
     * Set by bindTarget; its schedule spec builds the fallback, and displayFile reads its callback
     * and bundle.
     */
    private ScheduledTask target;
    private DownloadCallback2 primaryListener;
    /**
     * Stays null until resolveFallbackListener builds one; after that the same instance is reused.
     */
    private DownloadCallback2 fallbackListener;
    private UpdateInfo settings;

    /**
     * Static accessor that the Runnable in displayFile uses to read settings from the enclosing
     * instance.
     */
    public static UpdateInfo getSettings(ForwardingListener l) {
        return l.settings;
    }

    /**
     * 按需创建绑定当前页面的后备回调
     */
    private DownloadCallback2 resolveFallbackListener() {
        // Returns the existing fallback unchanged, or null while the output sink is not ready;
        // only otherwise does it try to build one.
        if (fallbackListener != null || !target.getOutputSink().isReady()) {
            return fallbackListener;
        } else {
            Activity topActivity = AppContextHolder.getInstance().getTopActivity();
            // A fallback is built only for a live top activity; otherwise null is returned and a
            // later onStart can try again.
            if (MainThreadUtils.isAlive(topActivity)) {
                return fallbackListener = target.getScheduleSpec().bind(target, settings).createAd(settings, topActivity);
            }
        }
        return fallbackListener;
    }

    public static ScheduledTask getTarget(ForwardingListener l) {
        return l.target;
    }

    @Override
    public void onSuccess(File file) {
        try {
            if (primaryListener != null) {
                primaryListener.onSuccess(file);
            }
            if (fallbackListener != null) {
                fallbackListener.onSuccess(file);
            }
        } catch (Throwable e) {
            // A failure in either listener is reported to both as an error, and the fallback is
            // skipped if the primary throws first.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable err) {
        try {
            if (primaryListener != null) {
                primaryListener.onError(err);
            }
            if (fallbackListener != null) {
                fallbackListener.onError(err);
            }
        } catch (Throwable e) {
            // Printing rather than rethrowing keeps onError from recursing or throwing back to the
            // caller.
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(long current, long total) {
        try {
            if (primaryListener != null) {
                primaryListener.onProgress(current, total);
            }
            if (fallbackListener != null) {
                fallbackListener.onProgress(current, total);
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    public void bindTarget(ScheduledTask target) {
        this.target = target;
        // The primary listener is replaced on each bind, while an already built fallback stays.
        this.primaryListener = target.getBundleView();
    }

    public void displayFile(final File file) {
        // Captures the target now, so the posted task uses the target bound at call time even if
        // bindTarget runs again.
        final ScheduledTask currentTarget = target;
        // The dialog setup runs later on the handler from MainThreadUtils, not on the calling
        // thread.
        MainThreadUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                BaseDialogController dialogController = currentTarget.getCallback();
                dialogController.setListener(currentTarget.getBundle());
                dialogController.setConfig(getSettings(ForwardingListener.this));
                dialogController.setDownloadFile(file);
                Activity topActivity = AppContextHolder.getInstance().getTopActivity();
                // Shows a dialog only when the top activity is alive and the output sink is not
                // active; otherwise the download starts without a dialog.
                if (MainThreadUtils.isAlive(topActivity) && !getTarget(ForwardingListener.this).getOutputSink().isActive()) {
                    Presenter.showDialog(dialogController.createDialog(topActivity));
                } else {
                    dialogController.startDownload();
                }
            }

        });
    }

    @Override
    public void onStart() {
        try {
            if (primaryListener != null) {
                primaryListener.onStart();
            }
            // Resolves the fallback and stores it here, so onProgress, onSuccess and onError can
            // reach it later.
            if ((fallbackListener = resolveFallbackListener()) != null) {
                fallbackListener.onStart();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    /**
     * Read when the fallback is built in onStart and when the dialog controller is set up in
     * displayFile.
     */
    public void setSettings(UpdateInfo settings) {
        this.settings = settings;
    }


}
