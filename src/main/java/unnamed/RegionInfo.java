/*
 * Holds region fields bound by @JSONField to JSON keys of the same names; every value, including
 * status and rectangle, is kept as a raw string.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class RegionInfo {
    @JSONField(name = "province")
    public String province;

    @JSONField(name = "adcode")
    public String adcode;

    @JSONField(name = "infocode")
    public String infocode;

    @JSONField(name = "city")
    public String city;

    @JSONField(name = "rectangle")
    public String rectangle;

    @JSONField(name = "info")
    public String info;

    @JSONField(name = "status")
    public String status;
}
