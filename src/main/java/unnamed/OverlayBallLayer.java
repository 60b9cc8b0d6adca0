/*
 * Draws an optional draggable ball and an optional red-pocket window onto a Canvas, and turns raw
 * touches into taps and drags through one GestureDetector. The constructor decides which of the
 * two pieces exist, and later setters can only remove them or hide the ball. The listener shares
 * isTouching between callbacks: onDown sets it when a press lands on the ball, onScroll moves the
 * ball only while it is set, and onSingleTapUp clears it. Callers must pass every touch through
 * onTouchEvent and call draw each frame, and draw paints the window first so the ball sits on top.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syvetor.step.utils.UserGroupTestManager;
import com.syvetor.wallpager.BallView;
import com.syvetor.wallpager.RedPocketWindow1;
import com.syvetor.wallpager.activity.RedPocketReceivedActivity;

public class OverlayBallLayer implements CanvasOverlay {

    /**
     * Null unless the pause flag allows it and the feature is enabled, and set back to null by
     * clearRedPocket, so every use checks for null.
     */
    private RedPocketWindow1 redPocketWindow;
    /**
     * Null unless needDrawBall was true, and set to null by setDrawBall(false).
     */
    private BallView ballView;

    private float touchX;
    private float touchY;
    /**
     * Written only by the gesture listener and never reset by setShowBall, so a hidden ball can
     * still be pressed and dragged.
     */
    private boolean isTouching;
    private boolean showBall = true;

    public OverlayBallLayer(int screenWidth, int screenHeight, boolean needDrawBall, boolean needRedPocketFinger, ResultCallback7<Boolean> loadRedPocketBitmapCallback) {
        if (needDrawBall) {
            ballView = new BallView(AppUtils2.getApplication(), screenWidth, screenHeight);
        }
        Boolean enabled = ClockUtil.getNullableBoolean56()
                ;
        // Only an explicit false suppresses the window; null or true fall through to the feature
        // check.
        if (enabled!= null && !enabled) {
            // 暂停，不展示红包悬浮球样式
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (FeatureHolder.redPocket.isEnabled()) {
            redPocketWindow = new RedPocketWindow1(AppUtils2.getApplication(), screenWidth, screenHeight);
            // A null callback is skipped, leaving the window's own default in place.
            if (loadRedPocketBitmapCallback != null) {
                redPocketWindow.setResultCallback(loadRedPocketBitmapCallback);  
            }
            redPocketWindow.setShowFinger(needRedPocketFinger);
        }

        // The field is final, so this constructor is the only place it is assigned.
        gestureDetector = new GestureDetector(AppUtils2.getApplication(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                float x = e.getX();
                float y = e.getY();
                if (ballView != null) {
                    // Inclusive bounding-box test: a ball at (100, 200) that is 80 by 80 accepts x
                    // from 100 to 180 and y from 200 to 280, so a press at (180, 250) counts.
                    if ((ballView.getBallX() <= x && x <= ballView.getBallX() + ballView.getBallWidth()) &&
                            (ballView.getBallY() <= y && y <= ballView.getBallY() + ballView.getBallHeight())) {

                        // 按到小球的圆圈
                        isTouching = true;
                    } else {
                        // A press anywhere else clears the flag, so a later scroll does not drag
                        // the ball.
                        isTouching = false;

                    }
                }


                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String s2 = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                s2 += isTouching;
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});

                return super.onDown(e);
            }

            @Override
            public void onShowPress(MotionEvent e) {


                super.onShowPress(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});

                float x = e.getX();
                float y = e.getY();

                // The ball is tested first, so where it overlaps the window a tap acts on the ball
                // and the window is not opened.
                if (ballView != null && ((ballView.getBallX() <= x && x <= ballView.getBallX() + ballView.getBallWidth()) &&
                        (ballView.getBallY() <= y && y <= ballView.getBallY() + ballView.getBallHeight()))) {
                    AdStateStore.Companion.reset();

                } else if (redPocketWindow != null && redPocketWindow.isTouchInside(x, y)) {

                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});

                    PopTracker.trackPopResume(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    UserGroupTestManager instance = UserGroupTestManager.Companion.getInstance();
                    // The newer page needs both checks to pass; otherwise the tap records the
                    // entry change and opens RedPocketReceivedActivity.
                    if (instance.hasWifiName() && AdManagerHolder.redPocketInfo.getConfig().isReady()) {
                        // 新红包页面
                        AdManagerHolder.redPocketInfo.getConfig().open();
                    } else {
                        // 原红包页面
                        AppOpenTracker2.getInstance().onEntryChanged(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        AdStateStore.Companion.openRedPocket(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                RedPocketReceivedActivity.class);
                    }

                }
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return super.onDoubleTapEvent(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Ends any drag and reports the app as backgrounded on every single tap up,
                // whether or not the tap hit anything.
                isTouching = false;

                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AppOpenTracker2.getInstance().onAppBackground();
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float downX = e1.getX();
                float downY = e1.getY();

                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String s = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + downX;
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                s = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + downY;
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                s = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + e2.getX();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                s = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + e2.getY();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                s = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + distanceX;
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                s = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + distanceY;

                // Moves the ball only for a scroll that began on it; isTouching is set only when
                // ballView exists, but the ball may have been removed since, hence the second
                // check.
                if (isTouching && ballView != null) {
                    touchX = e2.getX();
                    touchY = e2.getY();

                    // Steps of one pixel or less on both axes are ignored, which filters jitter.
                    if (Math.abs(distanceX) > 1 || Math.abs(distanceY) > 1) {

                        // The detector reports distance as previous minus current position, so
                        // subtracting follows the finger; the cast truncates toward zero, e.g.
                        // ballX 100 with distanceX -3.7 gives 100 - (-3) = 103.
                        ballView.setBallX(ballView.getBallX() - (int) distanceX);
                        ballView.setBallY(ballView.getBallY() - (int) distanceY);
                    }
                }


                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onContextClick(MotionEvent e) {
                return super.onContextClick(e);
            }

        });
 
    }

    /**
     * Affects only drawing, not hit testing.
     */
    public void setShowBall(boolean show) {
        this.showBall = show;
    }

    @Override
    public void setEnabled(boolean visible) {

    }

    @Override
    public void draw(Canvas canvas) {
        // The window is drawn before the ball so the ball is painted over it.
        if (redPocketWindow != null) {
            redPocketWindow.draw(canvas);
        }
        if (ballView != null && showBall) {
            ballView.draw(canvas);
        }

    }

    /**
     * Within this class only the constructor creates the window, so once cleared it is neither
     * drawn nor tappable for the life of this layer.
     */
    public void clearRedPocket() {
        redPocketWindow = null;
    }

    /**
     * Keeps the window and only asks it to refresh its display state.
     */
    public void releaseRedPocket() {
        if (redPocketWindow != null) {
            redPocketWindow.updateDisplayState();
        }
    }

    /**
     * Can only remove the ball; passing true does not recreate one.
     */
    public void setDrawBall(boolean needDrawBall) {
        if (!needDrawBall) {
            ballView = null;
        }
    }

    private final GestureDetector gestureDetector;

    @Override
    public void onTouchEvent(MotionEvent event) {
        // The detector's return value is dropped because this method returns nothing.
        gestureDetector.onTouchEvent(event);
    }

}
