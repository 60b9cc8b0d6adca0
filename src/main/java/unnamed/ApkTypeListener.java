/*
 * Callback contract notified when an APK of a given GdtApkType.Type finishes downloading or
 * installing.
 */
package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

public interface ApkTypeListener {

    /**
     * 类型下载完成
     */
    void onTypeDownloaded(GdtApkType.Type type);

    /**
     * 类型安装成功
     */
    void onTypeInstalled(GdtApkType.Type type);

}
