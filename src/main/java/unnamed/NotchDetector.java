/*
 * Reports a notch by reflection: loads a class named by a decoded string, calls a static no-arg
 * method to get an instance, then calls a no-arg method on it. Every failure path yields false.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * 描述：刘海屏检测.
 * <p>
 * 通过反射检查设备是否为刘海屏.
 */

public class NotchDetector {
    public static boolean isNotchDevice() {
        //低于Android 5.0不认为是刘海屏.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        try {

            Class<?> decorWindowViewClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method getFakeDecorViewMethod = decorWindowViewClass.getDeclaredMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // getDeclaredMethod throws rather than returning null when the method is missing, so
            // that case ends in the catch below.
            if (getFakeDecorViewMethod == null) {
                return false;
            }

            Object decorWindowViewObject = getFakeDecorViewMethod.invoke(null);
            if (decorWindowViewObject == null) {
                return false;
            }

            Method isNotchMethod = decorWindowViewClass.getDeclaredMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (isNotchMethod == null) {
                return false;
            }

            Object resultObject = isNotchMethod.invoke(decorWindowViewObject);

            // A result that is not a Boolean, including null, counts as no notch.
            return (resultObject instanceof Boolean) ? (boolean) resultObject : false;
        } catch (Throwable e) {
            if (FeatureFlags.isDialogEnabled()) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
