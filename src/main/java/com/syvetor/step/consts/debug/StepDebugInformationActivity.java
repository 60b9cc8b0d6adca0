/*
 * A debug screen that asks the step counter service once for its data and shows today's steps,
 * total steps and the day count as three lines.
 */
package com.syvetor.step.consts.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.step.R;
import com.syvetor.step.step.StepCounterService;

/**
 * 调试页：计步服务数据（今日、累计步数与天数）
 */
public class StepDebugInformationActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, StepDebugInformationActivity.class);
        // NEW_TASK allows starting from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.step_debug_information);
        TextView infoTv = findViewById(R.id.step_debug_text);
        // The text is set only when this callback runs; nothing refreshes it afterward.
        StepCounterService.Companion.getInstance().getStepServiceData(data ->
                infoTv.setText("todayStep=" + data.getTodayStep()
                        + "\ntotalStep=" + data.getTotalStep()
                        + "\nuserIntervalDay=" + data.getUserIntervalDay()));
    }
}
