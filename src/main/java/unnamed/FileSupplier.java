package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * @Description 文件提供者，可以通过 {@link #getFile()} 获取文件对象
 */
public interface FileSupplier {

    @NonNull
    File getFile();
}
