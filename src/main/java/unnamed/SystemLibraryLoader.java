/*
 * Implements AdLoader6.LibraryHost on top of java.lang.System. It maps between short names and
 * lib*.so file names, reports device ABIs in preference order, and loads native libraries by path
 * or by name.
 */
package unnamed;

import android.os.Build;

/**
 * 库加载器, 使用 System 加载库
 */
public final class SystemLibraryLoader implements AdLoader6.LibraryHost {
    @Override
    public String resolveName(final String name) {
        // Strips three characters from each end, so "libfoo.so" becomes "foo". Input shorter than
        // six characters throws StringIndexOutOfBoundsException.
        return name.substring(3, name.length() - 3);
    }

    @Override
    public String[] listAbis() {
        // SUPPORTED_ABIS exists from API 21 on. Older devices fall back to CPU_ABI, plus CPU_ABI2
        // when that is non-empty.
        if (Build.VERSION.SDK_INT >= 21 && Build.SUPPORTED_ABIS.length > 0) {
            // Check the device's supported ABIs in order of preference.
            return Build.SUPPORTED_ABIS;
        }
        if (!CharSequenceUtils.isEmpty(Build.CPU_ABI2)) {
            return new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }
        return new String[]{Build.CPU_ABI};
    }

    @Override
    public void removeFile(String file) {
        // Loads the native library at the given absolute path through System.load.
        System.load(file);
    }

    @Override
    public String findLibrary(final String shortName) {
        String libName;
        // Names already in lib*.so form pass through unchanged. Other names go through
        // System.mapLibraryName, which on Android turns "foo" into "libfoo.so".
        if (shortName.startsWith("lib") && shortName.endsWith(".so")) {
            libName = shortName;
        } else {
            libName = System.mapLibraryName(shortName);
        }
        return libName;
    }

    @Override
    public void loadLibrary(String sysLib) {
        // Takes the short name without the lib prefix or .so suffix, as System.loadLibrary
        // expects.
        System.loadLibrary(sysLib);
    }
}
