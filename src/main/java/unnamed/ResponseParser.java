/*
 * Defines how parsed server key-value data is turned into a result string. It also provides static
 * helpers that map a user JSON response to account data through fastjson.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

import java.util.Map;

/**
 * <p>响应数据解析转换接口</p>
 */
public interface ResponseParser {

    /**
     * 解析数据集合中使用的键
     */
    interface ParserKeys {
        String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_FIVE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 数据解析
     *
     * @param mResponseParserMap 服务端返回数据解析后的集合
     * @return 解析结果
     */
    String parse(@NonNull Map<String, String> mResponseParserMap);

    /** 用户接口返回的 JSON 转为账号结果 */
    static RequestOptions2 parseRequestOptions(JSONObject response) {
        // Returns the same AccountInfo built by parseAccount, so the request-options result
        // carries the parsed account fields.
        return parseAccount(response);
    }

    /** 用户接口返回的 JSON 转为账号信息 */
    static AccountInfo parseAccount(JSONObject response) {
        // The JSON object is converted to text and then bound to AccountInfo.
        AccountInfo info = response == null ? null : JSON.parseObject(response.toString(), AccountInfo.class);
        // A null response or a null parse result yields a new default AccountInfo, so callers
        // never receive null.
        return info != null ? info : new AccountInfo();
    }
}
