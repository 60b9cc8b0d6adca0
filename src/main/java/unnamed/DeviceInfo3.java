/*
 * Holds six device and app descriptors as nullable strings with plain getters and setters.
 * Equality, hashing and the text form all cover the same six fields in the same order, so
 * instances that compare equal also hash alike. canEqual is checked from both sides, so a subclass
 * that overrides it can refuse equality with base instances and keep equals symmetric.
 */
package unnamed;

/**
 * 设备信息
 */
public class DeviceInfo3 {

    private String brand;

    private String deviceModel;

    private String osVersion;

    private String manufacturer;

    private String appVersion;

    private String packageName;

    public String getBrand() {
        return brand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        // Returns true at once for the same reference, then compares field by field and returns
        // false at the first mismatch.
        if (o == this) return true;
        if (!(o instanceof DeviceInfo3)) return false;
        final DeviceInfo3 other = (DeviceInfo3) o;
        // Asking the other object too keeps equals symmetric when a subclass narrows canEqual,
        // even if every field matches.
        if (!other.canEqual((Object) this)) return false;
        final Object this$brand = this.getBrand();
        final Object other$brand = other.getBrand();
        // Two nulls count as equal; exactly one null counts as a mismatch.
        if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) return false;
        final Object this$deviceModel = this.getDeviceModel();
        final Object other$deviceModel = other.getDeviceModel();
        if (this$deviceModel == null ? other$deviceModel != null : !this$deviceModel.equals(other$deviceModel))
            return false;
        final Object this$osVersion = this.getOsVersion();
        final Object other$osVersion = other.getOsVersion();
        if (this$osVersion == null ? other$osVersion != null : !this$osVersion.equals(other$osVersion)) return false;
        final Object this$manufacturer = this.getManufacturer();
        final Object other$manufacturer = other.getManufacturer();
        if (this$manufacturer == null ? other$manufacturer != null : !this$manufacturer.equals(other$manufacturer))
            return false;
        final Object this$appVersion = this.getAppVersion();
        final Object other$appVersion = other.getAppVersion();
        if (this$appVersion == null ? other$appVersion != null : !this$appVersion.equals(other$appVersion))
            return false;
        final Object this$packageName = this.getPackageName();
        final Object other$packageName = other.getPackageName();
        if (this$packageName == null ? other$packageName != null : !this$packageName.equals(other$packageName))
            return false;
        return true;
    }

    /**
     * Subclasses that add their own state override this to accept only their own type, which makes
     * equals reject base instances.
     */
    public boolean canEqual(Object other) {
        return other instanceof DeviceInfo3;
    }

    @Override
    public int hashCode() {
        // Folds each field into result with multiplier 59, adding 43 for a null field; with all
        // fields null, the first step gives 1*59+43 = 102 and the second 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $brand = this.getBrand();
        result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
        final Object $deviceModel = this.getDeviceModel();
        result = result * PRIME + ($deviceModel == null ? 43 : $deviceModel.hashCode());
        final Object $osVersion = this.getOsVersion();
        result = result * PRIME + ($osVersion == null ? 43 : $osVersion.hashCode());
        final Object $manufacturer = this.getManufacturer();
        result = result * PRIME + ($manufacturer == null ? 43 : $manufacturer.hashCode());
        final Object $appVersion = this.getAppVersion();
        result = result * PRIME + ($appVersion == null ? 43 : $appVersion.hashCode());
        final Object $packageName = this.getPackageName();
        result = result * PRIME + ($packageName == null ? 43 : $packageName.hashCode());
        // Int overflow simply wraps, so long strings with large hash codes still give a stable
        // value.
        return result;
    }

    @Override
    public String toString() {
        // Joins the six values in the same order as equals, each preceded by a decoded separator
        // and one more at the end; null fields appear as the text null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getBrand() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getDeviceModel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getOsVersion() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getManufacturer() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAppVersion() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
