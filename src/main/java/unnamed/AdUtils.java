/*
 * Two static helpers: one appends a suffix to a URL under set conditions, the other loads a
 * drawable with its bounds set.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 广告相关工具类
 */
public class AdUtils {

    public static String appendMissingSuffix(String baseUrl) {
        String requiredPart = StringDecoder.decode(new byte[]{}, new byte[]{});
        String firstExcluded = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondExcluded = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The suffix is added only when the URL holds the required part and neither excluded part;
        // a null baseUrl throws from contains.
        if (baseUrl.contains(requiredPart) && !baseUrl.contains(firstExcluded) && !baseUrl.contains(secondExcluded)) {
            return baseUrl + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return baseUrl;
    }

    public static Drawable getDrawableWithBounds(Context context, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // Without bounds the drawable's rect is empty and it draws nothing.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        return drawable;
    }

}
