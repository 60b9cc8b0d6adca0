/*
 * Draws one line of text, centered horizontally near the bottom of the screen, built from today's
 * step count times 0.05 at 2 decimal places, with a StringDecoder prefix and suffix around it. The
 * constructor and every drawSteps call ask StepCounterService for step data, and the callbacks
 * store todayStep on the main thread. drawSteps paints the last stored value, so a new count shows
 * only on a later draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.step.R;
import com.syvetor.step.step.StepCounterService;
import com.syvetor.step.step.StepServiceData;

public class StepCountDrawer {
    private final Paint paint;
    private final int bottomMargin;
    /**
     * Zero until the first callback arrives; it is written only inside runOnMain and read by
     * drawSteps.
     */
    private long todayStep;
    private Context context;
    private final int screenWidth;

    private final int screenHeight;


    public StepCountDrawer(Context context) {
        this.context = context;
        // Screen size is read once into final fields and not refreshed afterwards.
        this.screenWidth = ScreenUtils.getScreenWidth();
        this.bottomMargin = ScreenSizes.getDimenPixels(R.dimen.gz_dp_145);
        this.screenHeight = ScreenUtils.getScreenHeight();
        this.paint = new Paint();
        this.paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        this.paint.setTextSize(ScreenSizes.getDimenPixels(R.dimen.gz_dp_14));
        this.paint.setFakeBoldText(true);
        this.paint.setAntiAlias(true);
        // 监听步数变化
        StepCounterService.Companion.getInstance().getStepServiceData(this::onStepReceived);
    }

    /**
     * Does the same as onStepReceived; the main-thread hop keeps every write to todayStep on one
     * thread.
     */
    private void onStepChanged(StepServiceData stepServiceData) {
        AdThreadUtils.runOnMain(() -> updateTodaySteps(stepServiceData));
    }

    private void updateTodaySteps(StepServiceData stepServiceData) {
        this.todayStep = stepServiceData.getTodayStep();
    }

    private void onStepReceived(StepServiceData stepServiceData) {
        AdThreadUtils.runOnMain(() -> storeTodaySteps(stepServiceData));
    }

    private void storeTodaySteps(StepServiceData stepServiceData) {
        this.todayStep = stepServiceData.getTodayStep();
    }

    public void drawSteps(Canvas canvas) {
        // Requests fresh step data on each draw; the result arrives later, so this frame uses the
        // previous value.
        StepCounterService.Companion.getInstance().getStepServiceData(this::onStepChanged);
        // Any exception while formatting or drawing is caught, so that frame simply has no text.
        try {
            // For example, 10000 steps times 0.05 gives 500, which is scaled to 2 decimals and
            // then formatted by DecimalCalc.
            String content = StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + DecimalCalc.formatDecimal(DecimalCalc.multiplyScaled(this.todayStep, 0.05, 2))
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            float textWidth = this.paint.measureText(content);
            // Centers the text: a 1080 px screen and 200 px of text give x = 440. The baseline is
            // bottomMargin above the screen height, in screen coordinates.
            canvas.drawText(content, (this.screenWidth - textWidth) / 2, this.screenHeight - this.bottomMargin, this.paint);
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
