package unnamed;

import androidx.annotation.NonNull;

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
}
