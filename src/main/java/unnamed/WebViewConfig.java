package unnamed;

/**
 * Web view kinds, each with the resource handler its pages use.
 */
public class WebViewConfig {

    /** The normal web view kind. */
    public static class TYPE_NORMAL {
        private final WebResourceHandler handler;

        public TYPE_NORMAL(WebResourceHandler handler) {
            this.handler = handler;
        }

        public WebResourceHandler getHandler() {
            return handler;
        }
    }
}
