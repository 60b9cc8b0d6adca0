/*
 * A Dialog that can inflate a given layout into itself and also manages a second dialog, built
 * once by DialogFactory from the host activity. onStart and onStop keep a stopped flag, and
 * showDialog does nothing while it is set. The show and dismiss methods of this dialog log any
 * exception through Logger instead of throwing it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LoadingDialog extends Dialog {

    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public Activity activity;
    public Dialog dialog;
    public View contentView;

    private int layoutResId;
    private boolean stopped;

    public LoadingDialog(@NonNull Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public LoadingDialog(@NonNull Context context, int layoutResId) {
        this(context, R.style.SSdkCustomDialog, layoutResId);
    }

    /**
     * The context is cast to Activity, so any other context makes construction throw
     * ClassCastException.
     */
    public LoadingDialog(@NonNull Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        this.activity = (Activity) context;
        this.layoutResId = layoutResId;
    }

    public View getContentView() {
        return this.contentView;
    }

    public boolean isDialogShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }

    /**
     * Acts on the inner dialog from createDialog, not on this one. Before showDialog has run,
     * there is nothing to dismiss.
     */
    public void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * The inner dialog is created on the first call and then reused. It is not shown again while
     * it is already showing.
     */
    public void showDialog() {
        if (this.stopped) {
            return;
        }

        if (this.dialog == null) {
            this.dialog = createDialog();
        }
        if (this.isDialogShowing()) {
            return;
        }

        this.dialog.show();
    }

    public boolean isStopped() {
        return this.stopped;
    }

    public Dialog createDialog() {
        return DialogFactory.create(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The one-argument constructor passes 0, so no layout is inflated. A positive id is
        // inflated without a parent and stored as contentView.
        if (this.layoutResId > 0) {
            this.setContentView(
                    this.contentView = LayoutInflater
                            .from(getContext())
                            .inflate(this.layoutResId, null));
        }
    }

    @Override
    public void onStart() {
        this.stopped = false;
        super.onStart();
    }

    @Override
    public void onStop() {
        this.stopped = true;
        super.onStop();
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        this.contentView = view;
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception exception) {
            Logger.debugChunked(TAG, exception.getMessage());
        }
    }
}
