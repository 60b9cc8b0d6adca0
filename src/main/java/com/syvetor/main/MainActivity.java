/*
 * Runs start-up through the main business service that ComponentManager supplies. onCreate calls
 * the two splash hooks in order, then the permission step. The permission step's continuation runs
 * the post task, and the post task hands back the fragment to show. Resume, pause and destroy go
 * to the same service, so mainService must be set in onCreate before those run.
 */
package com.syvetor.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.step.R;

/**
 * The host's splash and main page: runs the main business service's hooks (splash, permission flow) and shows the
 * main fragment that the service picks.
 */
public class MainActivity extends BaseActivity {

    private IMainBusinessService mainService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        mainService = ComponentManager.getInstance().getMainService();
        mainService.onSplashCreate(this, savedInstanceState);
        mainService.onSplashActivityCreate(this);
        // The post task starts only from the permission callback, and its callback receives the
        // fragment that showMainFragment places.
        mainService.onShowSplashPermission(this, () -> mainService.onSplashPostTask(this, null, this::showMainFragment));
    }

    private void showMainFragment(LayoutBaseFragment fragment) {
        // Allowing state loss lets the replace go through even if the callback comes after state
        // was saved, but then the change is not restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitAllowingStateLoss();
        mainService.onMainPageShow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainService.onResumeTask();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mainService.onPauseTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mainService.onSplashDestroy(this);
    }
}
