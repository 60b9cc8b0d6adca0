/*
 * Answers device-environment checks. isEmulator first takes a non-null override from the app
 * config reached through ComponentManager, and otherwise matches the app channel against fixed
 * decoded strings. isRooted looks up AdCacheKeys.CHECK_VALUE in a list. getSuspiciousPaths builds
 * a list of decoded paths. The methods share no state and need no call order.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceChecks {

  /**
   * 优先使用配置中的结果，否则按渠道判断
   */
  public static boolean isEmulator() {
    // A non-null override returns at once and skips every channel comparison; only null falls
    // through.
    Boolean result = ComponentManager.Companion.getInstance().getAppConfig().getEmulatorOverride();
    if (result != null) {
      return result;
    }

    // Each check calls equals on the decoded string, so a null channel matches nothing and ends in
    // false. The first match returns true.
    String channel = ChannelUtils.getChannel(AppUtils2.getApplication());
    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
      return true;
    }
    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
      return true;
    }

    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
      return true;
    }

    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
      return true;
    }

    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
      return true;
    }

    return false;
  }

  /**
   * 当前值在列表中时返回 false，否则返回 true
   */
  public static boolean isRooted() {
    String su = AdCacheKeys.CHECK_VALUE;
    // Only an exact equals match stops the scan early with false; a scan with no match falls
    // through to return true.
    for (String entry : Arrays.asList(new String[]{})) {
      if (su.equals(entry)) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + su
            + StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
      }
    }
    StringDecoder.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + su
        + StringDecoder.decode(new byte[]{}, new byte[]{});
    return true;
  }

  /**
   * A new ArrayList of four entries is built on every call, so a caller's changes never reach
   * later calls.
   */
  public static List<String> getSuspiciousPaths() {
    List<String> list = new ArrayList<>();
    list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    return list;
  }
}
