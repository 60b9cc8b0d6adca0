/*
 * Maps an ad loader's configured source name to an AdAdapter and caches each adapter in one of
 * five fields, so later calls for the same source return the same instance. Every nested provider
 * builds its adapter through the shared getSlot in AbstractSourceProvider. That method wraps the
 * name in an AdAdapterImpl and stamps it with a priority. The priority comes from that source's
 * field in the current ConfigItem held by PositionConfigCache, or is DEFAULT_PRIORITY (1) when no
 * snapshot or item exists.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdProviderFactory {

    private AdAdapter firstProvider;

    private AdAdapter secondProvider;

    private AdAdapter thirdProvider;

    private AdAdapter fourthProvider;

    private AdAdapter defaultProvider;

    /**
     * The source name is compared against decoded constants in this order: first, fourth, second,
     * third. The first match wins and later branches are not tested. A name that matches none
     * falls through to the default adapter, which is built under a decoded name rather than the
     * loader's own name.
     */
    public AdAdapter getProvider(AdLoader loader) {
        String sourceName = loader.getConfig().getSourceName();
        if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
            // The adapter is built once per factory instance and then reused, so its priority is
            // read from config only on first use. A later config change does not reach an adapter
            // that is already cached.
            if (firstProvider == null) {
                firstProvider = new FirstSourceProvider().getSlot(sourceName);
            }
            return firstProvider;
        } if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
            if (fourthProvider == null) {
                fourthProvider = new FourthSourceProvider().getSlot(sourceName);
            }
            return fourthProvider;
        } if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
            if (secondProvider == null) {
                secondProvider = new SecondSourceProvider().getSlot(sourceName);
            }
            return secondProvider;
        } if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
            if (thirdProvider == null) {
                thirdProvider = new ThirdSourceProvider().getSlot(sourceName);
            }
            return thirdProvider;
        }
        if (defaultProvider == null) {
            defaultProvider = new DefaultSourceProvider().getSlot(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return defaultProvider;
    }

    public static final class FirstSourceProvider extends AbstractSourceProvider {
        private FirstSourceProvider() {
        }

        @Override
        public int getPriority(String sourceName) {
            // With no snapshot, or a snapshot whose configItem is null, getConfig returns null and
            // this adapter gets priority 1.
            return getConfig()!=null ? getConfig().firstPriority : DEFAULT_PRIORITY;
        }
    }

    public static final class SecondSourceProvider extends AbstractSourceProvider {
        private SecondSourceProvider() {
        }

        @Override
        public int getPriority(String sourceName) {
            return getConfig()!=null ? getConfig().secondPriority : DEFAULT_PRIORITY;
        }
    }

    public static final class ThirdSourceProvider extends AbstractSourceProvider {
        private ThirdSourceProvider() {
        }

        @Override
        public int getPriority(String sourceName) {
            return getConfig()!=null ? getConfig().thirdPriority : DEFAULT_PRIORITY;
        }
    }

    public static final class FourthSourceProvider extends AbstractSourceProvider {
        private FourthSourceProvider() {
        }

        @Override
        public int getPriority(String sourceName) {
            return getConfig()!=null ? getConfig().fourthPriority : DEFAULT_PRIORITY;
        }
    }

    public static final class DefaultSourceProvider extends AbstractSourceProvider {
        private DefaultSourceProvider() {
        }

        @Override
        public int getPriority(String sourceName) {
            return getConfig()!=null ? getConfig().defaultPriority : DEFAULT_PRIORITY;
        }
    }

    /**
     * Subclasses supply only getPriority; getConfig and getSlot are shared. The constructors are
     * private, so providers can be created only from code nested in this factory.
     */
    public static abstract class AbstractSourceProvider implements AdSlotResolver {

        public static final int DEFAULT_PRIORITY = 1;

        private AbstractSourceProvider() {
        }

        /**
         * Returns null when either the snapshot or its configItem is missing; every getPriority
         * override checks for that null to fall back to DEFAULT_PRIORITY.
         */
        public AdConfig2.ConfigItem getConfig() {
            AdConfig2 tConfig = PositionConfigCache.getTodayShowStatsSnapshot();
            if (tConfig!=null && tConfig.configItem!=null) {
                return tConfig.configItem;
            }
            return null;
        }

        @Override
        public AdAdapter getSlot(String sourceName) {
            int priority;
            AdAdapter adAdapter = new AdAdapterImpl(sourceName);
            priority = getPriority(sourceName);
            adAdapter.setPriority(priority);
            Logger.debugChunked(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}) + sourceName+ StringCipher.decode(new byte[]{}, new byte[]{}) + priority);
            return adAdapter;
        }
    }
}
