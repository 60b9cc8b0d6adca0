/*
 * Describes the JSON shape of a bid request for fastjson to read and write: each field is bound by
 * its @JSONField name rather than its Java name, and the nested App, Device, Imp and extension
 * classes become nested JSON objects under the top-level fields. Fields marked @Nullable may be
 * absent, and the boxed Boolean and Integer fields let an absent value stay null instead of
 * becoming false or 0.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {
    @JSONField(name = "id")
    public String id;

    /**
     * The Java field is plural but is bound to the JSON key "imp", so renaming the field does not
     * change the wire format; only the annotation name does.
     */
    @JSONField(name = "imp")
    public List<Imp> imps;

    @JSONField(name = "app")
    public App app;

    @JSONField(name = "cur")
    @Nullable
    public List<String> cur;

    @JSONField(name = "device")
    public Device device;

    @JSONField(name = "ext")
    public AppExt ext;

    /**
     * Extension block under the top-level "ext" key; it is a different type from Device.DeviceExt,
     * which sits under the device's own "ext" key.
     */
    public static class AppExt {
        @JSONField(name = "sdk_info")
        @Nullable
        public String sdkInfo;

        @JSONField(name = "opensdk_ver")
        @Nullable
        public String opensdkVer;

        /**
         * Boxed Boolean rather than boolean, so a request that never set these flags carries null
         * instead of an explicit false.
         */
        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;

        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportSplashZoomout;

        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportH265;

        @JSONField(name = "buyer_id")
        public String buyerId;
    }

    public static class Device {
        @JSONField(name = "ua")
        public String ua;

        @JSONField(name = "geo")
        @Nullable
        public Geo geo;

        @JSONField(name = "ip")
        public String ip;

        @JSONField(name = "ipv6")
        public String ipv6;

        @JSONField(name = "devicetype")
        @Nullable
        public String deviceType;

        @JSONField(name = "make")
        @Nullable
        public String make;

        @JSONField(name = "model")
        @Nullable
        public String model;

        @JSONField(name = "osv")
        @Nullable
        public String osv;

        /**
         * Unlike the other fields, os starts with the result of SecurityStrings.decode, so a
         * freshly built Device is not null here unless the field is cleared.
         */
        @JSONField(name = "os")
        @Nullable
        public String os = SecurityStrings.decode(new byte[]{}, new byte[]{});

        @JSONField(name = "ifa")
        public String ifa;

        /**
         * Primitive ints, so width, height and connectionType read as 0 when they are never set or
         * are missing from parsed JSON.
         */
        @JSONField(name = "w")
        public int width;

        @JSONField(name = "h")
        public int height;

        @JSONField(name = "connectiontype")
        public int connectionType;

        @JSONField(name = "language")
        @Nullable
        public String language;

        @JSONField(name = "ext")
        public DeviceExt ext;

        @JSONField(name = "didmd5")
        public String didMd5;

        public static class DeviceExt {
            @JSONField(name = "android_id")
            public String androidId;

            @JSONField(name = "oaid")
            public String oaid;

            @JSONField(name = "time_zone")
            @Nullable
            public String timeZone;

        }

        public static class Geo {
            @JSONField(name = "country")
            public String country;

            @JSONField(name = "lat")
            public String lat;

            /**
             * The JSON key is "long", which is a reserved word in Java and cannot be a field name,
             * so the field is lon and the annotation supplies the key.
             */
            @JSONField(name = "long")
            public String lon;
        }
    }

    public static class App {
        @JSONField(name = "id")
        public String id;

        @JSONField(name = "name")
        @Nullable
        public String name;

        @JSONField(name = "bundle")
        public String bundle;

    }

    public static class Imp {
        @JSONField(name = "id")
        public String id;

        @JSONField(name = "tagid")
        public String tagId;

        @JSONField(name = "video")
        @Nullable
        public Video video;

        @JSONField(name = "bidfloorcur")
        public String bidFloorCur;

        public static class Video {
            @JSONField(name = "w")
            public int width;

            @JSONField(name = "h")
            public int height;

            /**
             * Boxed Integer, so an unset duration stays null, unlike width and height, which fall
             * back to 0.
             */
            @JSONField(name = "minduration")
            @Nullable
            public Integer minduration;

            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxduration;
        }
    }
}
