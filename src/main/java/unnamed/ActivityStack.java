/*
 * Keeps a process-wide record of Activities: callers push and remove instances on a Stack, so the
 * top entry and the one beneath it can answer screen-URL and title queries. Separately,
 * onActivityResumed records the most recently resumed Activity and notifies one GoBackListener.
 * The stack and currentActivity are independent: only pushActivity and removeActivity change the
 * stack. clear drops the stack until the next push recreates it. Each query guards against a null
 * or short stack and falls back to null or an empty string.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.basis.base.activity.BaseActivity;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.Stack;

/**
 * 处理Activity的堆栈
 */
public class ActivityStack {

    /**
     * Eagerly created singleton; getInstance builds a new one only if this field is ever null.
     */
    private static ActivityStack instance = new ActivityStack();

    public interface GoBackListener{
        void onGoBack();
    }
    /**
     * Single listener slot: setGoBackListener replaces any earlier listener, and passing null
     * stops notifications.
     */
    private GoBackListener goBackListener;

    public static ActivityStack getInstance() {
        if(instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    private ActivityStack() {

    }

    /**
     * The last pushed Activity is the top; index size-2 is the screen beneath it. clear sets this
     * to null.
     */
    private Stack<Activity> activityStack  = new Stack<>();

    private static final String EMPTY_STRING = "";

    /**
     * Updated only by onActivityResumed, so it can differ from the stack's top, for example when
     * an Activity was resumed but never pushed.
     */
    private Activity currentActivity;

    /**
     * 记录当前Activity并通知监听
     * @param activity
     */
    public void onActivityResumed(Activity activity) {
        if(activity != null) {
            currentActivity = activity;
            // Fires on every non-null resume, not only when returning to an earlier screen.
            if(goBackListener != null ) {
                goBackListener.onGoBack();
            }
        }
    }

    /**
     * 获取上一个界面的路径
     */
    public String getPreviousScreenUrl() {
        if(activityStack == null || activityStack.empty() || activityStack.size() <= 1) {
            return EMPTY_STRING;
        }
        // With A, B and C pushed in that order, size is 3 and index 1 gives B, the screen under C.
        Activity previousActivity = activityStack.get(activityStack.size() - 2);
        if(previousActivity instanceof ScreenAutoTracker) {
            return ((ScreenAutoTracker) previousActivity).getScreenUrl();
        }
        return EMPTY_STRING;
    }

    public Activity getTopActivity(){
        if(activityStack == null || activityStack.empty() || activityStack.size() <= 0) {
            return null;
        }
        return activityStack.peek();
    }

    /**
     * 获取当前页面路径
     */
    public String getCurrentScreenUrl() {
        if(activityStack == null || activityStack.empty() || activityStack.size() <= 0) {
            return EMPTY_STRING;
        }
        Activity currentActivity = activityStack.peek();
        return currentActivity instanceof ScreenAutoTracker ? ((ScreenAutoTracker)currentActivity).getScreenUrl() : "";
    }
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void pushActivity(Activity activity) {
        if(activity != null) {
            if(activityStack == null) {
                activityStack = new Stack<>();
            }
            activityStack.push(activity);
        }

    }

    public String getPreviousTitle() {
        if(activityStack == null || activityStack.empty() || activityStack.size() <= 1) {
            return EMPTY_STRING;
        }
        Activity previousActivity = activityStack.get(activityStack.size() - 2);
        if(previousActivity instanceof BaseActivity) {
            if(previousActivity.getTitle() == null) {
                return EMPTY_STRING;
            }
            // getTitle returns a CharSequence, so this cast holds only when the title is actually
            // a String.
            return (String)previousActivity.getTitle();
        }
        return EMPTY_STRING;
    }

    public String getCurrentTitle() {
        // Returns empty unless at least two Activities are stacked, so a lone Activity's title is
        // not reported.
        if(activityStack == null || activityStack.empty() || activityStack.size() <= 1) {
            return EMPTY_STRING;
        }
        Activity currentActivity = activityStack.peek();
        return currentActivity instanceof BaseActivity
                ? (currentActivity.getTitle() == null ? EMPTY_STRING : (String)currentActivity.getTitle())
                : EMPTY_STRING;
    }

    public void setGoBackListener(GoBackListener vivoGoBackManagerListener) {
        this.goBackListener = vivoGoBackManagerListener;
    }

    public void clear(){
        // Later queries return empty or null until pushActivity creates a new Stack.
        activityStack = null;
    }

    public void removeActivity(Activity activity){
        if (activity == null) {
            return;
        }
        if (activityStack == null) {
            return;
        }
        // Removes the first matching entry; an Activity that is not on the stack leaves it
        // unchanged.
        activityStack.remove(activity);
    }
}
