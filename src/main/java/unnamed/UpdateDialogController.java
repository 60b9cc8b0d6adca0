/*
 * Builds the dialog that offers to install a ready update package, with buttons that depend on
 * whether the update is forced. The positive button always starts the download. In forced mode the
 * dialog stays open afterwards. Otherwise it closes, and a dismiss button calls notifyFinish, plus
 * a neutral button that calls start when ignoring is allowed.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

public class UpdateDialogController extends BaseDialogController {

	@Override
	public Dialog createDialog(final Activity activity) {
		String format = "";
		String message = String.format(format, config.getVersionName(), config.getUpdateContent());
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setTitle("安装包已就绪，是否安装？")
				.setMessage(message)
				.setPositiveButton("", new DialogInterface.OnClickListener() {
					@SensorsDataInstrumented
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (config.isForced()) {
							/*
							 * 强制更新时阻止点击按钮后对话框被关闭
							 */
							markDialogDismissed(dialog);
						} else {
							Presenter.dismissDialog((Dialog) dialog);
						}
						startDownload();
						SensorsDataAutoTrackHelper.trackDialog(dialog, which);
					}
					
				});
		// The neutral button is added only for optional updates that may be ignored.
		if (!config.isForced() && config.isIgnore()) {
			builder.setNeutralButton("", new DialogInterface.OnClickListener() {
				@SensorsDataInstrumented
				@Override
				public void onClick(DialogInterface dialog, int which) {
					start();
					Presenter.dismissDialog((Dialog) dialog);
					SensorsDataAutoTrackHelper.trackDialog(dialog, which);
				}

			});
		}
		if (!config.isForced()) {
			builder.setNegativeButton("", new DialogInterface.OnClickListener() {
				@SensorsDataInstrumented
				@Override
				public void onClick(DialogInterface dialog, int which) {
					notifyFinish();
					Presenter.dismissDialog((Dialog) dialog);
					SensorsDataAutoTrackHelper.trackDialog(dialog, which);
				}
			});
		}
		AlertDialog dialog = builder.create();
		// The back key and touches outside cannot close the dialog, so the buttons are the only
		// way out.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		return dialog;
	}

	/**
	 * Uses reflection to set the dialog superclass's private mShowing flag to false. The dismiss
	 * that follows the button click then treats the dialog as already hidden and leaves it on
	 * screen. If reflection fails, the exception is swallowed and the dialog closes as usual.
	 */
	private void markDialogDismissed(DialogInterface dialog) {
		try {
			Class<?> superclass = dialog.getClass().getSuperclass();
			Field mShowing = superclass.getDeclaredField("mShowing");
			mShowing.setAccessible(true);
			mShowing.set(dialog, false);
		} catch (Exception e) {
		}
	}

}
