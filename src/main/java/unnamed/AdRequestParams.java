package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 广告加载参数：上下文、广告位与横幅容器。
 */
public class AdRequestParams {
    private Context context;
    private String positionId;
    private ViewGroup bannerContainer;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }
}
