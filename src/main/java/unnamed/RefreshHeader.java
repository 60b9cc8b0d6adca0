/*
 * Defines the contract that a pull-to-refresh header view fulfils for the layout driving it: it is
 * initialised with a RefreshHandler and sizes, receives drag progress through onMoving and
 * onPullProgress, and is told about release and finish with a RefreshContent. Most callbacks are
 * @RestrictTo, so they are meant to be called by the library or by subclasses, not by application
 * code. State changes arrive through the inherited RefreshStateListener.
 */
package unnamed;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader extends RefreshStateListener {

    /**
     * Receives the controlling RefreshHandler together with the header and extend heights before
     * any movement callback carries those sizes.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshHandler kernel, int headerHeight, int extendHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshContent refreshLayout, int headerHeight, int extendHeight);

    /**
     * isDragging separates finger-driven movement from other movement, and the same heights are
     * passed again with each call.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull RefreshContent refreshLayout, int headerHeight, int extendHeight);

    /**
     * 获取真实视图
     */

    @NonNull
    View getView();
    /**
     * 获取变换方式
     */

    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * 设置主题颜色
     */

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onPullProgress(float progress, int offset, int headerHeight);


    /**
     * Called with the outcome of the refresh; the implementation returns an int to the layout.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshContent refreshLayout, boolean success);

    boolean isSupportHorizontalDrag();

}
