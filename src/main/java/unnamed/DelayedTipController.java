/*
 * Delays permission tips so that only the latest request is shown. Each showTipDelayed cancels the
 * queued message and runs the previous tip's Runnable, then posts a message to the main looper 500
 * ms later. The handler shows the tip and keeps the Runnable that showTip returns for the next
 * flush.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syvetor.basis.permission.standard.GZPermissionTipActivity;

public class DelayedTipController {
	private final int MSG_SHOW_TIP = 0x1;
	
	private String tipContent;
	private Runnable pendingTask = null;
	
	private Handler tipHandler;
	
	public DelayedTipController()
	{
		tipHandler = new TipHandler(Looper.getMainLooper());
	}
	
	/**
	 * pendingTask is not cleared after it runs, so a second flush runs the same Runnable again.
	 */
	public void flushTip()
	{
		tipHandler.removeMessages(MSG_SHOW_TIP);
		if(pendingTask != null)
		{
			pendingTask.run();
		}
	}
	
	public void showTipDelayed(final String content)
	{
		flushTip();
		tipContent = content;
		final Message message = tipHandler.obtainMessage(MSG_SHOW_TIP);
		tipHandler.sendMessageDelayed(message, 500);
	}
	
	public class TipHandler extends Handler {
		public TipHandler(Looper looper)
		{
			super(looper);
		}
		
		@Override
		public void handleMessage(Message msg)
		{
			if(msg.what == MSG_SHOW_TIP)
			{
				// The handler runs on the main thread and reads tipContent when the message
				// arrives, so the most recent content is shown.
				pendingTask = GZPermissionTipActivity.showTip(tipContent);
			}
		}
	}
}
