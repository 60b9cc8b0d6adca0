/*
 * Supplies app and device values to code that reads them through AdInfoProvider. Most values come
 * from StringDecoder.decode calls, shared constants or literals, not from device queries. The
 * exception is getSign, which looks up an entry in the app's manifest meta-data. The only state is
 * the Application given to the constructor, which getApplication hands back.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

public class AppInfoProvider implements AdInfoProvider {

    /**
     * Read only by getApplication; no other getter uses it.
     */
    private Application application;

    public AppInfoProvider(Application application) {
        this.application = application;
    }

    @Override
    public String getAppId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getChannelId() {
        // The decode runs twice, once for the test and once for the result. TextUtils.isEmpty
        // treats both null and "" as empty, and in either case the app name is returned instead.
        if (TextUtils.isEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return getAppName();
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public String getAppName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getHost() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUserAgent() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDeviceId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getOsLevel() {
        // A shared ConfigCodes constant, not a value read from the device; getScreenWidth and
        // getScreenHeight follow the same pattern.
        return ConfigCodes.smallCountLimit;
    }

    @Override
    public int getScreenWidth() {
        return ConfigCodes.largeThresholdBytes;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getProductId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPackageName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getVersionCode() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getOsBuild() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDeviceModel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getRegion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getScreenHeight() {
        return AdConstants.Keys.baseCode;
    }

    @Override
    public String getUserId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSdkStoragePath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getLanguage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSign() {
        // The decoded key is looked up in the manifest meta-data, so this result depends on the
        // installed package rather than on literals.
        return MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * From here on most getters return "", but getDensity, getManufacturer, carrierCode and
     * getWXPermissions return null. A caller that dereferences results must handle both.
     */
    @Override
    public String getSessionId() {
        return "";
    }

    @Override
    public String getGaid() {
        return "";
    }

    @Override
    public String getOaid() {
        return "";
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getAndroidId() {
        return "";
    }

    @Override
    public String getCountry() {
        return "";
    }

    @Override
    public long getInstallTime() {
        // 600 * 1000 = 600000 is computed in int without overflow and widened to long on return.
        return 600 * 1000;
    }

    @Override
    public Float getDensity() {
        // The return type is a boxed Float, so null is allowed; unboxing it into a float throws
        // NullPointerException.
        return null;
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public String getDeviceName() {
        return "";
    }

    @Override
    public String getDeviceType() {
        return "";
    }

    @Override
    public String getProductName() {
        return "";
    }

    @Override
    public String getBrand() {
        return "";
    }

    @Override
    public String getBoard() {
        return "";
    }

    @Override
    public String getDeviceUser() {
        return "";
    }

    @Override
    public String getHardware() {
        return "";
    }

    @Override
    public String getSerial() {
        return "";
    }

    @Override
    public String getOs() {
        return "";
    }

    @Override
    public String getOsVersion() {
        return "";
    }

    @Override
    public String getKernelVer() {
        return "";
    }

    @Override
    public String getTags() {
        return "";
    }

    @Override
    public String getRomType() {
        return "";
    }

    @Override
    public String getRomVersion() {
        return "";
    }

    @Override
    public String getLastUpdateTime() {
        return "";
    }

    @Override
    public String getCpuAbi() {
        return "";
    }

    @Override
    public String getVersionName() {
        return "";
    }

    @Override
    public int getDensityDpi() {
        // A literal, not the display's real density.
        return 100;
    }

    @Override
    public String getNetworkType() {
        return "";
    }

    @Override
    public String getCarrier() {
        return "";
    }

    @Override
    public String getMcc() {
        return "";
    }

    @Override
    public String getMnc() {
        return "";
    }

    @Override
    public String getOrientation() {
        return "";
    }

    @Override
    public String getManufacturer() {
        return null;
    }

    @Override
    public String getTimezone() {
        return "";
    }

    @Override
    public String getFirmware() {
        return "";
    }

    @Override
    public String getAdSdkVersion() {
        return "";
    }

    @Override
    public String getAdSdkPlugins() {
        return "";
    }

    @Override
    public String carrier() {
        return "";
    }

    @Override
    public String carrierCode() {
        return null;
    }

    @Override
    public String simState() {
        return "";
    }

    @Override
    public String getDeviceBrandModel() {
        return "";
    }

    @Override
    public String getMemInfo() {
        return "";
    }

    @Override
    public String getDiskInfo() {
        return "";
    }

    @Override
    public String getBatteryLevel() {
        return "";
    }

    @Override
    public String getWXPermissions() {
        return null;
    }

    @Override
    public String getDuid() {
        return "";
    }

    @Override
    public String getLandingPageLimit() {
        return "";
    }
}
