/*
 * Second overlay-permission prompt that keeps the parent's layout and button behaviour unchanged.
 */
package unnamed;

import android.content.Context;

/**
 * 悬浮窗权限再次引导（首次拒绝后）弹窗：与首次引导弹窗相同的确认去开启、关闭；返回键为取消
 */
public class OverlayRetryDialog extends OverlayPermissionDialog {

    public OverlayRetryDialog(Context context) {
        super(context);
    }
}
