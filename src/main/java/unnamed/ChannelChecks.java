/*
 * Answers yes-or-no questions about the channel name from SdkFacade by comparing it with a decoded
 * literal, the config's click URL or data directory, or numeric ranges. Each method reads the
 * channel again and keeps no state.
 */
package unnamed;

public class ChannelChecks {
    public static boolean isStandardChannel() {
        String channel = SdkFacade.getChannelName();
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    public static boolean isPrimaryChannel() {
        String channel = SdkFacade.getChannelName();
        if (channel.equals(SdkFacade.getConfig().getClickUrl())) {
            return true;
        }
        return false;
    }

    public static boolean isSecondaryChannel() {
        String channel = SdkFacade.getChannelName();
        if (channel.equals(SdkFacade.getConfig().getDataDir())) {
            return true;
        }
        return false;
    }

    public static boolean isNumericChannelAllowed() {
        String channel = SdkFacade.getChannelName();
        // A non-numeric channel leaves val at 0, which no branch below accepts, so the method
        // returns false.
        int val = 0;
        try {
            val = Integer.parseInt(channel);
        } catch (Exception ignore) {
        }
        if (val >= 61 && val <= 72) {
            return true;
        }
        // Char literals compare as their codes: 97–100 for a–d, and 45, 95 and 104 for '-', '_'
        // and 'h'. So "98" passes and "73" fails, as does anything outside 61–72.
        if (val >= 'a' && val <= 'd') {
            return true;
        }

        if (val == '-' || val == '_' || val == 'h') {
            return true;
        }
        return false;
    }

    public static class Checks {
        public static boolean matchesSpecOrSecondary() {
            String channel = SdkFacade.getChannelName();
            AdRequestConfig config = SdkFacade.getConfig();
            // True when the channel equals either the data directory or the click URL from the
            // same config snapshot.
            if (channel.equals(config.getDataDir()) || channel.equals(config.getClickUrl())) {
                return true;
            }
            return false;
        }

        public static boolean isLegacyExcluded() {
            String val = SdkFacade.getChannelName();
            try {
                Integer.parseInt(val);
            } catch (Exception ignore) {
            }
            // The primary channel is always excluded; any other channel is excluded when the
            // numeric rule rejects it, e.g. "5" or "abc".
            if (isPrimaryChannel()) {
                return true;
            }
            return !isNumericChannelAllowed();
        }

        public static boolean matchesPrimary() {
            String channel = SdkFacade.getChannelName();
            String primary = SdkFacade.getConfig().getClickUrl();
            // Accepts the click URL or the decoded literal.
            if (channel.equals(primary) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
            return false;
        }

        public static boolean isEnabled() {
            return true;
        }
    }
}
