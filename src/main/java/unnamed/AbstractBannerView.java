/*
 * Base for banner views that drive one CountdownCallback at a time from stroke-level updates.
 * Construction first binds a text-based callback when a title TextView exists, and
 * initImageCallback later swaps in an image renderer; whichever was set last receives every
 * applyStrokeLevel call. Clicks set through setClickable are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

public abstract class AbstractBannerView extends NativeBannerView implements TextViewTarget {

    private CountdownCallback countdownCallback;

    /**
     * bindTitleView runs inside the constructor, so an overriding getTextView runs before subclass
     * field initializers.
     */
    public AbstractBannerView(Context context, ViewGroup layout) {
        super(context, layout);
        bindTitleView();
    }

    /**
     * 图片样式，子类可覆盖，默认为 0（不设置）
     *
     * @return 图片样式
     */
    @ImageStyle
    public int getImageStyle() {
        // Zero means no style: initImageCallback then leaves the renderer's own default style in
        // place.
        return 0;
    }

    @Override
    public void setClickable(boolean clickable) {
        // 不做处理
    }

    /**
     * 设置回调
     *
     * @param callback 回调
     */
    public void setCallback(CountdownCallback callback) {
        this.countdownCallback = callback;
    }

    @Override
    public void initImageCallback() {
        // Replaces any text callback bound at construction; only one callback slot exists.
        BannerImageRender render = new BannerImageRender(getBannerContainer());
        int imageStyle = getImageStyle();
        if (imageStyle != 0) {
            render.setImageStyle(imageStyle);
        }
        setCallback(render);
    }

    @Override
    public void applyStrokeLevel(int level) {
        // Reads the field once so the null check and the call use the same callback; with no
        // callback bound the level is dropped.
        CountdownCallback callback = countdownCallback;
        if (callback != null) {
            callback.updateCountdown(level);
        }
    }

    public void bindTitleView() {
        TextView textView = getTextView();
        if (textView == null) {
            return;
        }
        setCallback(new CountdownTextView(textView));
    }

    @Override
    public void setNativeDate(AdRenderer<?> info) {
        super.setNativeDate(info);
    }
}
