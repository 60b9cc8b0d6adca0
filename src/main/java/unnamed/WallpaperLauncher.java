/*
 * Opens the red-pocket page through ARouter, passing the caller's source as the "from" string
 * extra; launchWallpaper simply calls launch.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 打开壁纸红包页（RedPocketReceivedActivity），from 为入口来源
 */
public final class WallpaperLauncher {

    private static final String RED_POCKET_PAGE = "/step/wallpaper/RedPocketReceivedActivity";
    private static final String KEY_FROM = "from";

    private WallpaperLauncher() {
    }

    public static void launch(String from) {
        ARouter.getInstance().build(RED_POCKET_PAGE).withString(KEY_FROM, from).navigation();
    }

    public static void launchWallpaper(String from) {
        launch(from);
    }
}
