package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Resolves a host name to its address text; null when it cannot be resolved.
 */
public class NameResolver {
    public String resolve(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        try {
            return InetAddress.getByName(name).getHostAddress();
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
