/*
 * Overlay-permission prompt whose two buttons run Runnables that the caller supplies.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;

/**
 * 悬浮窗权限引导弹窗：确认去开启、关闭；返回键为取消
 */
public class OverlayPermissionDialog extends AnimationDialog {

    private Runnable onConfirmListener;
    private Runnable onCloseListener;

    public OverlayPermissionDialog(Context context) {
        super(context);
        // Touching outside does not close it, but the back key still cancels, as a Dialog does by
        // default.
        setCanceledOnTouchOutside(false);
    }

    public void setOnConfirmListener(Runnable listener) {
        onConfirmListener = listener;
    }

    public void setOnCloseListener(Runnable listener) {
        onCloseListener = listener;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.step_overlay_permission_dialog;
    }

    @Override
    public void init() {
        // Confirm only runs the listener and never dismisses, so the listener must close the
        // dialog itself. The lambdas read the fields at click time, so listeners can be set after
        // init.
        findViewById(R.id.overlay_dialog_confirm).setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.run();
            }
        });
        // Close falls back to dismiss() only when no listener is set; a set listener takes over
        // closing.
        findViewById(R.id.overlay_dialog_close).setOnClickListener(v -> {
            if (onCloseListener != null) {
                onCloseListener.run();
            } else {
                dismiss();
            }
        });
    }
}
