/*
 * Forwards each delivered message to the wrapped Handler's handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 防止Handler回调方法异常导致进程崩溃，吞掉异常不处理
 *
 */
public class SafeHandler extends Handler {

    private Handler delegate;

    public SafeHandler(Handler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only Exception is caught, so Errors still propagate. A null delegate fails with a
        // NullPointerException that is caught and printed.
        try {
            delegate.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
