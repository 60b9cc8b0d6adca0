/*
 * Maps the current network type reported by NetworkUtils to a decoded label. Each listed type has
 * its own case, unlisted types get a default label, and any exception during the lookup returns
 * another label.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkTypeHelper {

	public static String describeNetwork(Context context) {
		try {
			NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
			// A null type throws here and lands in the catch branch, so the method returns the
			// fallback label instead of failing.
			switch (networkType) {
			case NETWORK_ETHERNET:
				return StringDecoder.decode(
						new byte[] {},
						new byte[] {});
			case NETWORK_WIFI:
				return StringDecoder.decode(
						new byte[] {},
						new byte[] {});
			case NETWORK_4G:
				return StringDecoder.decode(new byte[] {}, new byte[] {});
			case NETWORK_3G:
				return StringDecoder.decode(new byte[] {}, new byte[] {});
			case NETWORK_2G:
				return StringDecoder.decode(new byte[] {}, new byte[] {});
			case NETWORK_UNKNOWN:
				return StringDecoder.decode(
						new byte[] {},
						new byte[] {});
			case NETWORK_NO:
				return StringDecoder.decode(
						new byte[] {},
						new byte[] {});
			default:
				return StringDecoder.decode(new byte[] {}, new byte[] {});
			}

		} catch (Exception e) {
			return StringDecoder.decode(new byte[] {}, new byte[] {});
		}
	}
}
