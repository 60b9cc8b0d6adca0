/*
 * Shared constants: boxed integers and floats, PointF scratch points, a ScaleFactor, an empty
 * ColorFilter, Path and Integer array, the default typeface, a 1×1 bitmap and a fixed text.
 * Interface fields are implicitly public static final and are created once when the interface is
 * initialised. Final fixes only the reference, so writing to a shared PointF or Path changes it
 * for every user.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface GraphicsConstants {
    Integer intOne = 1;
    Integer intTwo = 2;
    Integer intThree = 3;
    Integer intFour = 4;
    Integer intFive = 5;
    PointF pointOrigin = new PointF();
    PointF pointScratch = new PointF();
    Float floatFifteen = 15.0f;
    Float floatSixteen = 16.0f;
    Float floatSeventeen = 17.0f;
    PointF pointA = new PointF();
    PointF pointB = new PointF();
    Float floatZero = 0.0f;
    PointF pointC = new PointF();
    ScaleFactor holderInstance = new ScaleFactor();
    Float floatOne = 1.0f;
    /**
     * floatZeroAlias and floatZeroCopy refer to the same Float object as floatZero.
     */
    Float floatZeroAlias = floatZero;
    Float floatZeroCopy = floatZeroAlias;
    Float floatTwo = 2.0f;
    Float floatThree = 3.0f;
    Float floatFour = 4.0f;
    Float floatFive = 5.0f;
    Float floatSix = 6.0f;
    Float floatSeven = 7.0f;
    Float floatEight = 8.0f;
    Float floatNine = 9.0f;
    Float floatTen = 10.0f;
    Float floatEleven = 11.0f;
    Float floatTwelve = 12.0f;
    Float floatTwelvePointOne = 12.1f;
    Float floatThirteen = 13.0f;
    Float floatFourteen = 14.0f;
    /**
     * These three refer to the same Float objects as floatFifteen, floatSixteen and
     * floatSeventeen.
     */
    Float floatFifteenCopy = floatFifteen;
    Float floatSixteenCopy = floatSixteen;
    Float floatSeventeenCopy = floatSeventeen;
    Float floatEighteen = 18.0f;
    ColorFilter emptyColorFilter = new ColorFilter();
    Integer[] emptyIntegerArray = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * ALPHA_8 stores one byte per pixel, so this bitmap holds a single byte of pixel data.
     */
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    CharSequence dynamicText = createDynamicText();
    Path emptyPath = new Path();
    /**
     * Runs during interface initialisation to set dynamicText.
     */
    static CharSequence createDynamicText() {
        return "dynamic_text";
    }
}
