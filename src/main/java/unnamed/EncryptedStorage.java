/*
 * Subclass of BaseApiClient that encodes a value by passing a prefix, its key name and the value
 * to DeviceJsonUtils.buildSignSource.
 */
package unnamed;

import android.content.Context;

public class EncryptedStorage extends BaseApiClient {

    public EncryptedStorage(Context context) {
        super(context);
    }

    private String getCacheKeyPrefix() {
        // The prefix branch depends on whether the configured memory class is zero.
        if(ServiceLocator.get(AppConfig2.class).getMemoryClass() == 0){
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String encodeValue(String value) {
        return DeviceJsonUtils.buildSignSource(getCacheKeyPrefix(), getKeyName(),
                value);
    }

    @Override
    public String getKeyName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
