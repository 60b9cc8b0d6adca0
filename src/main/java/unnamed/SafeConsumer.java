package unnamed;

public interface SafeConsumer<T> {

    /**
     * 接受一个输入参数
     *
     * @param t 被消费的输入参数.
     */
    void accept(T t);

    class Consumers {

        private Consumers() {
        }

        /**
         * 返回一个 {@link SafeConsumer}，它执行给定的可抛出异常的操作，并吞掉其抛出的异常。
         *
         * @param onError 要执行的操作
         * @param <T>     传递给操作的参数类型
         * @return 包装后的安全消费者
         * @see #onErrorWithFallback(ThrowingConsumer, SafeConsumer)
         */
        public static <T> SafeConsumer<T> onErrorOnly(final ThrowingConsumer<? super T, Throwable> onError) {
            return onErrorWithFallback(onError, null);
        }

        /**
         * 返回一个 {@link SafeConsumer}，它执行给定的可抛出异常的操作；
         * 若操作抛出异常且 {@code eventually} 不为 null，则以同一参数调用 {@code eventually}。
         *
         * @param onError    要执行的操作
         * @param eventually 操作失败时调用的备用消费者，可为 null
         * @param <T>        传递给每个处理程序的参数类型
         * @return 包装后的安全消费者
         */
        public static <T> SafeConsumer<T> onErrorWithFallback(ThrowingConsumer<? super T, Throwable> onError, SafeConsumer<? super T> eventually) {
            return new SafeConsumer<T>() {
                @Override
                public void accept(T t) {
                    Preconditions2.requireNonNull(onError);
                    try {
                        onError.accept(t);
                    } catch (Throwable thr) {
                        if (eventually != null)
                            eventually.accept(t);
                    }
                }
            };
        }

        /**
         * 返回先执行原始，然后执行 then 动作的组合SafeConsumer。
         * 如果执行第一个动作会抛出一个异常，那么then操作将不会执行。
         *
         * @param original 要执行的第一个操作
         * @param then   执行第二个操作
         * @return 依次执行{@code original}与{@code then}的复合{@code SafeConsumer}
         */
        public static <T> SafeConsumer<T> andThen(final SafeConsumer<? super T> original,
                                                  final SafeConsumer<? super T> then) {
            return new SafeConsumer<T>() {
                @Override
                public void accept(T t) {
                    original.accept(t);
                    then.accept(t);
                }
            };
        }
    }
}
