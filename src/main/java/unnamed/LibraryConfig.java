/*
 * Holds compile-time build constants for the bundled image loader library: its package name, build
 * type, level, version name and debug flag.
 */
package unnamed;

/**
 * Build constants of the bundled image loader library.
 */
public final class LibraryConfig {
    public static final String IMAGE_LOADER_PACKAGE = "com.nostra13.universalimageloader";

    public static final String BUILD_TYPE = "release";

    public static final int LEVEL = 40;

    public static final String VERSION_NAME = "1.9.5";

    public static final boolean DEBUG = false;

    public static final String EMPTY_SUFFIX = "";
}
