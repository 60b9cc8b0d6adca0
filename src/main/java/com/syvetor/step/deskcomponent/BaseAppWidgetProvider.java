/*
 * Base for the app's home-screen widget providers. Each subclass returns a type constant, and the
 * base maps that type through parallel switches to a label, a BaseWidgetRemoteViews implementation
 * and the provider's ComponentName. Every update goes through queryAvailability, and the views
 * reach AppWidgetManager only when its callback reports true. Static helpers refresh the recharge
 * and red-pocket widgets app-wide, resolving provider names through a shared type-keyed cache. The
 * lifecycle callbacks record tracking and cold-start state and refresh all widgets when instances
 * are added or deleted, and onEnabled may launch the app for one scene.
 */
package com.syvetor.step.deskcomponent;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.syvetor.step.utils.UserGroupTestManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppUtils2;
import unnamed.ClockUtil;
import unnamed.ColdStartTracker;
import unnamed.ResultCallback7;
import unnamed.StringDecoder;
import unnamed.WidgetEventTracker;
import unnamed.WidgetPinner;

/**
 * 桌面组件基类
 */
public abstract class BaseAppWidgetProvider extends AppWidgetProvider {

    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Both actions are built during class initialisation by prefixing the app package name, so the
     * application returned by AppUtils2 must already exist when this class first loads.
     */
    public static final String ACTION_WIDGET_UPDATE_A = AppUtils2.getApplication().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_WIDGET_UPDATE_B = AppUtils2.getApplication().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Maps a widget type to its provider ComponentName; getCachedComponentName fills it lazily,
     * and all providers in the process share it.
     */
    private static Map<Integer, ComponentName> componentCache = new HashMap<>();

    /**
     * Pushes fresh views to every instance of the recharge provider and the three red-pocket
     * providers; the girl widgets are not refreshed here. Each update is still gated by that
     * widget's own availability check.
     */
    public static void updateAllWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);

        // When the user-group manager reports a Flyme version, no widget is refreshed at all.
        if (!UserGroupTestManager.Companion.getInstance().hasFlymeVersion()) {
            updateWidget(manager, getCachedComponentName(context, APP_WIDGET_TYPE_RECHARGE_4X1), new RechargeRemoteWidget4x1(context));
            updateWidget(manager, getCachedComponentName(context, APP_WIDGET_TYPE_RED_POCKET_A), new WidgetRedPocketARemoteViews(context));
            updateWidget(manager, getCachedComponentName(context, APP_WIDGET_TYPE_RED_POCKET_B), new WidgetRedPocketBRemoteViews(context));
            updateWidget(manager, getCachedComponentName(context, APP_WIDGET_TYPE_RED_POCKET_C), new WidgetRedPocketCRemoteViews(context));
        }
    }

    /**
     * A source-only lint constraint: it limits which ints may be passed where AppWidgetType is
     * declared and leaves nothing at run time. A new type must also be added to getTypeLabel,
     * createRemoteViews and createComponentName, or it falls to their default branches.
     */
    @IntDef({APP_WIDGET_TYPE_RECHARGE_4X1,
            APP_WIDGET_TYPE_RED_POCKET_A,
            APP_WIDGET_TYPE_RED_POCKET_B,
            APP_WIDGET_TYPE_RED_POCKET_C,
            APP_WIDGET_TYPE_GIRL_A,
            APP_WIDGET_TYPE_GIRL_B,
            APP_WIDGET_TYPE_GIRL_C,
            APP_WIDGET_TYPE_GIRL_D,})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppWidgetType {
    }

    /**
     * Values are grouped by family: 1 for recharge, 11 to 13 for red pocket, 21 to 24 for girl.
     */
    public static final int APP_WIDGET_TYPE_RECHARGE_4X1 = 1;  // 电池充电桌面组件
    public static final int APP_WIDGET_TYPE_RED_POCKET_A = 11;
    public static final int APP_WIDGET_TYPE_RED_POCKET_B = 12;
    public static final int APP_WIDGET_TYPE_RED_POCKET_C = 13;

    public static final int APP_WIDGET_TYPE_GIRL_A = 21;
    public static final int APP_WIDGET_TYPE_GIRL_B = 22;
    public static final int APP_WIDGET_TYPE_GIRL_C = 23;
    public static final int APP_WIDGET_TYPE_GIRL_D = 24;

    /**
     * onEnabled sets this to true when the tracked scene matches; nothing in this class resets it.
     */
    public static boolean launchAppOnEnable = false;

    /**
     * Drives every switch in this class, so it must return one of the constants above.
     */
    public abstract @AppWidgetType int getAppWidgetType();

    /**
     * Gives the text that prefixes this provider's lifecycle messages; an unknown type yields the
     * empty string.
     */
    private String getTypeLabel() {
        String label;
        switch (getAppWidgetType()) {
            case APP_WIDGET_TYPE_RECHARGE_4X1:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case APP_WIDGET_TYPE_RED_POCKET_A:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case APP_WIDGET_TYPE_RED_POCKET_B:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case APP_WIDGET_TYPE_RED_POCKET_C:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case APP_WIDGET_TYPE_GIRL_A:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case APP_WIDGET_TYPE_GIRL_B:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case APP_WIDGET_TYPE_GIRL_C:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case APP_WIDGET_TYPE_GIRL_D:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                label = "";
                break;
        }
        return label;
    }

    /**
     * Builds a new views object on each call, chosen by getAppWidgetType. An unknown type returns
     * null, which updateWidgets treats as nothing to do.
     */
    private BaseWidgetRemoteViews createRemoteViews(Context context) {
        BaseWidgetRemoteViews wm;
        switch (getAppWidgetType()) {
            case APP_WIDGET_TYPE_RECHARGE_4X1:
                wm = new RechargeRemoteWidget4x1(context);
                break;
            case APP_WIDGET_TYPE_RED_POCKET_A:
                wm = new WidgetRedPocketARemoteViews(context);
                break;
            case APP_WIDGET_TYPE_RED_POCKET_B:
                wm = new WidgetRedPocketBRemoteViews(context);
                break;
            case APP_WIDGET_TYPE_RED_POCKET_C:
                wm = new WidgetRedPocketCRemoteViews(context);
                break;
            case APP_WIDGET_TYPE_GIRL_A:
                wm = new WidgetGirlARemoteViews(context);
                break;
            case APP_WIDGET_TYPE_GIRL_B:
                wm = new WidgetGirlBRemoteViews(context);
                break;
            case APP_WIDGET_TYPE_GIRL_C:
                wm = new WidgetGirlCRemoteViews(context);
                break;
            case APP_WIDGET_TYPE_GIRL_D:
                wm = new WidgetGirlDRemoteViews(context);
                break;
            default:
                wm = null;
                break;
        }
        return wm;
    }

    /**
     * Returns null for a type without a provider class; getCachedComponentName stores that null
     * too, and updateWidget then skips the update.
     */
    @Nullable
    private static ComponentName createComponentName(Context context, @AppWidgetType int appWidgetType) {
        ComponentName componentName;
        switch (appWidgetType) {
            case APP_WIDGET_TYPE_RECHARGE_4X1:
                componentName = new ComponentName(context, RechargeAppWidgetProvider4x1.class);
                break;
            case APP_WIDGET_TYPE_RED_POCKET_A:
                componentName = new ComponentName(context, AppWidgetProviderRedPocketA.class);
                break;
            case APP_WIDGET_TYPE_RED_POCKET_B:
                componentName = new ComponentName(context, AppWidgetProviderRedPocketB.class);
                break;
            case APP_WIDGET_TYPE_RED_POCKET_C:
                componentName = new ComponentName(context, AppWidgetProviderRedPocketC.class);
                break;
            case APP_WIDGET_TYPE_GIRL_A:
                componentName = new ComponentName(context, AppWidgetProviderGirlA.class);
                break;
            case APP_WIDGET_TYPE_GIRL_B:
                componentName = new ComponentName(context, AppWidgetProviderGirlB.class);
                break;
            case APP_WIDGET_TYPE_GIRL_C:
                componentName = new ComponentName(context, AppWidgetProviderGirlC.class);
                break;
            case APP_WIDGET_TYPE_GIRL_D:
                componentName = new ComponentName(context, AppWidgetProviderGirlD.class);
                break;
            default:
                componentName = null;
        }

        return componentName;
    }

    /**
     * Updates every placed instance of the given provider at once. Any null argument ends the call
     * with no update and no error.
     */
    public static void updateWidget(AppWidgetManager wm, ComponentName componentName, BaseWidgetRemoteViews widget) {
        if (wm == null || componentName == null || widget == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        widget.queryAvailability(new ResultCallback7<Boolean>() {
            @Override
            public void onResult(Boolean model) {
                // The update happens only after the callback reports true; a false result leaves
                // the widget showing its previous views.
                if (model) {
                    wm.updateAppWidget(componentName, widget);
                }
            }
        });
    }

    /**
     * For example, the first call with type 11 builds the ComponentName of
     * AppWidgetProviderRedPocketA and stores it under key 11. Later calls return that same object
     * without using the context.
     */
    public static ComponentName getCachedComponentName(Context context, @AppWidgetType int appWidgetType) {
        // Recreates the map if the field has been set to null.
        if (componentCache == null) {
            componentCache = new HashMap<>();
        }
        ComponentName name = componentCache.get(appWidgetType);
        // A cached null also lands here, so an unknown type is rebuilt, and comes back null again,
        // on every call.
        if (name == null) {
            name = createComponentName(context, appWidgetType);
            componentCache.put(appWidgetType, name);
        }
        return name;
    }

    /**
     * Exposes the private label of any provider instance; the callback in updateWidgets uses it to
     * prefix its messages.
     */
    public static String describeProvider(BaseAppWidgetProvider provider) {
        return provider.getTypeLabel();
    }

    /**
     * 更新所有相同类型的桌面组件
     */
    public void updateWidgets(Context context, AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // One views object is built and then applied to every id below; a null result means
        // createRemoteViews does not know the type.
        final BaseWidgetRemoteViews views = createRemoteViews(context);
        if (views == null) {
            return;
        }

        views.queryAvailability(new ResultCallback7<Boolean>() {
            @Override
            public void onResult(Boolean model) {
                String message = describeProvider(BaseAppWidgetProvider.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + model;
                // A false result leaves all the given ids untouched.
                if (model) {
                    for (int id : appWidgetIds) {
                        String idMessage = describeProvider(BaseAppWidgetProvider.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + id;
                        // Updates by widget id, so only the instances the caller passed in change,
                        // unlike updateWidget, which targets the whole provider.
                        appWidgetManager.updateAppWidget(id, views);
                    }
                }
            }
        });
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        String message = getTypeLabel() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Called when instances are removed; sets the ClockUtil flag to true before refreshing the
     * remaining widgets.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        String message = getTypeLabel() + StringDecoder.decode(new byte[]{}, new byte[]{});
        ClockUtil.putBoolean49(true);
        // Uses the application context rather than the receiver's context for the app-wide
        // refresh.
        updateAllWidgets(AppUtils2.getApplication());
    }

    /**
     * Runs when the last instance of this provider is removed; it logs pinning state and reports
     * the widget type to WidgetEventTracker.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        String message = getTypeLabel() + StringDecoder.decode(new byte[]{}, new byte[]{});
        getAppWidgetType();
        WidgetPinner pinner = WidgetPinner.INSTANCE;
        pinner.logStatus();
        pinner.logPinResult();
        WidgetEventTracker.trackWidgetAction(getAppWidgetType());
    }

    /**
     * Runs when the first instance of this provider is placed. It marks the cold start and clears
     * the ClockUtil flag before all widgets refresh. The app is launched only when the scene
     * returned by trackSceneExit matches the decoded string.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        String message = getTypeLabel() + StringDecoder.decode(new byte[]{}, new byte[]{});
        getAppWidgetType();
        WidgetPinner pinner = WidgetPinner.INSTANCE;
        pinner.logStatus();
        pinner.logPinResult();
        String scene = WidgetEventTracker.trackSceneExit(getAppWidgetType());
        ColdStartTracker coldStart = ColdStartTracker.INSTANCE;
        coldStart.markColdStart();
        ClockUtil.putBoolean49(false);
        updateAllWidgets(AppUtils2.getApplication());
        // A null scene simply fails this test, because the decoded string is the receiver of
        // equals.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(scene)) {
            launchAppOnEnable = true;
            // Both static flags are in place before the launch call below.
            WidgetPolytechnicActivity.needHotStartAdPage = true;
            coldStart.recordScene(coldStart.getSceneId());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            AppUtils.launchApp(AppUtils.getAppPackageName());
        }
    }

    /**
     * AppWidgetProvider.onReceive dispatches the standard widget broadcasts to onUpdate, onEnabled
     * and the other callbacks. So markColdStart runs after that callback returns, and it also runs
     * for every other broadcast this receiver gets.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String message = getTypeLabel() + StringDecoder.decode(new byte[]{}, new byte[]{});
        ColdStartTracker.INSTANCE.markColdStart();
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        String message = getTypeLabel() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The standard refresh path: the ids the system passes in are redrawn through updateWidgets
     * and its availability check.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        String message = getTypeLabel() + StringDecoder.decode(new byte[]{}, new byte[]{});
        updateWidgets(context, appWidgetManager, appWidgetIds);
    }
}
