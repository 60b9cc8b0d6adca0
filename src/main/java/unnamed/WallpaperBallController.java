/*
 * Singleton joining a wallpaper renderer (OverlayBallLayer) drawn into a SurfaceView1 with an
 * optional system overlay ball (OverlaysBallViewService). setup stores the surface and screen size
 * and is the only place the renderer is created; it weighs device support, overlay permission,
 * user-group state and a feature flag to decide whether the renderer draws the ball and what
 * ballVisible holds. Later calls such as draw, refreshAll, onTouchEvent and setEnabled go to
 * whichever of the two parts exists, each null-checked, and most state changes end in
 * redrawSurface, which pushes a frame only while a surface is set.
 */
package unnamed;

import android.graphics.Canvas;
import android.provider.Settings;
import android.view.MotionEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.syvetor.step.utils.UserGroupTestManager;
import com.syvetor.wallpager.OverlaysBallViewService;
import com.syvetor.wallpager.SurfaceView1;

/**
 * Wallpaper ball controller that manages the wallpaper renderer and the overlay ball service
 */
public class WallpaperBallController implements CanvasOverlay{
    private OverlayBallLayer wallpaperRenderer;
    private OverlaysBallViewService ballService;
    private SurfaceView1 surfaceView;
    private boolean ballVisible;
    private int screenWidth;
    private int screenHeight;

    // Private constructor
    private WallpaperBallController() {}

    // Static inner class for singleton
    public static class InstanceHolder {
        private static final WallpaperBallController INSTANCE = new WallpaperBallController();

        private InstanceHolder() {}

        public static WallpaperBallController getInstance() {
            return INSTANCE;
        }
    }

    public static WallpaperBallController getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Setup the controller with surface view and screen dimensions
     */
    public void setup(SurfaceView1 surfaceView1, int screenWidth, int screenHeight) {
        this.surfaceView = surfaceView1;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        
        // When this is false the else branch always builds a renderer that draws the ball and
        // marks ballVisible true.
        boolean canDraw = DeviceType.INSTANCE.isOverlayBallSupported();
        boolean drawOnCanvas = true;
        if (canDraw){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String overlayState = StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + Settings.canDrawOverlays(AppUtils2.getApplication());
            // Decides whether the renderer draws the ball; its final value is also copied into
            // ballVisible.
            boolean shouldDisableBallInOverlay;
            if (DeviceType.INSTANCE.hasOverlayPermission()){
                // The service is only constructed here, without show(); createBallService is the
                // path that also shows it.
                if (ballService == null) {
                    ballService = new OverlaysBallViewService(screenWidth, screenHeight);
                }
                shouldDisableBallInOverlay = false;
            } else {
                shouldDisableBallInOverlay = true;
            }

            boolean wallpaperNeedAutoRefresh = FeatureHolder.INSTANCE.isBallEnabled() ;

            // Ball visibility logic
            if (!UserGroupTestManager.Companion.getInstance().hasGroupCode()){
                if (DeviceType.INSTANCE.hasOverlayPermission()) {
                    shouldDisableBallInOverlay = false;
                } else {
                    drawOnCanvas = false;
                    shouldDisableBallInOverlay = false;
                }
            } else {
                drawOnCanvas = wallpaperNeedAutoRefresh;
            }
            // While this is true, the redraws in onSurfaceUpdate, updateRendererState and the
            // renderer callback are skipped.
            ballVisible = shouldDisableBallInOverlay;
            if (wallpaperRenderer == null) {
                // With both flags false, as with no group code and no permission, no renderer is
                // created and later renderer calls do nothing.
                if (shouldDisableBallInOverlay || drawOnCanvas) {
                    // The callback reads ballVisible when it fires and redraws the surface only if
                    // the wallpaper is not showing the ball.
                    wallpaperRenderer = new OverlayBallLayer(screenWidth, screenHeight, shouldDisableBallInOverlay, true, new ResultCallback7<Boolean>() {
                        @Override
                        public void onResult(Boolean success) {
                            if (!checkBallShown(WallpaperBallController.this)){
                                redrawSurface();
                            }
                        }
                    });
                }
            } else {
                // An existing renderer is reconfigured instead; the same flag fills both
                // parameters, so when the ball is not drawn the surface rendering is also stopped.
                updateWallpaper(shouldDisableBallInOverlay, shouldDisableBallInOverlay);
            }
        } else {
            if (wallpaperRenderer == null) {
                wallpaperRenderer = new OverlayBallLayer(screenWidth, screenHeight, true, true, null);
            }
            ballVisible = true;
        }
    }


    /**
     * Creation is posted to the UI thread; a service already made by setup or refreshSurface is
     * kept as is, so show() is not called for it.
     */
    public void scheduleBallCreate(){
        if (DeviceType.INSTANCE.isOverlayBallSupported()
                && DeviceType.INSTANCE.hasOverlayPermission()) {
            ThreadUtils.runOnUiThread(() -> createBallService());
        }
    }

    private void createBallService(){
        if (ballService == null){
            // Uses the current screen size from ScreenUtils rather than the size stored by setup.
            ballService = new OverlaysBallViewService(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            ballService.show();
        }
    }


    /**
     * Static accessor the renderer callback uses to read ballVisible at the moment it fires.
     */
    public static boolean checkBallShown(WallpaperBallController instance){
        return instance.ballVisible;
    }

    // ==================== Public API Methods ====================

    /**
     * Get the ball view service instance, may be null.
     */
    public OverlaysBallViewService getBallService() {
        return ballService;
    }

    /**
     * Update whether the wallpaper draws the ball and redraw the surface
     * @param needDrawWallPaperBall true when the ball is drawn on the wallpaper
     * @param wallpaperNeedAutoRefresh false stops the surface rendering
     */
    public void updateWallpaper(boolean needDrawWallPaperBall, boolean wallpaperNeedAutoRefresh) {
        // Without a renderer the whole call is ignored, including stopping the surface.
        if (wallpaperRenderer != null) {
            wallpaperRenderer.setDrawBall(needDrawWallPaperBall);
            if (!wallpaperNeedAutoRefresh) {
                if (surfaceView != null){
                    surfaceView.stopRendering();
                }
            }
            redrawSurface();
        }
    }

    /**
     * Releases the renderer's red pocket; the redraw follows the same ballVisible rule as the
     * other renderer updates.
     */
    public void onSurfaceUpdate() {
        if (wallpaperRenderer != null) {
            wallpaperRenderer.releaseRedPocket();
            if (!ballVisible) {
                redrawSurface();
            }
        }
    }

    /**
     * Resume ball service
     */
    public void resumeBallService() {
        // Checks the live permission through Settings.canDrawOverlays; a service never created is
        // not created here.
        if (DeviceType.INSTANCE.isOverlayBallSupported() && Settings.canDrawOverlays(AppUtils2.getApplication())) {
            if (ballService != null) {
                ballService.resume();
            }
        }
    }

    /**
     * The argument goes straight into ballVisible, the flag that suppresses the conditional
     * redraws.
     */
    public void setBallVisible(boolean wallpaperNeedAutoRefresh){
        ballVisible = wallpaperNeedAutoRefresh;
    }

    @Override
    public void draw(Canvas canvas) {
        // The renderer draws synchronously; the ball draw is posted to the UI thread, so it runs
        // after this method returns, on the same Canvas object.
        drawRenderer(canvas);
        if (ballService != null) {
            ThreadUtils.runOnUiThread(() -> drawBall(canvas));
        } else {
            // With no service yet, this frame only schedules its creation using the setup size and
            // without show(); the ball can be drawn only in later frames.
            if (DeviceType.INSTANCE.isOverlayBallSupported() && DeviceType.INSTANCE.hasOverlayPermission()) {
                ThreadUtils.runOnUiThread(() -> createBallServiceWithSize());
            }
        }
    }

    /**
     * Renderer first, then the overlay ball; each step acts only when the user group reports
     * hasWifiName and its part exists.
     */
    public void refreshAll() {
        // renderer
        updateRendererState();

        // ball
        updateBallState();
    }

    /**
     * Update wallpaper state based on news tab status
     */
    public void updateRendererState() {
        if (UserGroupTestManager.Companion.getInstance().hasWifiName()
                && wallpaperRenderer != null) {
            // Hides the wallpaper ball while the news tab is selected and shows it otherwise.
            if (AdManagerHolder.Companion.getInstance().isNewsTabSelected()) {
                wallpaperRenderer.setShowBall(false);
            } else {
                wallpaperRenderer.setShowBall(true);
            }
            if (!ballVisible){
                redrawSurface();
            }
        }
    }

    /**
     * Update the overlay ball based on news tab status
     */
    public void updateBallState() {
        if (UserGroupTestManager.Companion.getInstance().hasWifiName()
                && ballService != null) {
            // News view, disable overlay system ball
            if (AdManagerHolder.Companion.getInstance().isNewsTabSelected()) {
                ballService.setBallEnabled(false);
            } else {
                ballService.setBallEnabled(true);
            }
        }
    }


    // ==================== Canvas Overlay Implementation ====================

    @Override
    public void setEnabled(boolean visible) {
        // Each part is toggled on its own, so whichever exists gets the call.
        if (wallpaperRenderer != null) {
            wallpaperRenderer.setEnabled(visible);
        }
        if (ballService != null) {
            ballService.setEnabled(visible);
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        // The same event goes to both parts, renderer first; neither can stop it reaching the
        // other.
        if (wallpaperRenderer != null) {
            wallpaperRenderer.onTouchEvent(event);
        }
        if (ballService != null) {
            ballService.onTouchEvent(event);
        }
    }

    // ==================== Surface Operations ====================

    public void updateSurface() {
        if (surfaceView != null) {
            surfaceView.reloadBackground();
        }
    }

    public void refreshSurface() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new StringBuilder()
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(surfaceView == null).toString();

        // With no surface the whole call is ignored; otherwise the overlay service is created if
        // supported and permitted, without show(), before rendering restarts.
        if (surfaceView != null) {
            if (DeviceType.INSTANCE.isOverlayBallSupported() && DeviceType.INSTANCE.hasOverlayPermission()) {
                if (ballService == null) {
                    ballService = new OverlaysBallViewService(screenWidth, screenHeight);
                }
            }
            surfaceView.startRendering();
        }
    }

    public void drawRenderer(Canvas canvas) {
        if (wallpaperRenderer != null) {
            wallpaperRenderer.draw(canvas);
        }
    }

    /**
     * Clears the red pocket and redraws once so the cleared state reaches the surface; the
     * renderer itself is kept.
     */
    public void destroyRenderer() {
        if (wallpaperRenderer != null) {
            wallpaperRenderer.clearRedPocket();
            redrawSurface();
        }
    }

    public boolean isBallShown() {
        return ballVisible;
    }

    /**
     * Shared redraw step for most state changes; before setup provides a surface it does nothing.
     */
    public void redrawSurface() {
        if (surfaceView != null) {
            surfaceView.drawToSurface();
        }
    }

    private void createBallServiceWithSize() {
        // Uses the size stored by setup, which is 0 by 0 if setup has not run.
        if (ballService == null) {
            ballService = new OverlaysBallViewService(screenWidth, screenHeight);
        }
    }

    /**
     * Reached only from the UI-thread task that draw posts after seeing ballService non-null, and
     * no code here sets it back to null.
     */
    private void drawBall(Canvas canvas) {
        ballService.draw(canvas);
    }
}
