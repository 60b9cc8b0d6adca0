/*
 * Mutable bean that describes an available app update, filled through setters and read through
 * getters. It does no validation and has no defaults beyond Java's zero values.
 */
package unnamed;

public class UpdateInfo {
    private String versionName;

    /**
     * Stays 0 until set, and toString prints it as 0 in that case.
     */
    private int versionCode;
    private String updateUrl;
    /**
     * Both this flag and ignore stay false until their setters are called.
     */
    private boolean forced;

    private String downloadUrl;
    private boolean ignore;
    private String updateContent;
    /**
     * Only stored and returned here; nothing in this class computes or checks it.
     */
    private String md5;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public boolean isForced() {
        return forced;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String toString() {
        // md5 and downloadUrl are left out of this text, so two updates that differ only in those
        // fields print identically.
        return "Update{" +
                ", forced=" + forced +
                ", updateContent='" + updateContent + '\'' +
                ", updateUrl='" + updateUrl + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", ignore=" + ignore +
                '}';
    }
}
