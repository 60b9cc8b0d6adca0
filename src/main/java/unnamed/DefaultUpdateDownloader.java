/*
 * Treats the id argument as the path of a downloaded package and opens the installer on it; the
 * listener is never called.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 默认的安装方式：打开系统安装界面安装下载好的安装包（adId 为安装包路径）
 */
public class DefaultUpdateDownloader extends AdLoader4 {

    @Override
    public void loadAd(Context context, String adId, AdLoadEventListener listener) {
        PackageUtils2.installApk(context, new File(adId));
    }
}
