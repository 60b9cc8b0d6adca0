package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

public class AppInfoProvider implements AdInfoProvider {

    private Application application;

    public AppInfoProvider(Application application) {
        this.application = application;
    }

    @Override
    public String getAppKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDefaultChannel() {
        if (TextUtils.isEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return getFallbackChannel();
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public String getFallbackChannel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getServerUrl() {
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
    public int getPlatformCode() {
        return ConfigCodes.smallCountLimit;
    }

    @Override
    public int getVersionCode() {
        return ConfigCodes.largeThresholdBytes;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getSecretKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrivacyUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getLogTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBuildType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getModel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getRegion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getSdkType() {
        return AdConstants.Keys.baseCode;
    }

    @Override
    public String getProxyHost() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCacheDir() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getLanguage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getMetaDataValue() {
        return MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getTokenPrefix() {
        return "";
    }

    @Override
    public String getRefreshToken() {
        return "";
    }

    @Override
    public String getAccountName() {
        return "";
    }

    @Override
    public String getAccountType() {
        return "";
    }

    @Override
    public String getRegionCode() {
        return "";
    }

    @Override
    public String getCountryCode() {
        return "";
    }

    @Override
    public long getTimeoutMillis() {
        return 600 * 1000;
    }

    @Override
    public Float getScaleFactor() {
        return null;
    }

    @Override
    public String getThemeName() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getBannerUrl() {
        return "";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public String getFooterText() {
        return "";
    }

    @Override
    public String getHeaderText() {
        return "";
    }

    @Override
    public String getPrimaryColor() {
        return "";
    }

    @Override
    public String getSecondaryColor() {
        return "";
    }

    @Override
    public String getMenuLabel() {
        return "";
    }

    @Override
    public String getHelpUrl() {
        return "";
    }

    @Override
    public String getPolicyUrl() {
        return "";
    }

    @Override
    public String getContactEmail() {
        return "";
    }

    @Override
    public String getSupportPhone() {
        return "";
    }

    @Override
    public String getShareText() {
        return "";
    }

    @Override
    public String getShareUrl() {
        return "";
    }

    @Override
    public String getCopyright() {
        return "";
    }

    @Override
    public String getVersionName() {
        return "";
    }

    @Override
    public int getRetryCount() {
        return 100;
    }

    @Override
    public String getLocale() {
        return "";
    }

    @Override
    public String getDownloadPath() {
        return "";
    }

    @Override
    public String getUploadPath() {
        return "";
    }

    @Override
    public String getStoragePath() {
        return "";
    }

    @Override
    public String getCachePath() {
        return "";
    }

    @Override
    public String getManufacturer() {
        return null;
    }

    @Override
    public String getUpdateUrl() {
        return "";
    }

    @Override
    public String getBuildNumber() {
        return "";
    }

    @Override
    public String getErrorText() {
        return "";
    }

    @Override
    public String getWarningText() {
        return "";
    }

    @Override
    public String getInfoText() {
        return "";
    }

    @Override
    public String getReferrer() {
        return null;
    }

    @Override
    public String getAdUnitId() {
        return "";
    }

    @Override
    public String getPlacementId() {
        return "";
    }

    @Override
    public String getCampaignId() {
        return "";
    }

    @Override
    public String getSourceTag() {
        return "";
    }

    @Override
    public String getMediaType() {
        return "";
    }

    @Override
    public String getMediaPath() {
        return null;
    }

    @Override
    public String getFeedback() {
        return "";
    }

    @Override
    public String getExtra() {
        return "";
    }
}
