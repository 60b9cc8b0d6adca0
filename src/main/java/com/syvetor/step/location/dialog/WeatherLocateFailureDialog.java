/*
 * Shows a non-cancelable dialog reporting a failed location attempt. Its retry button notifies a
 * LocateFailureCallback and then closes the dialog. The message is chosen during init by asking
 * the system LocationManager whether one location provider is enabled.
 */
package com.syvetor.step.location.dialog;

import android.content.Context;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.StringDecoder;

/**
 * 定位失败dialog
 */
public class WeatherLocateFailureDialog extends AnimationDialog {

    private TextView contentTv;
    private TextView touchRetryTv;

    private LocateFailureCallback locateFailureCallback;

    /**
     * Kept for the LocationManager lookup in setContent, which runs from init.
     */
    private Context mContext;

    public WeatherLocateFailureDialog(@NonNull Context context, LocateFailureCallback locateFailureCallback) {
        super(context);
        mContext = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.locateFailureCallback = locateFailureCallback;

    }

    @Override
    public int getLayoutResource() {
        return R.layout.weather_locate_failure_dialog;
    }

    public LocateFailureCallback getLocateFailureCallback() {
        return locateFailureCallback;
    }

    @Override
    public void init() {
        initView();
    }

    private void initView() {
        contentTv = findViewById(R.id.content_tv);
        touchRetryTv = findViewById(R.id.touch_retry_tv);
        if (touchRetryTv != null) {
            touchRetryTv.setOnClickListener(v -> {
                // Reads the callback through its getter. A null callback only skips the
                // notification; the dialog still closes.
                if (getLocateFailureCallback() != null) {
                    getLocateFailureCallback().onRetry();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        setContent();
    }


    /**
     * Static, so callers can check the provider state without a dialog instance. The service name
     * and the provider name both come from StringDecoder, and the result is isProviderEnabled's
     * answer.
     */
    public static boolean isLocServiceEnable(Context context){
        LocationManager locationManager
                = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        boolean enabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (enabled) {
            return true;
        }
        return false;
    }

    private void setContent() {
        // The message reflects the provider state at the moment init runs. It is not refreshed if
        // the setting changes while the dialog is open.
        if (isLocServiceEnable(mContext)) {
            contentTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        }else{
            contentTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public interface LocateFailureCallback {
        void onRetry();
    }
}
