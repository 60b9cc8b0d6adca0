/*
 * fastjson property pre-filter for one class. The constructor gathers names from the JSONField
 * annotations on that class's declared fields. apply then passes every property of other objects,
 * drops excluded names, and keeps the rest only if they are included or nothing is included.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class JsonFieldFilter implements PropertyPreFilter {

    /**
     * Both sets are returned as is by their getters, so callers can change what apply sees.
     */
    private final Set<String> includeFields = new HashSet<>();
    private final Set<String> excludeFields = new HashSet<>();
    private final Class<?> targetClass;

    public JsonFieldFilter(Class<? extends AbstractBase> targetClass) {
        this.targetClass = targetClass;
        Field[] fields = targetClass.getDeclaredFields();
        for (Field field : fields) {
            JSONField jsonField = field.getAnnotation(JSONField.class);
            if (jsonField != null) {
                includeFields.add(jsonField.name());
            }
        }
    }

    public Set<String> getExcludeFields() {
        return excludeFields;
    }

    public Set<String> getIncludeFields() {
        return includeFields;
    }

    @Override
    public boolean apply(JSONSerializer serializer, Object object, String name) {

        if (object == null) {
            return true;
        }

        // Objects outside the target class pass unfiltered, and exclusion is checked before
        // inclusion, so it wins.
        if (targetClass != null && !targetClass.isInstance(object)) {
            return true;
        }

        if (excludeFields.contains(name)) {
            return false;
        }

        // Example: with includes {id} and no excludes, id is kept and name dropped; with no
        // annotated fields, every name not excluded is kept.
        return includeFields.size() == 0 || includeFields.contains(name);
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }
}
