/*
 * Mutable bean describing where one shown ad came from: IDs, source name and type, price, score,
 * creation time and creative fields. The price is stored as ecpm, written by setEcpm and read
 * through getPrice. The timestamp is fixed at construction and has no setter. All other fields
 * start null, 0 or false until set.
 */
package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/**
 * 一次展示的广告来源信息：广告源、场景、广告形式、价格与时间。
 */
public class AdSourceInfo {
    private String adId;
    private String sceneId;
    private String placement;
    private String sourceId;
    private String sourceName;
    private AInfoAdSourceType sourceType;
    private double ecpm;
    private double score;
    /**
     * Taken once when the object is built, so it records creation time rather than load or display
     * time; the wall clock can jump if the device time changes.
     */
    private long timestamp = System.currentTimeMillis();
    private boolean enabled;
    private String url;
    private String desc;
    private String icon;
    private Object extra;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public AInfoAdSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(AInfoAdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Returns the ecpm value from setEcpm; there is no getEcpm.
     */
    public double getPrice() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    /**
     * Unlike price, score has no derived meaning here; it returns whatever setScore stored, 0 by
     * default.
     */
    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** 广告源是否启用 */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** 素材：主图地址、描述、图标地址 */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /** 广告网络的原始广告对象 */
    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
