/*
 * Holds Options, an immutable wrapper for the WebResourceHandler given when the web container is
 * set up.
 */
package unnamed;

/**
 * Set-up of the web container.
 */
public class WebConfig {

    public static class Options {
        private final WebResourceHandler webResourceHandler;

        public Options(WebResourceHandler webResourceHandler) {
            this.webResourceHandler = webResourceHandler;
        }

        public WebResourceHandler getWebResourceHandler() {
            return webResourceHandler;
        }
    }
}
