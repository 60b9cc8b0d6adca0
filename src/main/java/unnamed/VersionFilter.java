/*
 * Update filter that checks an update's version code against the installed app's own code from the
 * package manager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionFilter extends AdFilterBase {

    public int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        return packageInfo.versionCode;
    }

    @Override
    public boolean accept(UpdateInfo updateInfo) throws Exception {
        Context context = AppContextHolder.getInstance().getContext();
        int currentVersionCode = getVersionCode(context);
        // Example: with 10 installed, update 10 never passes, and update 12 passes if forced or if
        // "12" is not among the ignored versions. A missing package name makes getVersionCode
        // throw out of accept.
        return updateInfo.getVersionCode() > currentVersionCode &&
                (updateInfo.isForced() || !IgnoredVersions.getIgnoredVersions().contains(String.valueOf(updateInfo.getVersionCode())));
    }
}
