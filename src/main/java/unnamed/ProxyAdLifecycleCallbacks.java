/*
 * A process-wide singleton, registered as Activity lifecycle callbacks, that moves the content of
 * selected Activities into a ProxyAdFrameLayout. Rules map a key to class-name fragments. When an
 * Activity is created, each key with a matching fragment is marked. When a matching Activity
 * resumes, its decor-view children move into a proxy layer once per class name, until an Activity
 * of that class is destroyed. removeRule drops only keys that were marked. The class also flags
 * repeated touch coordinates and detects repeated values for each key.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProxyAdLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Class names are the keys, so two live instances of one class share a single entry.
     */
    public HashSet<String> wrappedActivities;
    /**
     * lastX stores the first argument of onTouchPosition and lastY the second.
     */
    private float lastX;
    private float lastY;
    /**
     * Set once two consecutive nonzero touches repeat, and cleared only when an Activity is
     * destroyed.
     */
    private boolean sameTouch;
    // Singleton instance
    private volatile static ProxyAdLifecycleCallbacks instance;
    // <Key, (Activity class name fragments)>
    private ConcurrentHashMap<String, ArrayList<String>> rules;
    // Set of keys whose rules matched a created Activity
    private HashSet<String> matchedNames;
    private final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Values already seen by checkDuplicate for each key, held in plain HashSets inside the
     * concurrent map.
     */
    private ConcurrentHashMap<String, HashSet<String>> seenValues;

    private ProxyAdLifecycleCallbacks() {
        rules = new ConcurrentHashMap<>();
        matchedNames = new HashSet<>();
        wrappedActivities = new HashSet<>();
        seenValues = new ConcurrentHashMap<>();
    }

    private void removeActivity(Activity activity) {
        String localClassName = activity.getLocalClassName();
        // Destroying any Activity resets the flag, including Activities that were never wrapped.
        sameTouch = false;
        wrappedActivities.remove(localClassName);
    }

    private void addProxyLayout(Activity activity) {
        String activityName = activity.getLocalClassName();

        boolean match = false;
        // One matching fragment under any key is enough, and unlike markMatchedActivities this
        // does not record which key matched.
        for (ArrayList<String> activityRules : rules.values()) {
            if (activityRules != null) {
                for (String rule : activityRules) {
                    // contains is a substring test, so the fragment "Splash" matches both
                    // "ui.SplashActivity" and "ui.SplashAdActivity".
                    if (activity.getLocalClassName().contains(rule)) {
                        match = true;
                        break;
                    }
                }
            }
            if (match) {
                break;
            }
        }
        if (!match) {
            return;
        }
        // If not added, a wrapping layer is needed
        if (!wrappedActivities.contains(activityName)) {
            Window window = activity.getWindow();
            if (window != null) {
                ViewGroup rootView = (ViewGroup) window.getDecorView();
                if (rootView != null) {
                    // Proxy layer FrameLayout
                    FrameLayout content = new ProxyAdFrameLayout(activity);

                    // Remove the original child View and transfer it to the proxy layer FrameLayout
                    for (int count = rootView.getChildCount(), index = count - 1; index >= 0; index--) {
                        View childView = rootView.getChildAt(index);
                        if (childView != null) {
                            rootView.removeView(childView);
                            content.addView(childView);
                        }
                    }

                    // Add to activity-level layers
                    rootView.addView(content);
                }
            }
            // Recorded even when the window or decor view was null, so later resumes do not retry.
            wrappedActivities.add(activityName);
        }
    }

    /**
     * Double-checked locking; the volatile field ensures other threads see the instance fully
     * constructed.
     */
    public static ProxyAdLifecycleCallbacks getInstance() {
        if (instance == null) {
            synchronized (ProxyAdLifecycleCallbacks.class) {
                if (instance == null) {
                    instance = new ProxyAdLifecycleCallbacks();
                }
            }
        }
        return instance;
    }

    /**
     * Records the keys whose rules match the given Activity
     */
    private void markMatchedActivities(Activity activity) {
        // Iterate through the mapping rules and match Activity
        for (Map.Entry<String, ArrayList<String>> entry : rules.entrySet()) {
            ArrayList<String> activityRules = entry.getValue();
            if (activityRules != null) {
                for (String rule : activityRules) {
                    // Whether it is matched
                    if (activity.getLocalClassName().contains(rule)) {
                        // Each key with at least one matching fragment is marked, and it stays
                        // marked until putRule or removeRule clears it.
                        matchedNames.add(entry.getKey());
                    }
                }
            }
        }
    }

    /**
     * Registers the activity rules for a key
     */
    public void putRule(String adSlotName, ArrayList<String> activityRules) {
        try {
            // Reset the matched state for this key
            matchedNames.remove(adSlotName);
            // ConcurrentHashMap rejects a null key or list, and the catch ignores that, so such a
            // rule is simply not stored.
            rules.put(adSlotName, activityRules);
        } catch (Exception e) {
        }
    }

    public boolean isSameTouch() {
        return sameTouch;
    }

    public void onTouchPosition(float clickY, float clickX) {
        // sameTouch is set when both arguments equal the previous call's and neither is zero:
        // (120.5, 300) twice sets it, while (0, 300) twice does not.
        if (this.lastY == clickX && this.lastX == clickY && clickY != 0 && clickX != 0) {
            this.sameTouch = true;
        }
        this.lastY = clickX;
        this.lastX = clickY;
    }

    /**
     * Delete Activity mapping rules
     */
    public boolean removeRule(String adSlotName) {
        try {
            // Only rules that have matched an Activity are removed
            if (!matchedNames.contains(adSlotName)) {
                return false;
            }
            matchedNames.remove(adSlotName);
            rules.remove(adSlotName);
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Check if there are any duplicate values
     *
     * @return true: exist, false: does not exist
     */
    public boolean checkDuplicate(String key, String newValue) {
        // Null or empty values are never reported as duplicates and are not recorded.
        if (TextUtils.isEmpty(newValue)) {
            return false;
        }
        try {
            HashSet<String> seen = seenValues.get(key);
            // The first value for a key creates its set and counts as new. After that, a false
            // result from HashSet.add means the value was seen before, so "a", "b", "a" gives
            // false, false, true.
            if (seen == null) {
                seen = new HashSet<>();
                seen.add(newValue);
                seenValues.put(key, seen);
                return false;
            }
            return !seen.add(newValue);
        } catch (Throwable e) {
            // A null key makes ConcurrentHashMap throw, and that case is reported as no duplicate.
            return false;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        try {
            // Marking happens only at creation, so a rule added after an Activity was created does
            // not mark its key for that instance.
            markMatchedActivities(activity);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        try {
            // Runs on every resume, and errors are swallowed so that lifecycle dispatch to other
            // callbacks continues.
            addProxyLayout(activity);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        try {
            // Removing the class name lets a later instance of the same class be wrapped again.
            removeActivity(activity);
        } catch (Exception e) {
        }
    }
}
