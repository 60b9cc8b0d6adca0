/*
 * File store whose constructors pass one file, two files, or two files and a signature generator
 * straight to FileStoreBase.
 */
package unnamed;

import java.io.File;

public class LocalFileStore extends FileStoreBase {

    public LocalFileStore(File p0) {
        super(p0);
    }

    public LocalFileStore(File p0, File p1) {
        super(p0, p1);
    }

    public LocalFileStore(File primary, File secondary, SignatureGenerator generator) {
        super(primary, secondary, generator);
    }
}
