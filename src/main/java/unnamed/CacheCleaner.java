/*
 * Measures, formats and deletes a folder under the app's cache directory, and clears Glide's disk
 * and memory caches. getCacheSize walks that folder with getFolderSize and turns the byte total
 * into a unit string through formatSize. clearAllCache deletes the same folder recursively through
 * deleteFile, and both build its path by appending two DecryptHelper.get results to getCacheDir.
 * The Glide methods depend on the calling thread: disk clearing moves off the main thread, and
 * memory clearing runs only on it. Errors are printed and turned into false or a fallback string
 * rather than rethrown.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存清理
 */

public class CacheCleaner {

    /**
     * Divides by 1024 until the value drops below one unit of the next step, then rounds to two
     * decimals half-up and appends a DecryptHelper.get suffix. For example, 1536 gives kiloByte
     * 1.5 and megaByte about 0.0015, so the result is "1.50" plus the suffix. Sizes under 1024
     * skip rounding and print as a double's text, so 512 gives "512.0".
     */
    private static String formatSize(double size) {

        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + DecryptHelper.get(new byte[]{}, new byte[]{});
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the short decimal text of the value rather than
            // the double's full binary expansion.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + DecryptHelper.get(new byte[]{}, new byte[]{});
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + DecryptHelper.get(new byte[]{}, new byte[]{});
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + DecryptHelper.get(new byte[]{}, new byte[]{});
        }
        // Unlike the branches above, this passes the double straight to BigDecimal, so the exact
        // binary value of teraBytes is what gets rounded.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + DecryptHelper.get(new byte[]{}, new byte[]{});
    }
    
    /**
     * Sums file lengths depth-first. A directory whose listFiles returns null adds nothing. An
     * exception at any level is printed there, and that level returns what it had summed so far,
     * so the outer total still counts the rest.
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if(fileList!=null){
                for (File aFileList : fileList) {
                    if (aFileList.isDirectory()) {
                        size = size + getFolderSize(aFileList);
                    } else {
                        size = size + aFileList.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
    
    /**
     * Deletes depth-first: children are always removed with delThisPath true, so a directory is
     * emptied before its own delete is tried, and false for the top call keeps only the root. A
     * directory is deleted only once listFiles shows it empty, so a child that failed to go keeps
     * its parents too. File.delete results are not checked, so true means only that nothing threw.
     */
    private boolean deleteFile(String filePath, boolean delThisPath) {
        try {
            File file = new File(filePath);
            //如果下面还有文件
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // If listFiles returns null here, the loop throws, the catch prints it, and the
                // call returns false.
                for (File file1 : files) {
                    deleteFile(file1.getAbsolutePath(), true);
                }
            }
            if (delThisPath) {
                if (!file.isDirectory()) {//如果是文件，删除
                    file.delete();
                } else {//目录
                    if (file.listFiles().length == 0) {//目录下没有文件或者目录，删除
                        file.delete();
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    // 清理Glide磁盘缓存
    public boolean clearGlideDiskCache(final Application application) {
        boolean result = true;
        try {
            // Glide requires disk clearing off the main thread. From the main thread a new thread
            // does the work, so this returns true before clearing ends and the worker's errors
            // never reach result; from any other thread it clears synchronously.
            if (Looper.myLooper() == Looper.getMainLooper()) { // 主线程中开新线程清理
                new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                Glide.get(application).clearDiskCache();
                            }
                        }
                ).start();
            }else{
                Glide.get(application).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }
    
    public String getCacheSize(Application application) {
        try {
            // Uses the same getCacheDir-plus-two-strings path as clearAllCache, so the size
            // reported covers what that method deletes.
            return formatSize(getFolderSize(new File(application.getCacheDir()
                                        + DecryptHelper.get(new byte[]{}, new byte[]{})
                                        + DecryptHelper.get(new byte[]{},
                                        new byte[]{}))));
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure a DecryptHelper.get string is returned in place of a formatted size.
            return DecryptHelper.get(new byte[]{},
                    new byte[]{});
        }
    }
    
    //清理Glide内存缓存
    public boolean clearGlideMemoryCache(Application application) {
        boolean result = false;
        try {
            // Glide's memory clear must run on the main thread; called from any other thread,
            // nothing is cleared and false is returned.
            if (Looper.myLooper() == Looper.getMainLooper()) { // 只能在主线程执行
             
               Glide.get(application).clearMemory();
               result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean clearAllCache(Application application) {
        // Passing true removes the target directory itself once it is emptied, not only its
        // contents.
        boolean result = deleteFile(application.getCacheDir()
                                    + DecryptHelper.get(new byte[]{}, new byte[]{})
                                    + DecryptHelper.get(new byte[]{},
                                    new byte[]{}), true);
        return result;
    }
    
}
