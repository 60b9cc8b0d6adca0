/*
 * Saves and reads one IP string in the shared property store under a decoded key, through a lazily
 * created singleton. getIp returns an empty string when nothing has been saved.
 */
package unnamed;

public class IpConfig {
    private static volatile IpConfig instance;
    private static final String IP_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private IpConfig() {

    }

    public static IpConfig getInstance() {
        if (instance == null) {
            synchronized (IpConfig.class) {
                if (instance == null) {
                    instance = new IpConfig();
                }
            }
        }
        return instance;
    }

    public String getIp() {
        return SharedPropertyStore.getInstance().getString(IP_KEY, "");
    }

    public void setIp(String ip) {

        SharedPropertyStore.getInstance().putString(IP_KEY, ip);

    }

}
