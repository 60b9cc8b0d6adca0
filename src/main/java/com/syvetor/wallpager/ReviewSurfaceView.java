/*
 * Paints a black background and then the review bitmap on a surface, either its own or a holder
 * handed in by a wallpaper engine. The overridden getHolder() returns the handed-in holder when
 * one exists, so drawReview() and anything else that asks for the holder use the same surface.
 * Nothing is drawn until setReviewEnabled(true) has been called.
 */
package com.syvetor.wallpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import unnamed.WallpaperLoader;

/**
 * 审核版壁纸：只画一张静态背景图；可画在自己的 Surface 或壁纸引擎给的 SurfaceHolder 上
 */
public class ReviewSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder customHolder;
    private boolean reviewEnabled;

    public ReviewSurfaceView(Context context) {
        super(context);
        // Registers on the view's own holder through super, since the overridden getHolder() may
        // return another surface.
        super.getHolder().addCallback(this);
    }

    public void setReviewEnabled(boolean enabled) {
        reviewEnabled = enabled;
    }

    /** 改画到 holder 上（壁纸引擎的 Surface）并立即画一次 */
    public void setReviewVisible(SurfaceHolder holder) {
        // The view's own holder is not stored, so getHolder() keeps falling back to it through
        // super.
        if (holder != super.getHolder()) {
            customHolder = holder;
        }
        drawReview();
    }

    @Override
    public SurfaceHolder getHolder() {
        return customHolder != null ? customHolder : super.getHolder();
    }

    public void drawReview() {
        if (!reviewEnabled) {
            return;
        }
        SurfaceHolder holder = getHolder();
        // Returns early when the surface is missing or not yet valid, which is the case before
        // surfaceCreated, instead of failing in lockCanvas().
        if (holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        // The finally block posts and unlocks the canvas even if drawing throws, so the surface is
        // not left locked. Black is drawn first so any area the bitmap does not cover is black.
        // The bitmap is drawn unscaled at the top-left corner.
        try {
            canvas.drawColor(Color.BLACK);
            Bitmap bitmap = WallpaperLoader.getInstance().getReviewBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, null);
            }
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // These callbacks come from the view's own holder, but drawReview() draws on whichever
        // holder getHolder() returns.
        drawReview();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        drawReview();
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }
}
