package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 描述： 线程池
 */
public abstract class TYPE_NORMAL {
    /**
     * 线程池
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(0, 3, 60,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(2048), new ThreadPoolExecutor.DiscardPolicy());
}
