/*
 * Disabled on construction, reports an empty source type, and doLoad returns without loading
 * anything or calling back.
 */
package unnamed;

import android.content.Context;

/**
 * 空的广告源：加载器没有拿到广告源时用它代替，不加载任何广告。
 */
public class EmptyAdInfo extends BaseAdLoader {

    public EmptyAdInfo() {
        this.enabled = false;
    }

    @Override
    public String getSourceType() {
        return "";
    }

    @Override
    public void doLoad(Context context, AdRequestConfig config) {
    }
}
