package unnamed;

/**
 * 表示接受单个长值参数的操作
 *
 */
public interface LongConsumer {

    /**
     * 对指定的参数执行此操作
     * @param value 输入参数
     */
    void accept(long value);

    /**
     * 提供装饰器工具以便增加功能
     */
    class LongConsumers {
        private LongConsumers() {
            // 辅助类不应实例化
        }

        /**
         *
         * @param callback 可能抛出 {@link Throwable} 的消费者
         * @return 一个新的消费者，调用 callback 并吞掉其抛出的异常
         */
        public static LongConsumer errorConsumer(
                ThrowingLongConsumer<Throwable> callback) {
            return consumerWithFallback(callback, null);
        }

        /**
         * 类似于 {@link #errorConsumer(ThrowingLongConsumer)}，
         * 不同的是，你可以指定一个额外的操作，
         * 在 callback 抛出异常时执行。
         * @param callback 可能抛出 {@link Throwable} 的消费者
         * @param finally_ callback 抛出异常时以同一参数执行的消费者，可为 null
         * @return 一个新的消费者，捕获 callback 的所有异常，
         *         并在异常时执行 finally_
         */
        public static LongConsumer consumerWithFallback(
                ThrowingLongConsumer<Throwable> callback,
                LongConsumer finally_) {
            return new LongConsumer() {
                @Override
                public void accept(long e) {
                    try {
                        callback.accept(e);
                    } catch (Throwable ex) {
                        if (finally_ != null) {
                            finally_.accept(e);
                        }
                    }
                }
            };
        }

        /**
         * 返回一个新的消费者，依次运行 before 和 current。
         *
         * @param before 先运行的消费者
         * @param current 后运行的消费者
         * @return 一个新的消费者，组合了两个操作
         */
        public static LongConsumer andThen(LongConsumer before, LongConsumer current) {
            return new LongConsumer() {
                @Override
                public void accept(long e) {
                    before.accept(e);
                    current.accept(e);
                }
            };
        }
    }
}
