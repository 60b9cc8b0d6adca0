/*
 * Adds three abstract hooks to InjectJsContainer, which subclasses must supply: the splash
 * loading, the ProgressCallback2 registration and the back-press switch.
 */
package unnamed;

import com.syvetor.step.web.StepWebInterface;

/**
 * 能在网页里拉起开屏广告的宿主：JS 请求开屏、登记页面状态回调、接管返回键
 */
public abstract class SplashJsContainer extends InjectJsContainer {

    public abstract void loadSplashAd(String adGroupId, boolean finishCurPage, StepWebInterface.SplashAdCallback callback);

    public abstract void registerCompletionHandler(ProgressCallback2 callback);

    public abstract void enableOnBackPressed(boolean enable);
}
