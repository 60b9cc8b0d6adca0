/*
 * Device-reporting helpers: one maps a network type to a small integer code, the other reads a ROM
 * version by running a shell command and parsing its output lines.
 */
package unnamed;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ShellUtils;

import java.util.Scanner;

public class NetworkTypeUtils {

    /**
     * Codes run from 0 for Ethernet through 6 for unknown; any other constant falls to 7, and a
     * null argument throws from the switch.
     */
    public static int getNetworkTypeCode(NetworkUtils.NetworkType networkType) {
        switch (networkType) {
            case NETWORK_ETHERNET:
                return 0;
            case NETWORK_WIFI:
                return 1;
            case NETWORK_5G:
                return 2;
            case NETWORK_4G:
                return 3;
            case NETWORK_3G:
                return 4;
            case NETWORK_2G:
                return 5;
            case NETWORK_UNKNOWN:
                return 6;
            default:
                return 7;
        }
    }

    public static String getRomVersion() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The false argument runs the command without root; only its standard output is scanned.
        ShellUtils.CommandResult execCmd = ShellUtils.execCmd(format, false);
        Scanner scanner = new Scanner(execCmd.successMsg);
        String str = null;
        while (true) {
            if (!scanner.hasNext()) {
                break;
            }
            String nextLine = scanner.nextLine();
            if (nextLine == null) {
                break;
            } else if (nextLine.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // the last matching line wins
                int indexOf = nextLine.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 20);
                str = nextLine.substring(indexOf + 1, nextLine.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), indexOf));
            }
        }
        // If no line matched, str is still null and the result starts with the text null before
        // the suffix.
        return str + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
