/*
 * Shows a non-cancelable dialog asking again for location permission, and supplies its layout and
 * init to AnimationDialog. init first finds the views, then sets the title, icon and reason text,
 * then attaches click handlers that report to an AgainPermissionCallback. needGlide is fixed at
 * construction. It chooses the open button's label, whether the glide text line is shown, and
 * whether tapping open also closes the dialog.
 */
package com.syvetor.step.location.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.StringDecoder;

/**
 * 再次请求定位权限的dialog
 */
public class WeatherAgainPermissionDialog extends AnimationDialog {

    private TextView openTv;
    private TextView cancelTv;

    private TextView titleTv;

    private SpannableString titleSpannableStr;

    private TextView permissionContentTv;

    private ImageView permissionIconIv;
    private TextView permissionReasonTv;
    private TextView permissionGlideTv;

    /**
     * When true, the dialog stays open after open is tapped and shows the extra line built from
     * the app name and a brand name.
     */
    private final boolean needGlide;

    /**
     * May be null, since both click handlers check it before calling. It can be replaced after
     * construction through setAgainPermissionCallback.
     */
    private AgainPermissionCallback mAgainPermissionCallback;

    public WeatherAgainPermissionDialog(@NonNull Context context, boolean needGlide, AgainPermissionCallback againPermissionCallback) {
        super(context);
        // Neither the back key nor an outside tap closes this dialog. With needGlide set, the open
        // button does not close it either, so the callback or the caller has to dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.needGlide = needGlide;
        mAgainPermissionCallback = againPermissionCallback;

    }

    public void setAgainPermissionCallback(AgainPermissionCallback againPermissionCallback) {
        this.mAgainPermissionCallback = againPermissionCallback;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.weather_again_permission_dialog;
    }

    @Override
    public void init() {
        // Order matters: initTypeStyle and initListener use the views that initView finds and
        // stores.
        initView();
        initTypeStyle();
        initListener();
    }

    private void initListener() {
        if (openTv != null) {
            openTv.setOnClickListener(v -> {
                if (mAgainPermissionCallback != null) {
                    mAgainPermissionCallback.onOpen();
                }
                // With needGlide, the dialog remains visible after onOpen has run.
                if (!needGlide) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        if (cancelTv != null) {
            cancelTv.setOnClickListener(v -> {
                if (mAgainPermissionCallback != null) {
                    mAgainPermissionCallback.onCancel();
                }
                // Cancel always closes the dialog after onCancel, whatever needGlide is.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }


    private void initTypeStyle() {
        // This is built before titleTv is checked. If titleTv is missing, the spannable is created
        // but never shown.
        titleSpannableStr = new SpannableString(StringDecoder.decode(new byte[]{},new byte[]{}));
        permissionIconIv.setImageResource(R.drawable.weather_location_blue);
        permissionReasonTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (titleTv != null) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
            // Colors characters 2 to 5 of the title, because the end index 6 is exclusive. The
            // decoded title must have at least 6 characters, or setSpan throws
            // IndexOutOfBoundsException.
            titleSpannableStr.setSpan(colorSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            titleTv.setText(titleSpannableStr);
        }
        if (needGlide){
            String brandName = StringDecoder.decode(new byte[]{},new byte[]{});
            // The decoded format string takes two arguments in this order: the app name from
            // resources, then the brand name.
            permissionGlideTv.setText(String.format(StringDecoder.decode(new byte[]{},new byte[]{}), permissionGlideTv.getResources().getString(R.string.app_name), brandName));
            permissionGlideTv.setVisibility(View.VISIBLE);
        }else{
            permissionGlideTv.setVisibility(View.GONE);
        }
    }

    private void initView() {
        openTv = findViewById(R.id.open_tv);
        openTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        cancelTv = findViewById(R.id.cancel_tv);
        cancelTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        titleTv = findViewById(R.id.permission_title_tv);
        // Plain title text that initTypeStyle replaces with the colored spannable.
        titleTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        permissionContentTv = findViewById(R.id.permission_content_tv);
        permissionContentTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        permissionIconIv = findViewById(R.id.permission_icon_iv);
        permissionReasonTv = findViewById(R.id.permission_reason_tv);
        permissionGlideTv = findViewById(R.id.permission_glide_tv);
        // The label chosen here overwrites the one set on openTv a few lines above.
        if (needGlide){
            openTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        }else{
            openTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public interface AgainPermissionCallback {
        void onOpen();

        void onCancel();
    }
}
