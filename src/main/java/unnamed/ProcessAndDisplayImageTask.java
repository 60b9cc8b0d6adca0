/*
 * A Runnable that takes a bitmap already found in the memory cache and runs it through the
 * session's post-processor when one is configured. It then hands the result to the engine for
 * display, marked as loaded from the memory cache, together with the given handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * Post-processes a bitmap from the memory cache and shows it.
 */
public final class ProcessAndDisplayImageTask implements Runnable {
    private final ImageLoaderEngine engine;
    private final Bitmap bitmap;
    private final SessionContext session;
    private final Handler handler;

    public ProcessAndDisplayImageTask(ImageLoaderEngine engine, Bitmap bitmap, SessionContext session, Handler handler) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.session = session;
        this.handler = handler;
    }

    @Override
    public void run() {
        BitmapProcessor processor = session.sourceConfig.getPostProcessor();
        // Without a post-processor the cached bitmap itself is displayed.
        Bitmap processed = processor == null ? bitmap : processor.process(bitmap);
        engine.display(session, processed, LoadedFrom.MEMORY_CACHE, handler);
    }
}
