/*
 * Shows a non-cancelable first request for location permission. init finds the views, sets the
 * icon, the content text and a partly colored title, then wires the two buttons to an
 * OpenPermissionCallback. Both buttons close the dialog: open dismisses before calling onOpen,
 * while cancel calls onCancel before dismissing.
 */
package com.syvetor.step.location.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.StringDecoder;

/**
 * 请求定位权限dialog
 */
public class WeatherRequestPermissionDialog extends AnimationDialog {

    private TextView openTv;
    private TextView cancelTv;

    private TextView titleTv;

    private SpannableString titleSpannableStr;

    private TextView contentTv;
    private ImageView permissionIv;



    /**
     * Optional: it is checked for null before each call and can be replaced through
     * setOpenPermissionCallback.
     */
    private OpenPermissionCallback openPermissionCallback;

    public WeatherRequestPermissionDialog(@NonNull Context context, OpenPermissionCallback openPermissionCallback) {
        super(context);
        setCancelable(false);
        // Neither the back key nor an outside tap closes the dialog, so only the two buttons or an
        // outside dismiss call end it.
        setCanceledOnTouchOutside(false);
        this.openPermissionCallback = openPermissionCallback;

    }

    @Override
    public int getLayoutResource() {
        return R.layout.weather_request_permission_dialog;
    }

    @Override
    public void init() {
        // initView must run first, because the two later steps read the fields it fills.
        initView();
        initTypeStyle();
        initListener();
    }

    private void initListener() {
        if (openTv != null) {
            openTv.setOnClickListener(v -> {
                // Dismissal comes before onOpen here, the reverse of the cancel handler. So
                // anything done in onOpen starts with the dialog already dismissed.
                dismiss();
                if (openPermissionCallback != null) {
                    openPermissionCallback.onOpen();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        if (cancelTv != null) {
            cancelTv.setOnClickListener(v -> {
                if (openPermissionCallback != null) {
                    openPermissionCallback.onCancel();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void initTypeStyle() {
        permissionIv.setImageResource(R.drawable.weather_locate_icon);
        titleSpannableStr = new SpannableString(StringDecoder.decode(new byte[]{},new byte[]{}));
        contentTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (titleTv != null) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
            // Colors characters 3 to 6, because the end index 7 is exclusive. The decoded title
            // needs at least 7 characters for setSpan to accept this range.
            titleSpannableStr.setSpan(colorSpan, 3, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            titleTv.setText(titleSpannableStr);
        }
    }

    private void initView() {
        openTv = findViewById(R.id.open_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        titleTv = findViewById(R.id.permission_title_tv);
        contentTv = findViewById(R.id.permission_content_tv);
        permissionIv = findViewById(R.id.permission_iv);
    }

    public interface OpenPermissionCallback {
        void onOpen();

        void onCancel();
    }



    /**
     * Returns the current callback, which may be null if none was given or it was cleared.
     */
    public OpenPermissionCallback getOpenPermissionCallback() {
        return openPermissionCallback;
    }

    public void setOpenPermissionCallback(OpenPermissionCallback openPermissionCallback) {
        this.openPermissionCallback = openPermissionCallback;
    }
}
