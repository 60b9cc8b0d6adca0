/*
 * Declares one read-only source of app, device, operating system, network, screen, locale, SDK and
 * user identity values. Implementations decide where each value comes from; the interface fixes
 * only the names and types. Most values are Strings. The exceptions are install time as a long, OS
 * level, screen size and density dpi as ints, and density as a Float.
 */
package unnamed;

import android.app.Application;

public interface AdInfoProvider {

    String getAppName();
    Application getApplication();
    String getPackageName();
    String getVersionName();
    /**
     * The version code is typed as a String here, so callers that need a number must parse it.
     */
    String getVersionCode();
    long getInstallTime();
    String getSign();

    String getChannelId();
    String getUserId();
    String getSessionId();
    String getGaid();
    String getOaid();
    String getImei();
    String getAndroidId();
    String getMacAddress();

    String getDeviceId();
    String getDeviceName();
    String getDeviceType();
    String getDeviceModel();
    String getProductName();
    String getManufacturer();
    String getBrand();
    String getBoard();
    String getHost();
    String getDeviceUser();
    String getHardware();
    String getSerial();

    String getOs();
    String getOsVersion();
    int getOsLevel();
    String getKernelVer();
    String getFirmware();
    String getOsBuild();
    String getTags();
    String getRomType();
    String getRomVersion();
    /**
     * Typed as a String while getInstallTime is a long, so the two times cannot be compared
     * without converting one of them.
     */
    String getLastUpdateTime();
    String getCpuAbi();

    String getNetworkType();
    String getCarrier();
    String getMcc();
    String getMnc();

    int getScreenWidth();
    int getScreenHeight();
    /**
     * Boxed Float, so an implementation may return null, and unboxing it without a check would
     * throw.
     */
    Float getDensity();
    int getDensityDpi();
    String getOrientation();

    String getCountry();
    String getTimezone();
    String getLanguage();
    String getRegion();

    String getUserAgent();
    String getAdSdkVersion();
    String getAdSdkPlugins();

    String carrier();
    String carrierCode();
    String simState();

    String getDeviceBrandModel();

    String getMemInfo();
    String getDiskInfo();
    String getBatteryLevel();

    String getSdkStoragePath();
    String getWXPermissions();
    String getDuid();

    String getLandingPageLimit();
    String getAppId();
    String getProductId();
}
