/*
 * Static helpers for Android file work: appending lines and timestamped entries to text files,
 * reading a file into a string, deleting files and directory trees, summing sizes recursively,
 * choosing a cache directory, and saving bitmaps to a path or to the device gallery. writeLog
 * builds on appendLine, getSize on getSizeFiltered, and deleteDir recurses through itself and
 * deleteFile. No state is shared between calls. The I/O methods catch their exceptions and print
 * or log them instead of throwing, so callers learn of failure only through a return value where
 * one exists.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class FileUtils3 {
    /**
     * Creates the file if it is missing, then appends the text and one line separator. If creation
     * fails, for example because the parent directory does not exist, opening the stream below
     * fails too and is caught by the general handler.
     */
    public static void appendLine(String path, String text)
    {
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            }
            catch (IOException e) {
                e.printStackTrace();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        BufferedWriter writer = null;
        try
        {
            // The true flag opens in append mode, so existing content is kept and each call adds
            // exactly one line.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            writer.write(text, 0, text.length());
            writer.newLine();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        finally
        {
            // The writer stays null when the stream could not be opened; close also flushes the
            // buffer, so without it the text might never reach the file.
            if (writer != null) {
                try {
                    writer.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Creates the directory and its parents if needed, then ensures a file with a decoded name
     * exists inside it; the mkdirs result is unchecked, so a failure surfaces only as a printed
     * exception from createNewFile.
     */
    public static void ensureFolder(String folderPath)
    {
        File file = new File(folderPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        file = new File(folderPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!file.exists()) {
            try {
                file.createNewFile();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when a non-blank path names an existing entry and delete() succeeds; null,
     * empty or whitespace-only paths return false without touching the disk, and a non-empty
     * directory also yields false.
     */
    public static boolean deleteFile(String strPath)
    {
        if ((strPath == null) || ("".equals(strPath.trim()))) {
            return false;
        }

        File f = new File(strPath);

        if (f.exists()) {
            return f.delete();
        }

        return false;
    }

    public static long getSize(File f)
    {
        // A null filter makes listFiles accept every entry, so this is the unfiltered total.
        return getSizeFiltered(f, null);
    }

    public static String getCacheDirPath(Context context)
    {
        String cachePath = null;
        // The external cache is tried when the storage state equals a decoded value or storage is
        // not removable; a null or nonexistent directory leaves cachePath null, so the method
        // returns null if neither cache exists.
        if ((StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState())) || (!Environment.isExternalStorageRemovable()))
        {
            File file = context.getExternalCacheDir();
            cachePath = (file == null) || (!file.exists()) ? null : file.getPath();
        }

        // Fall back to the internal cache when no usable external cache exists
        if (cachePath == null)
        {
            File file = context.getCacheDir();
            cachePath = (file == null) || (!file.exists()) ? null : file.getPath();
        }

        return cachePath;
    }

    /**
     * Compresses the bitmap at quality 100 (ignored by lossless formats such as PNG) into path,
     * first creating parent directories and the file; no result is returned, so callers cannot
     * detect failure.
     */
    public static void saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format)
    {
        OutputStream os = null;
        try
        {
            File file = new File(path);
            if (!file.exists())
                try {
                    File temp = file.getParentFile();
                    if ((temp != null) && (!temp.exists())) {
                        temp.mkdirs();
                    }
                    file.createNewFile();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            // FileOutputStream truncates an existing file, so earlier content is replaced, not
            // appended to.
            os = new FileOutputStream(path);
            bitmap.compress(format, 100, os);
        }
        catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null)
                try {
                    os.flush();
                    os.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Reads with the platform default charset and ends every line with "\n", so "a\r\nb" becomes
     * "a\nb\n"; a directory gives "", and on a read error the text gathered so far is returned
     * after a debug log.
     */
    public static String readFile(String pathAndname)
    {
        String temp = "";

        File file = new File(pathAndname);

        if (file.isDirectory())
        {
            return temp;
        }
        InputStream fis = null;
        String line;
        try {
            fis = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            while ((line = br.readLine()) != null) {
                temp = temp + line + "\n";
            }
        }
        catch (Exception e) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
        }
        finally
        {
            if (fis != null)
                try {
                    fis.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return temp;
    }

    /**
     * A regular file contributes its length; a directory contributes the sum over the children the
     * filter accepts, applied again at each level, so a rejected subdirectory adds nothing.
     * Example: files of 10 and 20 bytes plus a subdirectory holding 5 bytes total 35. Null or
     * missing input gives 0.
     */
    public static long getSizeFiltered(File f, FilenameFilter filter)
    {
        long size = 0L;

        if ((f == null) || (!f.exists()))
        {
            return size;
        }

        if (!f.isDirectory()) {
            return f.length();
        }
        File[] children = f.listFiles(filter);

        // listFiles returns null on an I/O error, which is treated as an empty directory.
        if (children != null)
        {
            for (File child : children)
            {
                size += getSizeFiltered(child, filter);
            }
        }

        return size;
    }

    public static String getFileName(String f)
    {
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty pieces, so input ending in the separator yields the segment before it, and input
        // made only of separators yields an empty array, hence null.
        String[] temp = f.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if ((temp != null) && (temp.length > 0)) {
            return temp[(temp.length - 1)];
        }
        return null;
    }

    public static void writeLog(String filePath, String text)
    {
        // One timestamped line per call; the separating space is the only formatting added.
        appendLine(filePath, DateUtils2.formatCurrentTime() + " " + text);
    }

    /**
     * Deletes depth-first: files through deleteFile, subdirectories by recursion, then the
     * directory itself. It stops at the first failure and returns false, leaving already deleted
     * entries gone; a missing path or a non-directory returns false at once.
     */
    public static boolean deleteDir(String sPath)
    {
        String fileSeparator = File.separator;

        if (!sPath.endsWith(fileSeparator)) {
            sPath = sPath + fileSeparator;
        }
        File dirFile = new File(sPath);

        if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
            return false;
        }

        boolean flag = true;

        File[] files = dirFile.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++)
            {
                // Entries that are not regular files go to deleteDir, which returns false for
                // anything that is not a directory and so aborts the whole deletion.
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                } else {
                    flag = deleteDir(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                }
            }
        }
        if (!flag) {
            return false;
        }
        return dirFile.delete();
    }

    /**
     * Writes only if the decoded permission is granted, else shows a short toast. On API 29 and up
     * the image goes through a MediaStore insert; below that it is written as a plain file, then
     * registered and broadcast. showToast is honoured only on the older path.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp, boolean showToast, String albumName, Bitmap.CompressFormat compression)
    {
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{})))
        {
            if (Build.VERSION.SDK_INT >= 29) {
                ContentResolver resolver = AppUtils2.getApplication().getContentResolver();
                ContentValues values = new ContentValues();
                // PNG gets one decoded extension and every other format the other; it feeds both
                // the display name and the type value put next.
                String ext = compression == Bitmap.CompressFormat.PNG ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), albumName + StringDecoder.decode(new byte[]{}, new byte[]{}) + ext);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ext);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), albumName);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES);
                // A null Uri means the row was not created and leads to the failure toast below.
                Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (insertUri != null)
                    try (OutputStream os = resolver.openOutputStream(insertUri)) {
                        if (os != null) {
                            bmp.compress(compression, 100, os);
                            ToastUtils3.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } catch (IOException e) {
                        // Write failures are ignored
                    }
                else {
                    ToastUtils3.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            else {
                // The file path is built from the external storage root, decoded segments and
                // albumName; each brand check can replace it, and if both matched the later
                // assignment would stand.
                String IMAGE_DIR = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + albumName + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Certain device brands get their own target path
                if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                {
                    IMAGE_DIR = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + albumName + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    IMAGE_DIR = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + albumName + StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                File file = new File(IMAGE_DIR);
                try
                {
                    File dirs = file.getParentFile();
                    if (!dirs.exists()) {
                        dirs.mkdirs();
                    }
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                // Only FileNotFoundException is caught here, raised when the file could not be
                // opened after the creation attempt above failed.
                try
                {
                    FileOutputStream fos = new FileOutputStream(file);
                    boolean isSuccess = bmp.compress(compression, 100, fos);
                    try {
                        fos.flush();
                        fos.close();
                    }
                    catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }

                    // isSuccess gates only the toast; the MediaStore insert and broadcast below
                    // still run when compression failed.
                    if ((isSuccess) && (showToast)) {
                        ToastUtils3.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    try
                    {
                        // Registers the absolute path with a decoded type value so the gallery can
                        // list the file; failures are printed and the broadcast still follows.
                        ContentValues values = new ContentValues();
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getAbsolutePath());
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }

                    context.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.fromFile(new File(file.getPath()))));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        else
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
