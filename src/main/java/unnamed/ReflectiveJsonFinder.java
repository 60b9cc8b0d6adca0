/*
 * Finds a JSONObject inside an arbitrary object by reflectively calling the no-argument methods
 * its class declares that return JSONObject. The first result holding any required key is
 * returned. isExcluded rejects classes whose canonical name is missing, contains an excluded
 * fragment, or lacks an allowed prefix. Progress messages go to Config.setTag.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class ReflectiveJsonFinder implements Equivalence<JSONObject> {

    private static final String[] REQUIRED_KEYS = {};
    private static final Class<?> JSON_CLASS = JSONObject.class;
    private static final String[] ALLOWED_PREFIXES = {};
    private static final String[] EXCLUDED_NAMES = {};


    /**
     * 检查JSON中是否包含任一关键字段
     */
    private boolean hasRequiredKey(JSONObject json) {
        if (json == null) {
            return false;
        }

        boolean hasKey = false;

        for (String key : REQUIRED_KEYS) {
            // opt returns null only for an absent key; a key mapped to JSONObject.NULL counts as
            // present.
            hasKey = hasKey || json.opt(key) != null;
            if (hasKey) {
                break;
            }
        }

        return hasKey;
    }

    /**
     * 判断是否允许反射该类
     */
    private boolean isAllowedClass(Class<?> targetClass) {
        String className = targetClass.getCanonicalName();
        // Anonymous and local classes have no canonical name and are therefore excluded.
        if (TextUtils.isEmpty(className)) {
            return false;
        }

        // Exclusions are checked first, so an excluded fragment wins even when the name also has
        // an allowed prefix.
        for (String excludedName : EXCLUDED_NAMES) {
            if (className.contains(excludedName)) {
                return false;
            }
        }

        for (String prefix : ALLOWED_PREFIXES) {
            if (className.startsWith(prefix)) {
                return true;
            }
        }

        return false;
    }

    private void logMessage(String message) {
        Config.setTag(message);
    }

    @Override
    public boolean isExcluded(Class<?> targetClass) {
        return !isAllowedClass(targetClass);
    }

    /**
     * 在对象的方法中查找JSON数据
     */
    @Override
    public JSONObject extract(Object dataObject, Class<?> dataClass) throws Exception {
        // Inherited methods are not searched, and getDeclaredMethods gives no fixed order, so with
        // several matching methods the one returned is not defined.
        Method[] methods = dataClass.getDeclaredMethods();

        JSONObject json = findJsonInMethods(methods, dataObject);
        if (json != null) {
            logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + dataClass.getCanonicalName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return json;
        }

        return null;
    }

    /**
     * 在方法列表中查找JSON数据
     */
    private JSONObject findJsonInMethods(Method[] methods, Object target) throws Exception {
        if (methods == null || methods.length <= 0) {
            return null;
        }

        for (Method method : methods) {
            // The return type must be exactly JSONObject; methods declared to return a subclass
            // are skipped.
            if (!method.getReturnType().equals(JSON_CLASS)) {
                continue;
            }

            Class<?>[] parameterTypes = method.getParameterTypes();
            if (parameterTypes == null || parameterTypes.length == 0) {
                // Private methods become callable; any exception from invoke propagates out of
                // extract.
                method.setAccessible(true);
                logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + method.getName());
                JSONObject json = (JSONObject) method.invoke(target);
                if (hasRequiredKey(json)) {
                    return json;
                }
            }
        }

        return null;
    }
}
