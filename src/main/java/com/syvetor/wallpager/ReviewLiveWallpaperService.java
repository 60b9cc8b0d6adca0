/*
 * Live wallpaper whose engine paints the review background by pointing a ReviewSurfaceView at the
 * engine's surface holder. The view is created and enabled in onCreate, and it is redrawn when the
 * surface is created, when it changes and whenever the wallpaper becomes visible.
 */
package com.syvetor.wallpager;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * 审核版动态壁纸：引擎的 Surface 上画 ReviewSurfaceView 的静态背景
 */
public class ReviewLiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new ReviewEngine();
    }

    public class ReviewEngine extends Engine {
        private ReviewSurfaceView surfaceView;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            surfaceView = new ReviewSurfaceView(ReviewLiveWallpaperService.this);
            // Must be enabled before any surface callback, because drawReview() returns without
            // drawing while reviewEnabled is false.
            surfaceView.setReviewEnabled(true);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // Passing the engine's holder redirects all later drawing from the view's own surface
            // to the wallpaper surface.
            surfaceView.setReviewVisible(holder);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            surfaceView.setReviewVisible(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Nothing is drawn on hide; the last posted frame stays on the surface.
            if (visible) {
                surfaceView.drawReview();
            }
        }
    }
}
