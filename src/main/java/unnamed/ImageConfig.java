/*
 * Maps image fields of a JSON object onto public fields through fastjson's JSONField names, and
 * can warm Glide's cache for the three image URLs. preloadInBackground hands preloadImages to
 * AdThreadUtils.runOnMain, which starts one preload per URL against the application context from
 * AppUtils2.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageConfig {
    @JSONField(name = "img")
    public String imageUrl;
    @JSONField(name = "movieImg")
    public String movieImageUrl;
    @JSONField(name = "subImg")
    public String subImageUrl;
    @JSONField(name = "erlouImgDispalyCondition")
    public int displayCondition;
    @JSONField(name = "action")
    public String action;

    public static class ActionSpec extends Message2 {
    }

    private void preloadImages() {
        // IMMEDIATE priority puts these ahead of other queued loads, and DiskCacheStrategy.DATA
        // caches the original downloaded bytes so a later load of the same URL can skip the
        // network.
        RequestOptions options = new RequestOptions().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(AppUtils2.getApplication()).load(imageUrl).apply(options).preload();
        Glide.with(AppUtils2.getApplication()).load(subImageUrl).apply(options).preload();
        Glide.with(AppUtils2.getApplication()).load(movieImageUrl).apply(options).preload();
    }

    public void preloadInBackground() {
        AdThreadUtils.runOnMain(() -> {
            preloadImages();
        });
    }
}
