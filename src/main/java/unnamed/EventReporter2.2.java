package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter2 {
    public static void reportPair(String key, String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    key);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.getInstance().saveEvent(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                jsonObject);
    }

    public static void reportObject(AbstractBase event) {
        String jsonStr = JSON.toJSONString(event, new JsonFieldFilter(event.getClass()), new SerializerFeature[0]);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            EventReporter2.getInstance().saveAndUploadEvent(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
                    , jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private Map<String, Object> collectDeviceInfo() {
        Map<String, Object> info = new HashMap<String, Object>();
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 StringDecoder.decode(new byte[]{},
                                     new byte[]{}));
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 StringDecoder.decode(new byte[]{},
                                     new byte[]{}));
        String androidV = Build.VERSION.RELEASE;
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 androidV == null
                         ? StringDecoder.decode(new byte[]{},
                                               new byte[]{})
                         : androidV);
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 androidV == null
                         ? StringDecoder.decode(new byte[]{},
                                               new byte[]{})
                         : androidV);
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 ReportHelper.getDeviceValue());
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 ReportHelper.getDeviceValue());
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 Build.BRAND);
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            info.put(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            info.put(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        } else {
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}),
                     model.trim());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                     model.trim());
        }
        try {
            PackageManager manager = SdkFacade.getContext().getPackageManager();
            PackageInfo info1 =
                    manager.getPackageInfo(SdkFacade.getContext().getPackageName(), 0);
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}),
                     info1.versionName);
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}),
                     info1.versionCode);
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}),
                     info1.versionName);
        } catch (Exception e) {
        }
        DisplayMetrics dm = SdkFacade.getContext().getResources().getDisplayMetrics();
        int orignW = dm.widthPixels;
        int orignH = dm.heightPixels;
        try {
            WindowManager vdm = (WindowManager) SdkFacade.getContext().getSystemService(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            Display display = vdm.getDefaultDisplay();
            int rotation = display.getRotation();
            // Prefer the real screen size, including system decorations, where available
            if (Build.VERSION.SDK_INT >= 17) {
                Point size = new Point();
                display.getRealSize(size);
                orignW = size.x;
                orignH = size.y;
            }
            info.put(StringDecoder.decode(new byte[]{9, 66, 91, 74, 86, 84, 88, 105, 71, 91, 81, 89, 89},
                                         new byte[]{}),
                     ReportHelper.selectWhenNotEvenType(rotation, orignW, orignH));
            info.put(StringDecoder.decode(new byte[]{9, 66, 91, 74, 86, 84, 88, 105, 88, 87, 92, 74, 89, 76},
                                         new byte[]{}),
                     ReportHelper.selectWhenEvenType(rotation, orignW, orignH));
            info.put(StringDecoder.decode(new byte[]{85, 92, 103, 75, 80, 67, 83, 83, 94, 109, 66, 68, 85, 76, 80},
                                         new byte[]{}),
                     ReportHelper.selectWhenNotEvenType(rotation, orignW, orignH));

            info.put(StringDecoder.decode(new byte[]{85, 92, 103, 75, 80, 67, 83, 83, 94, 109, 93, 72, 88, 95, 80, 71},
                                         new byte[]{}),
                     ReportHelper.selectWhenEvenType(rotation, orignW, orignH));
        } catch (Exception e) {
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}), orignW);
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}), orignH);
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}), orignW);
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}), orignH);
        }

        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 SdkFacade.getAppSecret());
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 30310);
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 StringDecoder.decode(new byte[]{},
                                     new byte[]{}));
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 StringDecoder.decode(new byte[]{},
                                     new byte[]{}));
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 StringDecoder.decode(new byte[]{},
                                     new byte[]{}));

        return Collections.unmodifiableMap(info);
    }

    public static void reportQuad(String key1, String val1, String key2, String val2) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                                               new byte[]{}), key1);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                                               new byte[]{}), val1);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                                               new byte[]{}), key2);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                                               new byte[]{}), val2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.getInstance()
                      .saveEvent(StringDecoder.decode(new byte[]{},
                                                     new byte[]{}), jsonObject);
    }

    public static void reportRecord(AdPosition args) {
        if (args == null) {
            return;
        }

        JSONObject jObject = new JSONObject();
        try {
            putEventFields(args, jObject);
            jObject.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                        args.usePresetCacheFlag());
            jObject.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                        args.getStatusValue());
            jObject.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                        args.adBidCount());
            jObject.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                        args.getDetailValue());
            String szSlotid = args.getSlotId();
            if (szSlotid != null) {
                jObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            args.getSlotId());
            }
            jObject.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                        args.elapsedSinceLoadTime());
            jObject.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                        args.isPresetEnabled());
            putOptionalSection(jObject, args);
            EventReporter2.getInstance()
                          .saveAndUploadEvent(StringDecoder.decode(
                                  new byte[]{},
                                  new byte[]{}), jObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
