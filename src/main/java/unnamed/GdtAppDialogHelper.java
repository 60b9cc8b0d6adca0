/*
 * Shows the ad SDK's open-or-install app dialog, reports its outcome and later turns button clicks
 * into listener events. showOpenOrInstallDialog stores the dialog's return value in the shared
 * static dialogResult, and the click callback reads it to choose INSTALL or OPEN. It must
 * therefore run before any dispatch. Every branch also sends a two-field stats event through
 * reportStatus.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广点通APP应用程序弹窗辅助类。
 */
public class GdtAppDialogHelper {

    /**
     * Any value other than 1, including this initial one, sends both dispatch methods down the
     * OPEN branch.
     */
    private static int dialogResult = -100; // 在广点通APP弹窗没出现之前，统一用-100来进行处理。

    public static void notifyInstallOrOpen(ApkTypeListener listener) {
        dispatchInstallOrOpen(listener);
    }

    public static void notifyInstallOrOpenSilently(ApkTypeListener listener) {
        dispatchInstallOrOpenSilently(listener);
    }

    /**
     * 分发安装或者打开事件。
     */
    private static void dispatchInstallOrOpen(final ApkTypeListener listener) {
        // Example: with dialogResult 1, a click on any index but 1 gives the listener INSTALL
        // through onTypeDownloaded and reports (1, 1). With 2 it gives OPEN and reports (2, 1).
        if (dialogResult == 1) {
            listener.onTypeDownloaded(GdtApkType.Type.INSTALL);
            reportStatus(1, 1);
        } else {
            listener.onTypeDownloaded(GdtApkType.Type.OPEN);
            reportStatus(2, 1);
        }
    }

    /**
     * 分发安装或者打开事件。
     */
    private static void dispatchInstallOrOpenSilently(final ApkTypeListener listener) {
        // Clicks on index 1 take this path, which uses onTypeInstalled instead and reports an
        // event result of 0.
        if (dialogResult == 1) {
            listener.onTypeInstalled(GdtApkType.Type.INSTALL);
            reportStatus(1, 0);
        } else {
            listener.onTypeInstalled(GdtApkType.Type.OPEN);
            reportStatus(2, 0);
        }
    }

    /**
     * 展示打开按钮或者下载按钮
     *
     * 0：该应用未安装
     * 1：点击下载
     * 2：点击打开
     */
    public static void showOpenOrInstallDialog(final ApkTypeListener listener) {
        // The stored return value is what the click callback later reads; index 1 goes to the
        // silent path and every other index to the plain one.
        dialogResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int index) {
                if (index == 1) {
                    notifyInstallOrOpenSilently(listener);
                } else {
                    notifyInstallOrOpen(listener);
                }
            }
        });

        // Only 0 notifies the listener at once (NO_APP). Results 1 and 2 only report, with event
        // result -100, and leave the listener to the click. Any other value does nothing.
        switch (dialogResult) {
            case 0:
                listener.onTypeDownloaded(GdtApkType.Type.NO_APP);
                reportStatus(0, -100);
                break;

            case 1:
                reportStatus(1, -100);
                break;

            case 2:
                reportStatus(2, -100);
                break;
        }
    }

    /**
     * 上报流程。
     */
    private static void reportStatus(int result, int eventResult) {
        // A JSONException is printed and the event is dropped, so the caller never sees a failure.
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[0], new byte[0]), result);
            object.put(StringDecoder.decode(new byte[0], new byte[0]), eventResult);
            UroiStatsReporter.getInstance(SdkFacade.getApplicationContext()).sendEvent(StringDecoder.decode(new byte[0], new byte[0]), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
