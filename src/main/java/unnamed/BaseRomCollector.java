/*
 * Base for device and ROM info collectors. Two flags are fixed by the constructor, and a subclass
 * supplies a name and a step that writes into a JSON object and returns a success flag.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备 / ROM 信息采集器基类：子类给出名称并把信息写入 JSON。
 */
public abstract class BaseRomCollector {
    private final boolean enabled;
    private final boolean needPermission;

    public BaseRomCollector(boolean enabled, boolean needPermission) {
        this.enabled = enabled;
        this.needPermission = needPermission;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isNeedPermission() {
        return needPermission;
    }

    /**
     * getName, fill and fillRomInfo only forward, so a subclass can override any step; by default
     * the name is empty and fill returns false.
     */
    public String getName() {
        return getRomName();
    }

    public String getRomName() {
        return "";
    }

    public boolean fill(JSONObject json) throws JSONException {
        return fillRomInfo(json);
    }

    public boolean fillRomInfo(JSONObject json) throws JSONException {
        return addToJson(json);
    }

    public boolean addToJson(JSONObject json) throws JSONException {
        return false;
    }
}
