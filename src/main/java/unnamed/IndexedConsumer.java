/*
 * Defines a consumer that receives each item together with its index, plus helpers that adapt
 * plain consumers to it.
 */
package unnamed;

/**
 * 带index的消费者
 */
public interface IndexedConsumer<T> {
    void consume(int index, T t);
    class IndexedConsumers {

        private IndexedConsumers() {}

        /**
         * 只负责调用客户端的SafeConsumer
         */
        public static <T> IndexedConsumer<T> of(final SafeConsumer<? super T> consumer) {
            // The null check runs when the adapter is built, not on first use. The index is
            // dropped.
            NullChecks.checkNotNull(consumer);
            return new IndexedConsumer<T>() {

                @Override
                public void consume(int index, T t) {
                    consumer.accept(t);
                }
            };
        }

        /**
         * Either argument may be null and is then skipped. When both are set, the index callback
         * runs before the consumer.
         */
        public static <T> IndexedConsumer<T> combine(final IntCallback intCallback, final SafeConsumer<? super T> consumer) {

            return new IndexedConsumer<T>() {

                @Override
                public void consume(int index, T t) {
                    if (intCallback != null) {
                        intCallback.accept(index);
                    }
                    if (consumer != null) {
                        consumer.accept(t);
                    }
                }
            };
        }
    }
}
