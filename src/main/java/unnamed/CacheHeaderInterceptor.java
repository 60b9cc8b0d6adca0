/*
 * OkHttp interceptor that reads a cache-type value from a request header, sends the request on,
 * then chooses how to return the response by comparing that value with GZCacheType ordinals.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        //取出request携带的缓存类型key变量
        String cacheTypeValue = request.header(StringDecoder.decode(new byte[]{},new byte[]{}));

        // The request is sent unchanged in every branch; only the response is rewritten
        // afterwards.
        Response proceedResponse = chain.proceed(request);

        //如果是正常的使用缓存机制，直接返回
        if (!TextUtils.isEmpty(cacheTypeValue) && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(cacheTypeValue)) {
            return proceedResponse;
        }
        //如果是强制使用本地缓存，改写响应头
        else if (!TextUtils.isEmpty(cacheTypeValue) && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(cacheTypeValue)) {
            return proceedResponse
                    .newBuilder()
                    .removeHeader(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .removeHeader(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .header(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}))
                    .build();
        }
        //默认的缓存机制使用
        else {
            // Missing, empty or unmatched values land here and get a rebuilt response with headers
            // unchanged.
            return proceedResponse
                    .newBuilder()
                    .build();
        }
    }

}
