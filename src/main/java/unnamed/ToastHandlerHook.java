/*
 * Replaces a Toast's internal handler with a SafeHandler that wraps the original, using
 * reflection. The static block looks up two declared fields once and makes them accessible.
 * hookToast reads the toast's inner object, wraps its handler and writes the wrapper back. If the
 * lookup failed, the fields stay null and hookToast prints the exception.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * @description: Toast 相关 hook
 */
public class ToastHandlerHook extends Toast {

    private static Field tnField;
    private static Field handlerField;

    static {
        try {
            tnField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception ignore) {

        }

    }


    public static void hookToast(Toast mToast) {

        try {
            Object tNObject = tnField.get(mToast);
            Handler targetMHandler = (Handler) handlerField.get(tNObject);
            Handler safeHandler = new SafeHandler(targetMHandler);
            // Calling hookToast twice on one toast wraps the wrapper again.
            handlerField.set(tNObject, safeHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public ToastHandlerHook(Context context) {
        super(context);
    }


}
