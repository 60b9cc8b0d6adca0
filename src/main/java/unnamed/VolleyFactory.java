/*
 * Builds and starts Volley RequestQueues backed by a DiskCache in the app cache's volley folder.
 * newQueue picks the network: a caller-supplied HttpResponseAdapter, or by default
 * DefaultHttpStack on API 9 and up and an AndroidHttpClient stack below that. startQueue then adds
 * the cache, starts the queue and returns it already running. newDefaultQueue, and the deprecated
 * newQueueWithStack when given no stack, use the same default path.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;

import java.io.File;

public class VolleyFactory {

    private static final String CACHE_DIR_NAME = "volley";

    @NonNull
    private static RequestQueue startQueue(Context context,RequestPerformer network) {
        // The supplier captures the application context rather than the caller's. It resolves the
        // directory on the first get and returns the same File on every later call.
        final Context appContext = context.getApplicationContext();
        DiskCache cl = null;
        DiskCache.FileSupplier provider = new DiskCache.FileSupplier(){
            private File loc = null;

            @Override
            public File get() {
                if(loc == null){
                    loc = new File(appContext.getCacheDir(),CACHE_DIR_NAME);
                }
                return loc;
            }
        };
        cl = new DiskCache(provider);
        RequestQueue queue = new RequestQueue(cl,network);
        queue.start();
        return queue;
    }

    @NonNull
    public static RequestQueue newQueue(Context context, HttpResponseAdapter stack) {
        RequestPerformer network = null;

        if(stack == null){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
                network = new BasicNetwork(new DefaultHttpStack());
            }else{
                // Used as the agent when the package lookup fails. Otherwise the agent becomes the
                // package name, a slash and the version code, e.g. com.example.app/42 for version
                // 42.
                String userAgent = "volley/0";

                try {
                    String packageName = context.getPackageName();
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                    userAgent = packageName + "/" + packageInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                }
                network = new BasicNetwork(new AndroidHttpClientStack(AndroidHttpClient.newInstance(userAgent)));
            }
        }else{
            network = new BasicNetwork(stack);
        }

        return startQueue(context,network);
    }

    @Deprecated
    @NonNull
    public static RequestQueue newQueueWithStack(Context context,HttpStack stack){
        if(stack == null){
            return newQueue(context,(HttpResponseAdapter)null);
        }

        // A non-null HttpStack is wrapped directly in BasicNetwork, bypassing the version check in
        // newQueue.
        return startQueue(context,new BasicNetwork(stack));
    }

    @NonNull
    public static RequestQueue newDefaultQueue(Context context) {
        return newQueue(context, (HttpResponseAdapter) null);
    }

}
