/*
 * Process-wide holder for one ResultCallback11. The nested Holder class creates the single
 * instance through class initialization on the first getInstance call. setHandler replaces any
 * earlier handler, and the field has no synchronization.
 */
package unnamed;

public class HandlerHolder {

    private ResultCallback11 handler;

    public static class Holder {
        private static final HandlerHolder INSTANCE = new HandlerHolder();

        public static HandlerHolder getInstance() {
            return INSTANCE;
        }
    }

    public static HandlerHolder getInstance() {
        return Holder.getInstance();
    }

    public void setHandler(ResultCallback11 handler) {
        this.handler = handler;
    }

    public ResultCallback11 getHandler() {
        return handler;
    }
}
