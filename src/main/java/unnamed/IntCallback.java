/*
 * Declares a single-int callback, plus Consumers factories: of and withFallback adapt a throwing
 * consumer, and chain runs two callbacks in order.
 */
package unnamed;

/**
 * A callback that will accept an argument.
 *
 * 具有一个int参数的回调
 *
 */
public interface IntCallback {

    void accept(int value);
    class Consumers {

        private Consumers(){}

        public static IntCallback of(ThrowingIntConsumer<Throwable> consumer){
            return withFallback(consumer,null);
        }

        /**
         * Any Throwable from consumer, Errors included, is caught. The same value then goes to
         * fallback, or is dropped silently when fallback is null, which is the behaviour of relies
         * on.
         */
        public static IntCallback withFallback(ThrowingIntConsumer<Throwable> consumer, IntCallback fallback){
            return new IntCallback() {
                @Override
                public void accept(int value) {
                    try {
                        consumer.accept(value);
                    }catch (Throwable ignored){
                        if(fallback != null){
                            fallback.accept(value);
                        }
                    }
                }
            };
        }

        public static IntCallback chain(IntCallback c1,IntCallback c2){
            return new IntCallback() {
                @Override
                public void accept(int value) {
                    // c1 runs first; if it throws, c2 is not called and the exception propagates
                    // to the caller.
                    c1.accept(value);
                    c2.accept(value);
                }
            };
        }
    }
}
