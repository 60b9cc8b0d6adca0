/*
 * Keeps a process-wide list of package names, loaded from a PreferenceStore as one delimited
 * string and rewritten only when a new list differs. getInstance lazily builds the single shared
 * instance, whose constructor reads and splits the stored string. savePackageNames compares the
 * lists, replaces the in-memory one and persists a joined string; findInstalledPackage returns the
 * first listed package that PackageUtils2 reports as installed.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 需要检测的包名缓存
 */
public class InstalledAppCache {

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance.
     */
    private static volatile InstalledAppCache instance;
    // 数据保存
    private PreferenceStore storage = new PreferenceStore(SdkFacade.getApplicationContext(),
            StringDecoder.decode(new byte[]{},
            new byte[]{}));
    // 待检测的包名列表
    private List<String> packageNames;

    public InstalledAppCache() {
        String value = storage.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // A missing or empty value leaves packageNames null, which the other methods treat as no
        // packages.
        if (!TextUtils.isEmpty(value)) {
            // Arrays.asList yields a fixed-size list backed by the split array.
            packageNames = Arrays.asList(value.split(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        }
    }

    public static InstalledAppCache getInstance() {
        if (instance == null) {
            synchronized (InstalledAppCache.class) {
                if (instance == null) {
                    instance = new InstalledAppCache();
                }
            }
        }
        return instance;
    }

    public boolean savePackageNames(List<String> packageNames) {
        boolean hasChange = false;
        // 判断是否有变化
        if ((this.packageNames == null ? 0 : this.packageNames.size()) != (packageNames == null ? 0 : packageNames.size())) {
            hasChange = true;
        } else if (this.packageNames != null) {
            // 逐个检查先前的包名是否仍在新列表中
            for (String packageName : this.packageNames) {
                boolean contains = false;
                // 只要发现一个存在里面就退出，表示两次都有
                for (String pn : packageNames) {
                    if (pn.equals(packageName)) {
                        contains = true;
                        break;
                    }
                }
                // 有一个不存在就是改变了
                if (!contains) {
                    hasChange = true;
                    break;
                }
            }
        }
        // The caller's list becomes the cached one even when nothing changed.
        this.packageNames = packageNames;
        if (hasChange) {
            StringBuffer sb = new StringBuffer();
            if (packageNames != null) {
                for (String packageName : packageNames) {
                    if (sb.length() > 0) {
                        // The decoded separator goes only between entries; a null list stores an
                        // empty string.
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    sb.append(packageName);
                }
            }
            storage.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), sb.toString());
        }
        return hasChange;
    }

    /**
     * 检查是否存在某个待检测的包，有则返回包名字符串，没有返回null
     */
    public String findInstalledPackage() {
        if (packageNames != null && packageNames.size() > 0) {
            for (String packageName : packageNames) {
                // Returns the first match in list order; null when the list is null, empty or has
                // no installed package.
                if (PackageUtils2.isPackageInstalled(SdkFacade.getApplicationContext(), packageName)) {
                    return packageName;
                }
            }
        }
        return null;
    }
}
