/*
 * Writes a 20 by 10 transparent PNG into the cache directory and asks the shared ImageLoader to
 * show it in a fresh ImageView by its file URI. Then polls until the view holds a BitmapDrawable
 * whose bitmap has the file's size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void fileImageIsDisplayedInTheView() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File png = new File(app.getCacheDir(), "dot.png");
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_ARGB), "png", png);

        ImageLoader loader = ImageLoader.getInstance();
        ImageView view = new ImageView(app);
        loader.displayImage("file://" + png.getAbsolutePath(), view);

        // The load completes off the test thread. So the loop sleeps, then idles the main looper
        // to run any posted result, for up to 10 seconds before the final checks.
        long end = System.currentTimeMillis() + 10_000;
        Drawable drawable = view.getDrawable();
        while (!(drawable instanceof BitmapDrawable) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            drawable = view.getDrawable();
        }
        assertTrue(drawable instanceof BitmapDrawable);
        // Width 20 and height 10 show that the bitmap in the view came from this file at its full
        // size.
        assertEquals(20, ((BitmapDrawable) drawable).getBitmap().getWidth());
        assertEquals(10, ((BitmapDrawable) drawable).getBitmap().getHeight());
    }
}
