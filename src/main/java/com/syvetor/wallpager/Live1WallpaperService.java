/*
 * Runs a live wallpaper whose engine drives a SurfaceView1 by hand, handing it the engine's
 * surface holder and forwarding each surface, touch and visibility callback to it. setupSurface
 * builds and attaches the view in the engine's onCreate. Later callbacks dereference it without a
 * null check, so that setup has to come first.
 */
package com.syvetor.wallpager;

import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import unnamed.StringDecoder;

public class Live1WallpaperService extends WallpaperService {
    @Override
    public void onCreate() {
        super.onCreate();
        StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
        StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
    }

    @Override
    public Engine onCreateEngine() {
        StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
        StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
        // Each request gets its own engine, and with it its own SurfaceView1, built with the
        // service as context.
        return new WallpaperEngine(this);
    }


    public class WallpaperEngine extends Engine {
        private SurfaceView1 surfaceView;
        private final Context context;

        public WallpaperEngine(Context context) {
            this.context = context;
        }

        /**
         * Reuses an existing view if there is one. Passing isPreview as a method reference lets
         * the view query the current preview state whenever it needs it, instead of a value
         * captured once.
         */
        private void setupSurface() {
            if (surfaceView == null) {
                surfaceView = new SurfaceView1(context);
            }
            surfaceView.attach(getSurfaceHolder(),this::isPreview);
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
            StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
            setupSurface();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
            StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
            // The new format and size go straight to the view, so it follows the wallpaper surface
            // rather than any layout of its own.
            surfaceView.surfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
            StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
            surfaceView.surfaceCreated(holder);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
            StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
            surfaceView.surfaceDestroyed(holder);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            // The base engine handles the event first, and then the view receives it.
            surfaceView.onTouchEvent(event);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
            String tag = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}) + visible;
            // The view is told about every visibility change, so it can react when the wallpaper
            // is shown or hidden.
            surfaceView.setVisible(visible);
        }

    }
}
