/*
 * Sends app, device and user data to the Sensors Data analytics SDK. initSensors starts the SDK
 * and registers super properties, then reports device info and the install event. The other
 * methods send profile values or events through the shared instance that initSensors starts. Every
 * profile write goes through reportProfile, which stamps the current time onto the payload before
 * sending.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.rom.checker.Rom;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
    public static void reportProfile(JSONObject jsonObject, boolean once){
        // A null payload is ignored and nothing is sent.
        if (jsonObject == null){
            return;
        }
        try {
            // The caller's object is changed in place: a formatted current time is added under a
            // fixed key before the profile is sent.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils2.formatCurrentTime()
            );
            // profileSetOnce writes only properties the user profile does not already have, while
            // profileSet overwrites them; callers choose with the once flag.
            if (once){
                SensorsDataAPI.sharedInstance().profileSetOnce(jsonObject);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackLogin(String userId){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), userId);
            // Sent as set-once, so the first user id reported for this profile is kept.
            reportProfile(jsonObject, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void enableWebViewTracking(WebView webView){
        // A null view is skipped; otherwise the view is handed to the SDK.
        if (webView != null){
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }

    private static boolean isMatchedBrand(){
        String brand = BuildProperties.PLATFORM;
        return brand.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))
                || brand.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
    }

    public static void reportDeviceInfo(Context context){
        // Both null and an empty string count as missing in the check below, so either is replaced
        // by the channel id.
        String imei = ComponentManager.Companion.getInstance()
                .getDeviceService()
                .getImei();
        String channelId = ChannelUtils.getChannel(context);
        // Falls back to the channel when no value is available
        imei = TextUtils.isEmpty(imei) ? channelId : imei;

        // Each of the three payloads has its own try block, so a JSON error in one does not stop
        // the others from being sent.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), BuildProperties.PLATFORM);
            jsonObject.put( StringDecoder.decode(new byte[]{},
                    new byte[]{}), BuildProperties.OS_NAME);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), channelId);
        jsonObject.put( StringDecoder.decode(new byte[]{},
                new byte[]{}), imei);
        jsonObject.put( StringDecoder.decode(new byte[]{},
                new byte[]{}), BuildProperties.PRODUCT);
        // Platform, OS name, channel, imei and product are written once and not overwritten later,
        // whereas the version code, notch flag and SDK level below use profileSet and are
        // refreshed on each call.
        reportProfile(jsonObject, true);
        } catch (JSONException ignore) {
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    AppUtils3.getAppVersionCode(context, context.getPackageName()));
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), NotchUtils.isNotchDevice());
            reportProfile(jsonObject, false);
        } catch (JSONException ignore) {
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    Build.VERSION.SDK_INT
            );
            reportProfile(jsonObject, false);
        } catch (JSONException ignore) {
        }
    }

    public static void initSensors(Application application) {
        // Both the host choice and SDK logging follow FeatureFlags.isDialogEnabled; when the base
        // host equals BuildProperties.TEST_HOST the second server address is used, otherwise the
        // first.
        String mainHost = DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled());
        String sensorsHost = !BuildProperties.TEST_HOST.equals(mainHost)
                ? StringDecoder.decode(new byte[]{},
                new byte[]{})
                : StringDecoder.decode(new byte[]{},
                new byte[]{});


        SAConfigOptions configOptions = new SAConfigOptions(sensorsHost);
        configOptions.setAutoTrackEventType(3).enableLog(FeatureFlags.isDialogEnabled());

       // Collection is disabled when the user setting flag is false, but the SDK is still started
       // below.
       if (!UserSettings.getInstance().isAdClosedFlag()){
           configOptions.disableDataCollect();
        }

        // Must run before sharedInstance is used for super properties, device reporting and the
        // install event below.
        SensorsDataAPI.startWithConfigOptions(application, configOptions);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),BuildProperties.PLATFORM );
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), ChannelUtils.getChannel(application));
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    AppUtils3.getAppVersionCode(application, application.getPackageName())
            );
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), BuildProperties.PRODUCT);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), Build.VERSION.SDK_INT);
            // Super properties are added to every event tracked afterwards, so these values need
            // not be repeated per event; any exception here is ignored and startup continues.
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (Exception ignore) {

        }

        AnalyticsHelper.reportDeviceInfo(application);
        AnalyticsHelper.trackInstallation2();
    }

    public static void reportAppInfo(Context context){
        try {
            JSONObject jsonObject = new JSONObject();
            String rom = DeviceInfo2.getBuildProperty();
            // When the build property is present it is reported with a fixed label; otherwise the
            // OS version is sent instead.
            if (!TextUtils.isEmpty(rom)){
            jsonObject.put( StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), rom);
            }
            else {
                jsonObject.put( StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DeviceInfo2.getOsVersion());
            }
            reportProfile(jsonObject, false);
        } catch (JSONException ignore) {
        }

        try {
            JSONObject jsonObject = new JSONObject();
            Rom rom = RomChecker2.getRom();
            String name = rom.name();
            String versionName = rom.getVersionName();
            // Name and version name are joined with one space, e.g. name A and version 12 give "A
            // 12".
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), name + " " + versionName);
            reportProfile(jsonObject, false);
        } catch (JSONException e) {
        }
    }

    public static void trackInstallation2(){

        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static void doNothing(){

    }

    public static void trackEvent(String eventName, JSONObject jsonObject){
        // The event is sent before the flag check, so it is tracked whether or not the flag is on.
        SensorsDataAPI.sharedInstance().track(eventName, jsonObject);
        if (FeatureFlags.isDialogEnabled()){
            try {
                JSONObject jsonObjectEvent = new JSONObject();
                jsonObjectEvent.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), eventName);
                jsonObjectEvent.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), jsonObject);
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                JsonUtils.formatJson(jsonObjectEvent.toString());
            } catch (JSONException ignore) {
            }
        }
    }
}
