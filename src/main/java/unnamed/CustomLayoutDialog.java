/*
 * A dialog whose content view is inflated from a layout in the constructor, so callers can reach
 * its views through getContentView before showing it. onCreate then installs that same view.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

public class CustomLayoutDialog extends Dialog {
    private int layoutResId;

    /**
     * Set in onStop and never cleared in this class, so it stays true after the first stop.
     */
    private boolean stopped;

    public boolean isStopped() {
        return this.stopped;
    }

    @Override
    public void dismiss() {
        // Any exception from super.dismiss is dropped, so dismissing never throws.
        try {
            super.dismiss();
        } catch (Exception exception) {}
    }

    public View contentView;

    public View getContentView() {
        return this.contentView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(this.contentView);
    }

    @Override
    public void onStop() {
        this.stopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception exception) {
            // Failures of show are only logged, and only when logging is enabled.
            if (FeatureFlags.isLogEnabled())
                Logger3.warn(StringDecoder.decode(new byte[] {}, new byte[] {}), exception.getMessage());
        }
    }

    /**
     * Supplies the customDialog style as the theme.
     */
    public CustomLayoutDialog(Activity activity, int resLayout) {
        this(activity, R.style.customDialog, resLayout);
    }

    public CustomLayoutDialog(Activity activity, int theme, int resLayout) {
        super(activity, theme);
        this.layoutResId = resLayout;
        this.contentView = LayoutInflater.from(getContext()).inflate(this.layoutResId, null);
    }
}
