/*
 * Builds the prompt shown when a new version is found. The message is the version name and the
 * update notes. The buttons are chosen by the update info's forced and ignore flags. Each button
 * first dismisses the dialog through Presenter, then calls the inherited download, ignore or
 * cancel step.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * 默认的新版本提示对话框
 */
public class DefaultUpdateCheckStrategy extends UpdateCheckStrategy {

    @Override
    public Dialog createDialog(Activity activity) {
        // A blank line separates the version name from the update content.
        String message = String.format("%s\n\n%s", updateInfo.getVersionName(), updateInfo.getUpdateContent());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(message)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Presenter.dismissDialog((Dialog) dialog);
                        download();
                    }
                });
        // The ignore button appears only for a non-forced update whose ignore flag is set. A
        // forced update gets neither ignore nor cancel, so "update now" is the only button left.
        if (!updateInfo.isForced() && updateInfo.isIgnore()) {
            builder.setNeutralButton("忽略此版本", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Presenter.dismissDialog((Dialog) dialog);
                    ignore();
                }
            });
        }
        if (!updateInfo.isForced()) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Presenter.dismissDialog((Dialog) dialog);
                    cancel();
                }
            });
        }
        AlertDialog dialog = builder.create();
        // Without these two calls, a forced prompt could still be closed with back or a tap
        // outside, getting past the missing cancel button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
