/*
 * Registers five class pairs with ServiceLocator, each keyed by the canonical name of the first
 * class so that the second class can be looked up by that name.
 */
package unnamed;

public class ClassNameMapper {
    private static void mapClassName(Class<?> classA, Class<?> classB) {
        String canonicalName = classA.getCanonicalName();
        classB.getCanonicalName();
        ServiceLocator.bind(canonicalName, classB);
    }

    public static void registerMappings() {
        mapClassName(AdApi.class, AuthPayActivity.class);
        mapClassName(InnerBuyFeature.class, ServiceTarget.class);
        mapClassName(ConfigKeys2.class, ReceiverTarget.class);
        mapClassName(ContextLifecycle.class, ProviderTarget.class);
        mapClassName(WxApiHandler.class, WeChatPayHandler.class);
    }
}
