/*
 * Builder-style setters collect the origin view, the particle count, the speed range, the shape,
 * the duration and an optional ParticleAnimation. start() then adds a full-size ParticleView to
 * the container and runs an animator from 0 to 1 that moves and fades the particles. The drawing
 * view and the kept animator are the state that cancel() and hide() tear down. When the
 * ParticleAnimation supplies its own animator, that animator is kept and the progress animator
 * starts with it. Nothing removes the overlay when the animation ends; it stays until hide(),
 * cancel() or the next start().
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bullfrog.particle.animation.ParticleAnimation;
import com.bullfrog.particle.particle.configuration.Shape;

import java.util.Random;

/**
 * Bursts a view into particles: the particles start over the source view, take its colours, fly
 * outwards at a random speed within the given range and fade while the animation's animator runs.
 * They are drawn by an overlay view added to the given container.
 */
public class ParticleManager {
    private final Activity activity;
    private final ViewGroup container;
    /**
     * One generator shared by every burst for positions, angles, speeds and radii.
     */
    private final Random random = new Random();
    private ImageView source;
    private View target;
    /**
     * When this is zero or below, start() draws nothing.
     */
    private int count;
    private long duration = 1000L;
    private Shape shape = Shape.CIRCLE;
    /**
     * A particle's total drift by the end is speed × 60 pixels along its angle. For example, a
     * speed of 4 gives 240 px.
     */
    private int minSpeed = 1;
    private int maxSpeed = 4;
    private ParticleAnimation particleAnimation;
    private ParticleView particleView;
    private Animator animator;

    public ParticleManager(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * The count is read only when start() builds the view, so a change takes effect at the next
     * start().
     */
    public ParticleManager setSource(ImageView source, int count) {
        this.source = source;
        this.count = count;
        return this;
    }

    public ParticleManager setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * When set, the target replaces the source as the view the particles come from.
     */
    public ParticleManager setTarget(View target) {
        this.target = target;
        return this;
    }

    /**
     * The shape is read in every onDraw, so changing it during a burst changes the later frames.
     */
    public ParticleManager setShape(Shape shape) {
        this.shape = shape;
        return this;
    }

    public ParticleManager setSpeed(int minSpeed, int maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        return this;
    }

    public ParticleManager setParticleAnimation(ParticleAnimation particleAnimation) {
        this.particleAnimation = particleAnimation;
        return this;
    }

    public void start() {
        // Cancels and removes any earlier burst first, so overlays do not pile up in the
        // container.
        cancel();
        View origin = target != null ? target : source;
        // With no origin or no particles there is nothing to draw, though any earlier burst has
        // still been cleared.
        if (origin == null || count <= 0) {
            return;
        }
        // These defaults equal ParticleConfigProvider's field values. A config of that type from
        // the animation overrides them.
        float minRadius = 3f;
        float maxRadius = 8f;
        if (particleAnimation != null && particleAnimation.createConfig() instanceof ParticleConfigProvider) {
            ParticleConfigProvider config = (ParticleConfigProvider) particleAnimation.createConfig();
            minRadius = config.minRadius;
            maxRadius = config.maxRadius;
        }
        particleView = new ParticleView(activity, origin, minRadius, maxRadius);
        // MATCH_PARENT lets particles fly anywhere in the container. Their positions are in
        // container coordinates.
        container.addView(particleView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ValueAnimator progress = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        // The null check keeps updates that arrive after hide() or cancel() from touching a
        // removed view.
        progress.addUpdateListener(a -> {
            if (particleView != null) {
                particleView.progress = (float) a.getAnimatedValue();
                particleView.invalidate();
            }
        });
        // With a custom animator, that animator is the one kept and cancelled, and the progress
        // animator starts when it starts. Otherwise the progress animator itself is kept.
        Animator driver = particleAnimation != null ? particleAnimation.createAnimator() : null;
        if (driver != null) {
            driver.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    progress.start();
                }
            });
            animator = driver;
        } else {
            animator = progress;
        }
        animator.start();
    }

    /**
     * Removes only the overlay and leaves the animator running.
     */
    public void hide() {
        if (particleView != null) {
            container.removeView(particleView);
            particleView = null;
        }
    }

    /**
     * Cancels the kept animator, then removes the overlay.
     */
    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        hide();
    }

    private class ParticleView extends View {
        /**
         * Per-particle state in parallel arrays indexed 0 to count-1: start point, velocity (a
         * unit direction times the speed), radius and colour.
         */
        final float[] x;
        final float[] y;
        final float[] vx;
        final float[] vy;
        final float[] radius;
        final int[] color;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float progress;

        ParticleView(Context context, View origin, float minRadius, float maxRadius) {
            super(context);
            x = new float[count];
            y = new float[count];
            vx = new float[count];
            vy = new float[count];
            radius = new float[count];
            color = new int[count];
            int[] originPos = new int[2];
            int[] containerPos = new int[2];
            origin.getLocationInWindow(originPos);
            container.getLocationInWindow(containerPos);
            // The origin's top-left in container coordinates, found as the difference of the two
            // views' window positions.
            float left = originPos[0] - containerPos[0];
            float top = originPos[1] - containerPos[1];
            // Clamped to 1 so that random.nextInt never gets 0, which would throw, when the origin
            // has no size yet.
            int width = Math.max(1, origin.getWidth());
            int height = Math.max(1, origin.getHeight());
            Bitmap bitmap = null;
            // Colours are sampled only from an origin that has a size. Otherwise every particle is
            // white.
            if (origin.getWidth() > 0 && origin.getHeight() > 0) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                origin.draw(new Canvas(bitmap));
            }
            for (int i = 0; i < count; i++) {
                int px = random.nextInt(width);
                int py = random.nextInt(height);
                x[i] = left + px;
                y[i] = top + py;
                // The direction is uniform over the full circle. The speed lies between minSpeed
                // and maxSpeed, or is exactly minSpeed when the range is reversed. For example,
                // min 1, max 4 and a random value of 0.5 give 2.5.
                double angle = random.nextDouble() * Math.PI * 2;
                float speed = minSpeed + random.nextFloat() * Math.max(0, maxSpeed - minSpeed);
                vx[i] = (float) Math.cos(angle) * speed;
                vy[i] = (float) Math.sin(angle) * speed;
                // The radius follows the same rule as the speed: min 3, max 8 and a random value
                // of 0.5 give 5.5.
                radius[i] = minRadius + random.nextFloat() * Math.max(0f, maxRadius - minRadius);
                int c = bitmap != null ? bitmap.getPixel(px, py) : Color.WHITE;
                // Fully transparent pixels become white, so particles from see-through areas still
                // show.
                color[i] = Color.alpha(c) == 0 ? Color.WHITE : c;
            }
            if (bitmap != null) {
                // The bitmap is needed only for sampling and is released right after.
                bitmap.recycle();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Particles drift in straight lines. At progress 0.5, a particle with speed 2 and
            // angle 0 has moved 2 × 30 = 60 px to the right, and alpha is 127 (255 × 0.5,
            // truncated).
            float travel = progress * 60f;
            int alpha = (int) (255 * (1f - progress));
            for (int i = 0; i < x.length; i++) {
                paint.setColor(color[i]);
                // Calling setAlpha after setColor replaces the sampled colour's own alpha with the
                // shared fade.
                paint.setAlpha(alpha);
                float cx = x[i] + vx[i] * travel;
                float cy = y[i] + vy[i] * travel;
                // Any shape other than a circle is drawn as a square whose half-side is the
                // radius.
                if (shape == Shape.CIRCLE) {
                    canvas.drawCircle(cx, cy, radius[i], paint);
                } else {
                    canvas.drawRect(cx - radius[i], cy - radius[i], cx + radius[i], cy + radius[i], paint);
                }
            }
        }
    }
}
