/*
 * Launches PermissionTipActivity 500 ms after a request, on the main looper, carrying the latest
 * tip text. scheduleTip first posts a sticky TipEvent and drops any pending message, then stores
 * the text and queues a new message, so rapid calls leave only the last launch pending. The
 * handler reads the text from the outer instance when the message fires.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

public class PermissionTipScheduler {

    private final int TIP_MESSAGE_WHAT = 1;
    private String tipText;
    private Handler handler = new PermissionTipHandler(Looper.getMainLooper());

    public static String getTipText(PermissionTipScheduler tipMessageHandler) {
        return tipMessageHandler.tipText;
    }

    /**
     * Cancelling the pending message before posting the sticky event keeps an earlier scheduled
     * launch from following it.
     */
    public void postStickyTip() {
        handler.removeMessages(TIP_MESSAGE_WHAT);
        EventBus.getDefault().postSticky(new PermissionTipActivity.TipEvent());

    }

    /**
     * tip文字稍后发起（0.5S后）
     * @param tipText tip文字
     */
    public void scheduleTip(final String tipText) {
        postStickyTip();
        this.tipText = tipText;
        Message message = handler.obtainMessage(TIP_MESSAGE_WHAT);
        handler.sendMessageDelayed(message, 500);
    }

    public class PermissionTipHandler extends Handler {
        public PermissionTipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TIP_MESSAGE_WHAT) {
                // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK,
                // which is added below.
                Context context = SdkFacade.getApplicationContext();
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, PermissionTipActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),PermissionTipScheduler.getTipText(PermissionTipScheduler.this));
                context.startActivity(intent);
            }
        }
    }
}
