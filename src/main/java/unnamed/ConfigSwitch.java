/*
 * Wraps one boolean setting kept in a PreferenceStore opened with the application context when the
 * object is created.
 */
package unnamed;

public class ConfigSwitch {

    private final PreferenceStore prefs = new PreferenceStore(
        SdkFacade.getApplicationContext(),
        StringDecoder.proxyForFalse(
            new byte[]{},
            new byte[]{}
        )
    );

    public boolean isSwitchOn() {
        // Falls back to true when the store holds no value for this key, so the switch starts on.
        return prefs.getBooleanOrDefault(
            StringDecoder.proxyForFalse(
                new byte[]{},
                new byte[]{}
            ),
            true
        );
    }

    public void setSwitchOn(boolean on) {
        prefs.putBoolean(
            StringDecoder.proxyForFalse(
                new byte[]{},
                new byte[]{}
            ),
            on
        );
    }
}
