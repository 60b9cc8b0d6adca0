/*
 * Combines two interfaces and exposes one string key that StringDecoder computes when the
 * interface is initialized.
 */
package unnamed;

public interface ConfigKeys2 extends AppContextProvider, StartupHook {

    String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

}
