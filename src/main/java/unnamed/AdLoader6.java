package unnamed;

/**
 * Loader of native libraries; the host does the system calls for it (SystemLibraryLoader is the one on System).
 */
public final class AdLoader6 {
    private AdLoader6() {
    }

    /** The system side of library loading. */
    public interface LibraryHost {
        void loadLibrary(String libraryName);

        void removeFile(String fullPath);

        String findLibrary(String libraryName);

        String resolveName(String mappedLibraryName);

        String[] listAbis();
    }
}
