/*
 * Adapts the activity's onValueReceived callback to a Kotlin one-argument function: it casts the
 * argument to String, passes it on and returns null.
 */
package unnamed;

import com.syvetor.main.MainActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityStringInvoker implements Function1 {
    public final MainActivity activity;

    public ActivityStringInvoker(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        activity.onValueReceived((String) p1);
        return null;
    }
}
