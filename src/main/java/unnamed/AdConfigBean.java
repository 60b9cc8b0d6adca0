/*
 * Plain bean describing one ad source for an ad position: its source type, position id and name,
 * base ecpm, vendor, source id, priority and app id. Only getters and setters, with no validation.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

public class AdConfigBean {
    /**
     * Defaults to true, so a bean that never calls setEnabled counts as enabled.
     */
    private boolean enabled = true;// 是否启用
    /**
     * A boxed Boolean, so it has three states; null means validity was never set.
     */
    private Boolean valid;// 是否有效

    private AdSourceType sourceType;// 广告来源
    private String posId;// 广告位id
    private String adName;// 广告位名称
    /**
     * Stored as given; negative or zero values are not rejected.
     */
    private double price;// 基准ecpm

    private String sourceName;     // 广告商
    private String adSourceId;     // 广告源id
    /**
     * The int default of 0 matches PriorityLevel.NORMAL; the constants in PriorityLevel are the
     * expected values.
     */
    private int priority;          // 广告源优先级
    /**
     * Starts at 0 and has no getter or setter here.
     */
    private int sortIndex = 0;
    private String appId;// 广告appid

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public String getPosId() {
        return posId;
    }

    public String getAdName() {
        return adName;
    }

    public void setSourceType(AdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public double getPrice() {
        return price;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public AdSourceType getSourceType() {
        return sourceType;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAppId() {
        return appId;
    }

    public Boolean getValid() {
        return valid;
    }

    /**
     * Priority constants ordered -1 < 0 < 1, so a higher number means a higher priority when
     * compared.
     */
    public interface PriorityLevel {
        /**
         * 无优先级
         */
        int NONE = -1;

        /**
         * 普通优先级
         */
        int NORMAL = 0;

        /**
         * 高优先级
         */
        int HIGH = 1;
    }

}
