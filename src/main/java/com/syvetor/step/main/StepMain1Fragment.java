/*
 * Fragment opened through the router path that builds two surface views in code and inserts the
 * first one into the layout's container. Both views are switched on before use, and the first is
 * attached to its own surface holder with a preview callback.
 */
package com.syvetor.step.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RomUtils;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.step.R;
import com.syvetor.wallpager.ReviewSurfaceView;
import com.syvetor.wallpager.SurfaceView1;

import unnamed.StringDecoder;

@Route(path = "/step/main/StepMain1Fragment")
public class StepMain1Fragment
        extends LayoutBaseFragment {


    @Override
    public int layoutResID() {
        return R.layout.fragment_step_main_1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Container from the inflated layout; the generated surface view goes in at index 0, so it
        // is drawn beneath any children already declared in the XML.
        FrameLayout frameLayout = view.findViewById(R.id.fl_container);

        SurfaceView1 surfaceView1 = new SurfaceView1(getContext());
        ReviewSurfaceView reviewSurfaceView = new ReviewSurfaceView(getContext());

        surfaceView1.setVisible(true);
        reviewSurfaceView.setReviewEnabled(true);

        // The callback's isEnabled returns true unconditionally, so whatever SurfaceView1 checks
        // through it stays enabled for the life of this fragment. attach is given the view's own
        // holder.
        surfaceView1.attach(surfaceView1.getHolder(), new SurfaceView1.PreviewCallback() {
            @Override
            public boolean isEnabled() {
                return true;
            }
        });

        reviewSurfaceView.setReviewVisible(reviewSurfaceView.getHolder());

        // Only surfaceView1 is added to the hierarchy here; reviewSurfaceView is configured above
        // but not placed in the container.
        frameLayout.addView(surfaceView1, 0);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        RomUtils.getRomInfo().toString();
    }
}
