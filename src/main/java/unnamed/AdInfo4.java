/*
 * Abstract data holder for one ad: content fields (title, subtitle, description, links, icon, app
 * package and version, label, extra, source) followed by placement fields under the existing group
 * comment. Each of the 23 fields has a plain getter and setter that read or write it directly,
 * with no validation, copying or change tracking. Unset strings stay null and the two ints stay 0.
 * Because the class is abstract, only subclasses are instantiated, and they inherit these
 * accessors unchanged.
 */
package unnamed;

public abstract class AdInfo4 {
    private String title;
    private String subtitle;
    private String url;
    private String icon;
    private String desc;
    private String link;
    private String packageName;
    /**
     * As an int, versionCode has no null state, so a value of 0 cannot be told apart from "never
     * set".
     */
    private int versionCode;
    private String label;
    private String extra;
    private String source;
    // 广告位信息
    private String appKey;
    private String productId;
    /**
     * vAdPosId and vadPosName are separate fields whose accessors differ in capitalisation
     * (getVAdPosId versus getVadPosName), so keep both spellings when renaming or mapping them.
     */
    private String vAdPosId;
    private String vadPosName;
    private String adPosName;
    /**
     * adPositionType, adPositionTypeName and adPosType are independent fields; setting one never
     * updates the others, so callers must keep them consistent themselves.
     */
    private int adPositionType;
    private String adPositionTypeName;
    private String adPosType;
    private String cpAdPosId;
    private String platform;
    private String advertiser;

    /**
     * Accessors are not grouped by field; each one touches only its own field.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getExtra() {
        return extra;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLink() {
        return link;
    }

    public String getDesc() {
        return desc;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public String getAdPosType() {
        return adPosType;
    }

    public void setAdPosType(String adPosType) {
        this.adPosType = adPosType;
    }

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }
}
