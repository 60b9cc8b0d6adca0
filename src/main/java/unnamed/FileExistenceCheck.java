/*
 * FileLoader step whose load reports false and whose cleanup throws FileNotFoundException unless
 * the inherited file passes AppUtils3.isValidApkFile.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FileExistenceCheck extends FileLoader {
    @Override
    public boolean doLoad() throws Exception {
        return false;
    }

    @Override
    public void doCleanup() throws Exception {
        if (!AppUtils3.isValidApkFile(AppUtils2.getApplication(), file.getAbsolutePath())) {
            throw new FileNotFoundException(StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }
}
