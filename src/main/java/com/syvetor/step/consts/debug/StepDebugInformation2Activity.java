/*
 * A debug screen that starts the step counter with its own listener and adds a line for each step
 * count reported. It removes that listener in onDestroy.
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
 * 调试页：实时步数变化
 */
public class StepDebugInformation2Activity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, StepDebugInformation2Activity.class);
        // The flag lets start be called with a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private final StepCounterService.StepCounterListener listener = new StepCounterService.StepCounterListener() {
        @Override
        public void onStepChanged(int step) {
            // The view is looked up on each callback, so reports work only once setContentView has
            // run, which onCreate does before starting the counter.
            TextView infoTv = findViewById(R.id.step_debug_text);
            infoTv.append("step=" + step + "\n");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.step_debug_information);
        StepCounterService.Companion.getInstance().startStepCounter(listener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StepCounterService.Companion.getInstance().unregisterListener(listener);
    }
}
