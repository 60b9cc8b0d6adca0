/*
 * Reports, via reflection, whether an object's runtime class itself declares a no-argument
 * onRenderFail or onRenderSuccess method; inherited methods are not seen by getDeclaredMethod.
 * Results are cached in a static map so each class and method pair is looked up once.
 */
package com.qq.e.comm.util;

import java.util.HashMap;
import java.util.Map;

public class a {

    private static final Map<String, Boolean> lli1I = new HashMap<>();

    private static boolean lli1I(Class clazz, String method, Class... parameterTypes) {
        String key;
        if (clazz == null) {
            key = "";
        } else {
            StringBuilder s = new StringBuilder();
            // Key example: com.example.View#onRenderFail, followed by an underscore and the name
            // of each parameter type.
            s.append(clazz.getName()).append("#" + method);
            for (Class c : parameterTypes) {
                s.append("_" + c.getName());
            }
            key = s.toString();

        }
        // On a miss, true or false is stored, so negative lookups are cached too.
        Boolean flag = lli1I.get(key);
        if (flag == null) {
            try {
                clazz.getDeclaredMethod(method, parameterTypes);
                lli1I.put(key, true);
                return true;
            } catch (NoSuchMethodException e) {
                lli1I.put(key, false);
                return false;
            }
        }
        return Boolean.TRUE.equals(flag);
    }

    // Whether the object's own class declares onRenderFail()
    public static boolean a(Object o) {
        if (o == null) return false;
        return lli1I(o.getClass(), "onRenderFail");
    }

    // Whether the object's own class declares onRenderSuccess()
    public static boolean b(Object o) {
        if (o == null) return false;
        return lli1I(o.getClass(), "onRenderSuccess");
    }

}
