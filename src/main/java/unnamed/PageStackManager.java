/*
 * Keeps a process-wide stack of what is currently showing, either full-screen ad entries or page
 * entries, held in a LinkedList whose front is the top. push, pop and removePage change the stack
 * and then call logTopPage. reportCurrentPage reads the top entry to send an exit event when the
 * report switch and the ad-closed flag allow it. One instance is shared through the holder class.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.util.LinkedList;

public class PageStackManager {
    private static final String logPrefix = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * push and peek both work at the head of the list, so the most recent entry is always the
     * first element.
     */
    private final LinkedList<ValueHolder3> pageStack = new LinkedList<>();

    private void logTopPage() {
        ValueHolder3 topPage = getTopPage();
        if (topPage == null)
            return;
        // These branches follow the same order as push: an entry is checked as an ad first and as
        // a page second.
        if (topPage.hasAdInfo() && topPage.adInfo != null) {
            //视频广告，全屏视频广告，插屏广告，开屏广告
            if (FeatureFlags.isDialogEnabled()) {
                String pageStack = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pageStack.toString();
                String topPageInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + topPage;
            }
        } else if (topPage.hasPageInfo() && topPage.pageInfo != null) {
            //页面弹窗
            if (FeatureFlags.isDialogEnabled()) {
                String pageStack = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pageStack.toString();
                String topPageInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + topPage;

            }
        }
    }

    public static PageStackManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void push(ValueHolder3 info) {
        if (info.hasAdInfo()) {
            AdSourceInfo adInfo = info.adInfo;
            if (adInfo != null) {
                AInfoAdSourceType adSource = adInfo.getSourceType();
                // Only these four ad source types are stacked; for example, an ad entry of any
                // other type is dropped.
                if (adSource == AInfoAdSourceType.REWARD_VIDEO
                        || adSource == AInfoAdSourceType.FULL_VIDEO
                        || adSource == AInfoAdSourceType.INTERACTION
                        || adSource == AInfoAdSourceType.SPLASH
                ) {
                    pageStack.push(info);
                    logTopPage();
                }
                // An entry with non-null ad info returns here whether or not it was pushed, so its
                // page info is never checked; an entry whose ad info is null falls through to the
                // page check.
                return;
            }
        }
        if (info.hasPageInfo() && info.pageInfo != null) {
            pageStack.push(info);
            logTopPage();
        }
    }

    public void pop() {
        if (pageStack.isEmpty())
            return;
        pageStack.pop();
        logTopPage();
    }

    public ValueHolder3 getTopPage() {
        if (pageStack.isEmpty())
            return null;
        return pageStack.peek();
    }

    public void removePage(ValueHolder3 lastPageInfo) {
        if (pageStack.isEmpty())
            return;
        // With a single entry left the call is a no-op, so the bottom entry can never be removed
        // this way.
        if (pageStack.size() == 1) {
            //栈中只剩一个页面时不移除
            return;
        }
        // LinkedList.remove(Object) matches with equals and removes only the first match; if
        // nothing matches, the stack is unchanged but is still logged.
        pageStack.remove(lastPageInfo);
        logTopPage();
    }

    public void reportCurrentPage() {
        // Nothing is reported unless the global report switch is on.
        if (!ComponentManager.Companion.getInstance().getSwitchSettings().isReportEnabled())
            return;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ValueHolder3 topPage = getTopPage();
        if (topPage == null)
            return;
        // An entry with ad info but a null adInfo reports nothing, because the else branch is not
        // tried.
        if (topPage.hasAdInfo()) {
            AdSourceInfo adInfo = topPage.adInfo;
            if (adInfo != null) {
                if (UserSettings.getInstance().isAdClosedFlag()) {
                    AppExitTracker.trackAdExit(adInfo.getAdId(), adInfo.getPlacement(), topPage.text);
                }
            }
        } else if (topPage.hasPageInfo()) {
            ValueHolder3.ValueData pageInfo = topPage.pageInfo;
            if (pageInfo != null) {
                if (UserSettings.getInstance().isAdClosedFlag()) {
                    AppExitTracker.trackExitPage(pageInfo.value, topPage.text);
                }
            }
        }
    }

    private PageStackManager() {
    }

    /**
     * The instance is built when this holder class is first loaded, which happens through
     * getInstance.
     */
    public static class InstanceHolder {
        private static final PageStackManager instance = new PageStackManager();

        private InstanceHolder() {
        }

        public static PageStackManager getInstance() {
            return instance;
        }
    }
}
