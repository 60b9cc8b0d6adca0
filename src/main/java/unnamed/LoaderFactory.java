/*
 * Each createLoader call returns a new ChainedResponseFilter built with null.
 */
package unnamed;

public class LoaderFactory {

    public JsonFilter createLoader() {
        return new ChainedResponseFilter(null);
    }
}
