/*
 * Helpers for views that do nothing when the view is null. show, showView and updateVisibility
 * make a view VISIBLE; hide and hideView make it GONE; removeFromParent, removeView and detach
 * take it out of its parent group. Two further helpers let an ImageView's bounds follow its image.
 * The alias methods delegate to show, hide and removeFromParent, so behavior changes belong in
 * those three.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 视图显示/隐藏/移除的小工具（参数为 null 时不做事）
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hide(View view) {
        if (view != null) {
            // GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
            view.setVisibility(View.GONE);
        }
    }

    public static void hideView(View view) {
        hide(view);
    }

    /** 重新显示（状态变化后刷新可见性） */
    public static void updateVisibility(View view) {
        show(view);
    }

    public static void removeFromParent(View view) {
        // The instanceof check also rejects a null parent, so a view that is not attached is left
        // alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void removeView(View view) {
        removeFromParent(view);
    }

    public static void detach(View view) {
        removeFromParent(view);
    }

    /** 按图片宽高比调整 ImageView 高度 */
    public static void fitViewAspect(ImageView imageView) {
        if (imageView != null) {
            // adjustViewBounds together with FIT_CENTER lets the view resize to the drawable's
            // aspect ratio within its layout constraints.
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    /** 高度随图片内容 */
    public static void fitViewHeight(ImageView imageView) {
        if (imageView != null) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // A view not yet given layout params skips the height change; only adjustViewBounds is
            // set.
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Setting the params back makes the changed height trigger a new layout pass.
                imageView.setLayoutParams(params);
            }
            imageView.setAdjustViewBounds(true);
        }
    }
}
