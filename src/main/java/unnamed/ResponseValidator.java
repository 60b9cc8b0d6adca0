/*
 * Checks a server response as one handler in a chain. The string is parsed as JSON, and the
 * response is accepted only when a single field holds a non-empty value equal to an expected
 * constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 响应校验处理类
 */
public class ResponseValidator extends BaseChainHandler {

    @Override
    public boolean canHandle2(Context context, String responseStr) {
        // 取出响应中的字段，与期望值相同则返回 true
        try {
            JSONObject response = new JSONObject(responseStr);
            String value = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(value) && value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        } catch (Exception e) {
            // Unparsable input is printed and then falls through to false instead of being thrown.
            e.printStackTrace();
        }
        
        return false;
    }
}
