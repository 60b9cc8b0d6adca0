/*
 * Step-counter home screen that shows a live step count and two totals taken from the singleton
 * StepCounterService. onViewCreated binds three text views and registers a listener that rewrites
 * the live count on every callback. It starts the counter with that listener and asks the service
 * for the stored totals. onDestroyView unregisters the same listener instance, so the field must
 * keep the exact object that was passed to startStepCounter.
 */
package com.syvetor.step.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.step.R;
import com.syvetor.step.step.StepCounterService;
import com.syvetor.step.step.StepServiceData;

import unnamed.StringDecoder;

/**
 * 计步器 - 主页
 */
@Route(path = "/step/main/StepMainFragment")
public class StepMainFragment
        extends LayoutBaseFragment {

    private TextView tvStep;
    private TextView tvTotalStep;
    private TextView tvTotalDay;

    /**
     * Kept as a field so onDestroyView can pass the identical instance to unregisterListener; a
     * freshly created lambda there would not match the registered one.
     */
    private StepCounterService.StepCounterListener onStepCounterListener;

    /**
     * Creates the fragment with an empty arguments Bundle, so getArguments() is non-null on
     * instances built this way.
     */
    public static StepMainFragment newInstance() {
        Bundle args = new Bundle();
        StepMainFragment fragment = new StepMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutResID() {
        return R.layout.fragment_step_main;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops step callbacks from reaching tvStep once the view hierarchy has been torn down.
        StepCounterService.Companion.getInstance().unregisterListener(onStepCounterListener);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvStep = view.findViewById(R.id.tv_step);
        tvTotalStep = view.findViewById(R.id.total_step);
        tvTotalDay = view.findViewById(R.id.total_day);

        onStepCounterListener = (stepCount) -> {
            // Each update replaces the whole text with a fixed prefix from StringDecoder followed
            // by the count; a count of 1234 gives the prefix plus "1234".
            tvStep.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + stepCount);
        };

        StepCounterService.Companion.getInstance().startStepCounter(onStepCounterListener);
        // Totals arrive through a separate callback; the total steps and the user's interval-day
        // value are shown as plain numbers via String.valueOf.
        StepCounterService.Companion.getInstance().getStepServiceData((StepServiceData data) -> {
            tvTotalStep.setText(String.valueOf(data.getTotalStep()));
            tvTotalDay.setText(String.valueOf(data.getUserIntervalDay()));
        });

    }
}
