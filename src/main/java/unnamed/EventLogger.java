package unnamed;

import org.json.JSONObject;

public interface EventLogger {
    void flush();

    /**
     * @param id  事件
     * @param var value 字段
     */
    void logEvent(String id, JSONObject var);
}
