package unnamed;

public abstract class AdInfo4 {
    private String title;
    private String subtitle;
    private String url;
    private String icon;
    private String desc;
    private String link;
    private String packageName;
    private int versionCode;
    private String label;
    private String extra;
    private String source;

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
}
