/*
 * Wraps a ResultListener2 so that, however often or from however many threads onResult is called,
 * at most one result reaches the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只转发第一次结果的监听包装
 */
public class OnceConsumer<T> implements ResultListener2<T> {
    private final ResultListener2<T> delegate;
    private final AtomicBoolean called;

    public OnceConsumer(ResultListener2<T> delegate) {
        this.delegate = delegate;
        this.called = new AtomicBoolean(false);
    }

    @Override
    public void onResult(T result) {
        // 使用 CAS 只执行一次
        if(called.compareAndSet(false, true)
            && delegate != null) {
            // Later calls are dropped; with a null delegate the first call still flips the flag,
            // so the wrapper stays silent for good.
            delegate.onResult(result);
        }
    }
}
