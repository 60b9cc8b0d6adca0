/*
 * A shared ValueSet with no keys: every boolean read gives false, every int read gives 0 and every
 * object read gives null, whatever the key or type.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 空的 ValueSet：没有任何键，读出的都是默认值
 */
public class ValueSetDefaults {

    public static final ValueSet DEFAULT = new ValueSet() {
        @Override
        public boolean booleanValue(int key) {
            return false;
        }

        @Override
        public int intValue(int key) {
            return 0;
        }

        @Override
        public <T> T objectValue(int key, Class<T> type) {
            return null;
        }
    };
}
