/*
 * Holds shared constants: a set of int type codes and groups of strings decoded by StringDecoder.
 * The string fields are not compile-time constants, so each nested interface decodes all of its
 * fields when it is first initialized, which happens on the first read of any of them. The int
 * codes are compile-time constants, so their values are copied into the code that reads them.
 */
package unnamed;

public interface Constants{
    /**
     * Kept in its own nested interface so that reading decodedText triggers only this one decode
     * and none from the other groups.
     */
    interface StringConstants{
        String decodedText = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
         
        );
    }

    interface Type {

        /**
         * Codes run from 1 to 4, with TYPE_NONE as 1; because they are compile-time constants, a
         * changed value here reaches other classes only when those classes are recompiled.
         */
        int TYPE_NORMAL = 2;

        int TYPE_PRELOAD = 3;

        int TYPE_LATE = 4;

        int TYPE_NONE = 1;
    }


    /**
     * The first access to any field here runs StringDecoder.decode for every field in this
     * interface, in declaration order; if one call throws, that access fails with
     * ExceptionInInitializerError and later accesses fail with NoClassDefFoundError.
     */
    interface Strings {

        /**
         * Initializers run top to bottom, so a field that read a later field of this interface
         * through its qualified name would see null.
         */
        String title = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String subtitle = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String hint = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String label = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String description = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String startTime = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String loading = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String resultReady = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String errorText = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String cancelText = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String confirmText = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String shareText = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String rationaleText = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String settingsText = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String permissionText = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String iconUrl = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String themeName = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String packageName = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String versionName = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String installPath = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String sceneId = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String lastRefreshTime = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String channel = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String deviceId = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String userId = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    /**
     * Initialized separately from Strings, so reading a label decodes only the fields declared in
     * this interface.
     */
    interface Labels {

        String name = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String version = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String status = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String owner = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String group = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String size = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String count = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String time = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String path = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String detail = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    /**
     * The same per-interface rule holds: the first read of any hint decodes all the fields
     * declared below.
     */
    interface Hints {

        String primary = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String secondary = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String tertiary = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }
}
