/*
 * Reports app state values as analytics profile properties through AnalyticsHelper.reportProfile,
 * each wrapped in a one-key JSONObject. The public setters choose one of three private report
 * methods and say whether it runs in once mode. reportStepModule, reportAppWidgetAdded and
 * reportAppWidgetCount build and send their object directly. syncStates ties these to stored
 * state: it compares three values kept in AppSettingsStore with what the device shows now. It
 * reports only the values that changed, then saves each new value so the next sync treats it as
 * the prior one.
 */
package unnamed;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppStateReporter {

    /**
     * With isOnce true the value is sent twice: first with reportProfile's second argument true,
     * then again with false. With isOnce false only the second send happens. A JSONException from
     * put jumps to the empty catch, so any remaining sends in that call are skipped without
     * notice.
     */
    private static void reportOpenState(boolean isOpen, boolean isOnce){
        try {
            if(isOnce) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isOpen);
                AnalyticsHelper.reportProfile(jsonObject, true);
                if (FeatureFlags.isDialogEnabled()) {
                    String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + isOnce + StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
                }
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isOpen);
            AnalyticsHelper.reportProfile(jsonObject, false);
            if (FeatureFlags.isDialogEnabled()) {
                String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + isOnce + StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Uses the same two-step pattern as reportOpenState, here for the added value. The send with
     * true happens only when isOnce is true, and the send with false always follows it.
     */
    private static void reportAddedState(boolean isAdded, boolean isOnce){
        try {
            if(isOnce) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAdded);
                AnalyticsHelper.reportProfile(jsonObject, true);
                if (FeatureFlags.isDialogEnabled()) {
                    String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + isOnce + StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
                }
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAdded);
            AnalyticsHelper.reportProfile(jsonObject, false);
            if (FeatureFlags.isDialogEnabled()) {
                String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + isOnce + StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
            }
        } catch (JSONException ignored) {
        }
    }


    /**
     * Plain mode makes a single send with false. setAddedOnce adds a send with true before it.
     */
    public static void setAdded(boolean state) {
        reportAddedState(state,false);
    }

    /**
     * Unlike the state reporters, this sends once with false and has no once mode. It prints the
     * stack trace of a JSONException instead of dropping it silently.
     */
    public static void reportStepModule(String module) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), module);
            AnalyticsHelper.reportProfile(jsonObject, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Once mode makes two sends for the open value, true first and then false.
     */
    public static void setOpenOnce(boolean state) {
        reportOpenState(state,true);
    }

    public static void setAddedOnce(boolean state) {
        reportAddedState(state,true);
    }

    /**
     * Plain mode makes only the send with false; syncStates calls this when the stored widget
     * value changes.
     */
    public static void setOpen(boolean state) {
        reportOpenState(state,false);
    }

    public static void setLaunch(boolean state) {
        reportLaunchState(state,false);
    }

    /**
     * 上报: 是否添加AppWidget
     *
     * @param hasAppWidget 是否添加小组件
     */
    public static void reportAppWidgetAdded(boolean hasAppWidget) {
        // Makes a single send with true, with no following send with false of the kind the
        // once-mode state reporters make.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasAppWidget);
            AnalyticsHelper.reportProfile(jsonObject, true);
            if (FeatureFlags.isDialogEnabled()) {
                String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
            }
        } catch (JSONException e) {
        }
    }

    public static void setLaunchOnce(boolean state) {
        reportLaunchState(state,true);
    }

    /**
     * Uses the same two-step pattern as the other state reporters, here for the launch value. A
     * once call sends with true and then with false, and a plain call sends only with false.
     */
    private static void reportLaunchState(boolean isLaunch, boolean isOnce){
        try {
            if(isOnce) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isLaunch);
                AnalyticsHelper.reportProfile(jsonObject, true);
                if (FeatureFlags.isDialogEnabled()) {
                    String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + isOnce + StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
                }
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isLaunch);
            AnalyticsHelper.reportProfile(jsonObject, false);
            if (FeatureFlags.isDialogEnabled()) {
                String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + isOnce + StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Each of the three blocks runs in the same order: read the prior value, read the current one,
     * and only if they differ report the current one and then store it. For example, stored false
     * and current true reports true and stores true, and a second call then finds both true and
     * sends nothing. Every report made here uses plain mode, never once mode.
     */
    public static void syncStates() {
        boolean preOpen = AppSettingsStore.getOpenState();

        DeviceType deviceType = DeviceType.current;
        //本次状态
        boolean isOpen = deviceType.isInstalled(AppUtils2.getApplication(), AppUtils.getAppPackageName());
        String openTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String openLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + preOpen + StringDecoder.decode(new byte[]{}, new byte[]{}) + isOpen;
        // The value is stored only after the report call returns. If that call throws a runtime
        // exception, which the reporters do not catch, the old value stays stored and the next
        // sync tries again.
        if (preOpen != isOpen) {
            setLaunch(isOpen);
            AppSettingsStore.setOpenState(isOpen);
        }

        boolean preAdded = AppSettingsStore.getAddedState();
        boolean isAdded = deviceType.isAdded();
        String addedTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String addedLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + preAdded + StringDecoder.decode(new byte[]{}, new byte[]{}) + isAdded;
        if (preAdded != isAdded) {
            setAdded(isAdded);
            AppSettingsStore.setAddedState(isAdded);
        }
        /**
         * 小部件状态同步
         */
        //小部件上次状态
        boolean preHasAppWidget = AppSettingsStore.isWidgetPinned();

        //小部件本次状态
        boolean hasAppWidget = WidgetPinner.INSTANCE.hasAnyPinnedWidget(AppUtils2.getApplication());

        String widgetTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String widgetLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + preHasAppWidget + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasAppWidget;
        if (preHasAppWidget != hasAppWidget) {
            setOpen(hasAppWidget);
            AppSettingsStore.setWidgetPinned(hasAppWidget);
        }

    }

    /**
     * 上报: 添加AppWidget数量
     *
     * @param appWidgetNum 添加到桌面的AppWidget数量
     */
    public static void reportAppWidgetCount(int appWidgetNum) {
        // Makes a single send with false. The count is put as an int with no range check, so zero
        // or negative values go out as given.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appWidgetNum);
            AnalyticsHelper.reportProfile(jsonObject, false);
            if (FeatureFlags.isDialogEnabled()) {
                String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
            }

        } catch (JSONException e) {
        }
    }
}
