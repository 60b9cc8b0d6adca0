/*
 * Static helpers for files on internal storage, external storage, MediaStore entries, assets and
 * raw resources, plus gzip, zip, size and date formatting. Most string literals are produced at
 * run time by StringDecoder.decode. Several paths are shared. The external-file read and write
 * methods build the same path from the storage root, pathSeparator and a decoded folder name.
 * readUriText and writeMediaText both resolve their entry through findOrCreateMediaUri. writeBytes
 * and saveBitmap prepare their target with createFile. copyFile hands the copy itself to
 * copyStreamToFile. getFileSize and computeSize call each other to walk directory trees.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * File-related convenience helpers used throughout the app.
 * <p>
 * Most methods return fallback values (null, "", false) on I/O errors instead of throwing.
 */
public class FileUtils4 {

    /**
     * Decoded once when the class loads; isNotNoValue compares against it.
     */
    private static String noValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Separator placed between the storage root, the app folder and the relative file path.
     */
    public static final String pathSeparator = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String defaultTag = StringDecoder.decode(new byte[]{},
            new byte[]{});


    /**
     * Returns external storage statistics.
     *
     * @return a StorageStats object, or null when the storage state check fails or the stats cannot be read
     */
    public static StorageStats getExternalStorageStats() {
        final String state = Environment.getExternalStorageState();
        // The state string is compared with a decoded value; any other state skips the stats and
        // returns null.
        if (state.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            final File externalFilesDir = Environment.getExternalStorageDirectory();
            StatFs external;
            try {
                external = new StatFs(externalFilesDir.getPath());
                // StatFs reports blocks, so each byte figure below is a block count times the
                // block size.
                final long total = external.getBlockCount();
                final long blockSize = external.getBlockSize();
                final long available = external.getAvailableBlocks();
                external.getFreeBlocks();
                final StorageStats stats = new StorageStats();
                // Both operands are long, so large volumes do not overflow: 2,000,000 blocks of
                // 4096 bytes give 8,192,000,000 bytes, which is beyond int range.
                stats.totalBytes = total * blockSize;
                stats.availableBytes = available * blockSize;
                return stats;
            } catch (IllegalArgumentException e) {
                // StatFs throws IllegalArgumentException when it cannot stat the path; the method
                // then falls through to null.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the parent path of a given path.
     *
     * @param path a String
     * @return the path of the parent directory, or an empty String when the path has no parent
     */
    public static String getParentPath(String path) {
        // Only '/' counts as a separator. "/sdcard/a/b.txt" gives "/sdcard/a". "/x" gives ""
        // because the slash is at index 0. "name" also gives "".
        final int lastSlash = path.lastIndexOf('/');
        return lastSlash != -1 ? path.substring(0, lastSlash) : "";
    }

    /**
     * Perform gzip decompression and obtain the result as String.
     * <p>
     * The input byte array doesn't have to be gzipped.
     *
     * @param data gzipped data
     */
    public static String gunzipToString(byte[] data) {
        // data must hold at least two bytes. The header check below indexes it outside the try, so
        // a shorter array throws ArrayIndexOutOfBoundsException to the caller.
        boolean isContentGzipped = false;
        // 8075 == 0x1f8b, the gzip header bytes read big-endian
        if (readUnsignedShort(new byte[]{data[0], data[1]}) == 8075) {
            isContentGzipped = true;
        }
        StringBuilder sb = new StringBuilder();
        try {
            InputStream inStream = new ByteArrayInputStream(data);
            if (isContentGzipped) {
                // The stream is wrapped only when the first two bytes match, so input without the
                // header is read as plain text.
                inStream = new GZIPInputStream(inStream);
            }
            // The charset name is decoded at run time, and the reader buffers 1000 chars.
            BufferedReader r = new BufferedReader(new InputStreamReader(inStream, StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);
            // read the (possibly decompressed) input line by line
            while (true) {
                String line = r.readLine();
                if (line == null) {
                    break;
                }
                // readLine strips line terminators and none are added back, so "a\nb" comes out as
                // "ab".
                sb.append(line);
            }
            inStream.close();
        } catch (Exception e) {
            // Any failure keeps the lines appended so far, and that partial text is returned.
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Reads the contents of the given InputStream, close the stream, and return the
     * contents as a string.
     *
     * @param stream
     * @param encoding
     * @return The content of the InputStream, or null if an error occurred.
     */
    public static String readStreamToString(InputStream stream, String encoding) {
        InputStreamReader reader = null;
        try {
            StringWriter writer = new StringWriter();
            // An unknown encoding name throws UnsupportedEncodingException, which the catch turns
            // into null. In that case the reader is never made and the finally leaves the stream
            // open.
            reader = new InputStreamReader(stream, encoding);
            copyChars(reader, writer);
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing the reader also closes the caller's stream, so the stream cannot be reused
            // after this method.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the whole file into a byte array.
     */
    public static byte[] readFileBytes(String filePath) {
        byte[] buffer = null;
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            DataInputStream dis = new DataInputStream(fis);
            BufferedInputStream bis = new BufferedInputStream(dis);
            // The array size is taken from the file length at this moment. If the open fails
            // first, buffer stays null and null is returned.
            buffer = new byte[(int) file.length()];
            bis.read(buffer);
            // Only the FileInputStream holds the descriptor; the wrapping streams need no separate
            // close.
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Resolves the entry by display name through findOrCreateMediaUri, so an unknown name creates
     * a new empty entry instead of failing. Each line is followed by "\n", the last one included:
     * "a\nb" comes back as "a\nb\n". Returns "" when no URI is available or the read throws
     * IOException.
     */
    private static String readUriText(Context context, String fileName) {
        final Uri uri = findOrCreateMediaUri(context, fileName);
        if (uri == null) {
            return "";
        }
        // The display-name lookup is an extra provider query, made only when logging is enabled.
        if (Logger.isEnabled()) {
            Logger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + queryDisplayName(context, uri)
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + uri.toString());
        }
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }
            return builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * Writes text to a file.
     *
     * @param path The filesystem path where the file should be written.
     * @param text The content to write to the file.
     */
    public static void writeFileText(String path, String text) {
        FileOutputStream fos;
        try {
            // Opening by path truncates an existing file. It does not create missing parent
            // directories, so in that case the open throws and the method returns quietly.
            fos = new FileOutputStream(path);
            // getBytes uses the platform default charset.
            fos.write(text.getBytes());
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the path from the storage root, pathSeparator, a decoded folder name, pathSeparator
     * again and filepath. readExternalFileText builds the same path, so the two address the same
     * file. Returns true after a successful write; any IOException gives false.
     */
    private static boolean writeToExternalFile(Context context, String filepath, String text, boolean append, String split) {
        FileWriter fw = null;
        try {
            String path = Environment.getExternalStorageDirectory().getPath();
            String absoluteFilepath = path + pathSeparator + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + pathSeparator + filepath;
            File file = new File(absoluteFilepath);
            File parentDirectory = file.getParentFile();
            if (parentDirectory != null && !parentDirectory.exists()) {
                // Missing parent directories are created so that the FileWriter can open the file.
                parentDirectory.mkdirs();
            }
            // FileWriter with append true adds to the end; with false it truncates the file first.
            fw = new FileWriter(file, append);
            // The separator is added only when appending. Appending "x" with split "\n" writes
            // "x\n", while overwriting with "x" writes just "x".
            String textToWrite = append ? (text + split) : text;
            fw.write(textToWrite);
            // Unlike readUriText, this always logs, including the full path and the whole text
            // written.
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + absoluteFilepath
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + textToWrite);
            // true is returned before the finally closes the writer. An IOException from close is
            // only printed and does not change the result.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Reads data from the given file under external storage (creating parent directories if needed).
     */
    public static String readExternalFile(Context context, String absoluteFilepath) {
        // readExternalFileText puts the storage root and the app folder in front of the argument,
        // so the argument is resolved below that folder.
        return readExternalFileText(context, absoluteFilepath);
    }

    /**
     * Recursively delete everything in tmpDirectoryPath (similar to “rm -r”)
     *
     * @param dirPath path of directory which will be deleted
     * @return <code>true</code> if deleting success
     */
    public static boolean deleteDirectory(String dirPath) {
        // Adds a trailing separator so that dirPath always ends in one before the File is built.
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        File dirFile = new File(dirPath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        // Files go through deleteFile and subdirectories recurse. For a directory holding a.txt
        // and sub/b.txt, this deletes a.txt, then b.txt, then sub, and finally the directory
        // itself.
        boolean flag = true;
        // delete every content of the dirPath
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                // delete file
                flag = deleteFile(files[i].getAbsolutePath());
                // The first failed delete stops the loop, and the remaining entries are left in
                // place.
                if (!flag)
                    break;
            } else {
                // delete sub-directory
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag)
            return false;
        // File.delete removes only an empty directory, which is why every child has to go first.
        return dirFile.delete();
    }

    public static boolean isNotNoValue(String value) {
        // value must not be null, since equals is called on it.
        return !value.equals(noValue);
    }

    /**
     * With isAutoCreate false, any existing file at the path is deleted first. If there is none, a
     * sibling named filePath plus a decoded suffix is deleted instead. With isAutoCreate true, an
     * existing file is kept as it is. In both cases a missing file is then created as an empty
     * file, with its parent directories. Creation errors are only printed, so the returned File
     * may not exist.
     */
    public static File createFile(String filePath, boolean isAutoCreate) {
        File file = new File(filePath);
        if (isAutoCreate) {
        } else {
            if (file.exists()) {
                file.delete();
            } else {
                File file2 = new File(filePath
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (file2.exists()) {
                    file2.delete();
                }
            }
        }
        if (!file.exists()) {
            try {
                File parentDirectory = file.getParentFile();
                if (parentDirectory != null && !parentDirectory.exists()) {
                    parentDirectory.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Returns the absolute path of fileName inside a private app directory whose name is decoded
     * at run time. If a file with that name already exists, it is replaced by an empty one. A
     * missing file is not created here; the caller's FileOutputStream creates it.
     */
    private static String getCacheFilePath(Context ctx, String fileName) {
        String cacheFilePath = StringDecoder.decode(new byte[]{}, new byte[]{});

        String cacheDirPath = StringDecoder.decode(new byte[]{},
                new byte[]{});

        // getDir creates the directory if needed and returns it, so the mkdirs below normally has
        // nothing to do.
        File cacheDir = ctx.getDir(cacheDirPath, Context.MODE_PRIVATE);
        cacheFilePath = cacheDir.getAbsolutePath();

        File cacheFile = new File(cacheFilePath);
        try {
            if (!cacheFile.exists()) {
                cacheFile.mkdirs();
            }

            cacheFile = new File(cacheFilePath + File.separator + fileName);
            if (cacheFile.exists()) {
                cacheFile.delete();
                // Deleting and then recreating the file leaves an empty file of the same name in
                // place of the old content.
                cacheFile.createNewFile();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Even after an IOException, the target path is still returned.
        cacheFilePath = cacheFile.getAbsolutePath();

        Log.i(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + cacheFilePath);

        return cacheFilePath;
    }

    /**
     * Queries a text column of the first row behind the provided URI.
     *
     * @param context Application context
     * @param uri URI to query
     * @return The column value, or null when nothing was found
     */
    private static String queryDisplayName(Context context, Uri uri) {
        // The empty projection lets the provider pick its default columns. The value is read from
        // a column named by a decoded string, on the first row only. A null cursor or an empty
        // result gives null, and the cursor is closed on every path.
        Cursor cursor = null;
        String displayName = null;
        try {
            final String[] projection = new String[]{};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                displayName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return displayName;
    }

    /**
     * List the paths of all the files (not folders) in a directory given an absolute path
     *
     * @param directoryPath path of directory which will list files
     * @return The list of paths of all the files in the directory, or null if the path does not
     * exist or is not a directory.
     */

    public static ArrayList<String> listFilePaths(String directoryPath) {
        // The list is made before the try, so an exception while listing returns the paths
        // collected so far, not null. Only direct children are examined; subdirectories are not
        // entered.
        ArrayList<String> filePaths = new ArrayList<String>();

        try {
            File directoryFile = new File(directoryPath);

            if (!directoryFile.exists() || !directoryFile.isDirectory()) {
                return null;
            }

            File[] files = directoryFile.listFiles();
            File file;
            for (int i = 0; i < files.length; i++) {
                file = files[i];
                if (file.isFile()) {
                    filePaths.add(file.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filePaths;
    }

    /**
     * Parses the archive without installing it; a path that is not a valid package gives null.
     */
    public static Drawable getApkIcon(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;

            // point the application info at the archive so its icon can be loaded from it
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            // With sourceDir set, loadIcon reads from the archive's resources. An OutOfMemoryError
            // from a large icon is caught and turned into null instead of crashing.
            try {
                return appInfo.loadIcon(pm);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * <pre>
     * 返回扩展名，不包含.
     * getAfterLastDot("*.png") == "png"
     * </pre>
     *
     * @param str
     * @return 返回 str 中，最后一个 "." 之后的字符串
     */
    public static String getAfterLastDot(String str) {
        // null and "" are returned unchanged.
        if (str == null || str.length() <= 0) return str;
        int index = str.lastIndexOf('.');
        // The string is kept when there is no dot or the dot is the last character. "a.png" gives
        // "png", "abc." stays "abc." and "abc" stays "abc". The last dot anywhere counts, so
        // "v1.2/file" gives "2/file".
        if (index <= -1 || index >= str.length() - 1) {
        } else {
            str = str.substring(index + 1);
        }
        return str;
    }

    /**
     * Copies src file to dst file. If the dst file does not exist, it is created.
     *
     * @param src
     * @param dest
     * @return Returns True if success and False if fails.
     */
    public static boolean copyFile(File src, File dest) {
        // A missing src makes FileInputStream throw FileNotFoundException, which gives false.
        // Otherwise the result comes from copyStreamToFile. The input is closed in the finally,
        // and a failing close also gives false.
        boolean success = true;
        try {
            InputStream ins = new FileInputStream(src);
            try {
                success = copyStreamToFile(ins, dest);
            } finally {
                ins.close();
            }

        } catch (IOException ioe) {
            success = false;
        }
        return success;
    }

    /**
     * Tries to determine the size of the file specified.
     * Returns 0 if the file cannot be found or it's length cannot be determined.
     *
     * @param file The file to determine size of.
     * @return The size of the file, in bytes.
     */
    public static long getFileSize(final File file) {
        // Passes a null filter so that every child is counted. computeSize calls back into this
        // method for each child, which is how whole trees are summed.
        return computeSize(file, null);
    }

    public static void appendText(final String filepath, final String text) {
        // writeText creates missing parent directories and the file itself before appending.
        writeText(filepath, text, true);
    }

    /**
     * Picks a charset from a possible BOM at the beginning of the stream and
     * reads the whole stream as a String.
     *
     * @return The stream data as a String
     */
    public static String readStreamWithBom(InputStream stream) {
        String result = "";
        BufferedReader reader = null;

        try {
            reader = null;
            String temp;
            BufferedInputStream bis = new BufferedInputStream(stream);
            // Marking lets the peeked bytes be re-read. After reset, the BOM bytes themselves are
            // handed to the chosen decoder and are not skipped here.
            bis.mark(4);
            // Only three bytes are inspected. A stream shorter than that leaves zeros in the rest
            // of the array and falls to the last branch.
            byte[] first4bytes = new byte[3];
            bis.read(first4bytes);//BOM至多四个字节
            bis.reset();

            // Picks the reader's charset from the first bytes: EF BB BF, FF FE, FE FF or FF FF.
            // Each branch uses its own decoded charset name, and any other prefix uses the name in
            // the last branch.
            if (first4bytes[0] == (byte) 0xef && first4bytes[1] == (byte) 0xbb
                    && first4bytes[2] == (byte) 0xbf) {
                reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            } else if (first4bytes[0] == (byte) 0xff && first4bytes[1] == (byte) 0xfe) {
                reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            } else if (first4bytes[0] == (byte) 0xfe && first4bytes[1] == (byte) 0xff) {
                reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            } else if (first4bytes[0] == (byte) 0xff && first4bytes[1] == (byte) 0xff) {
                reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            } else {
                reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            }

            temp = reader.readLine();
            while (temp != null) {
                // Each line gets "\n", so CR LF input comes out with plain "\n" and non-empty
                // output always ends with "\n".
                result = result + temp + "\n";
                temp = reader.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader closes the whole chain, the caller's stream included.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    public static boolean deleteFileOrDir(String fileOrDirPath) {
        // A null or empty path and a missing path both give false.
        if (fileOrDirPath != null && !"".equals(fileOrDirPath)) {
            File dir = new File(fileOrDirPath);
            if (!dir.exists()) {
                return false;
            }
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                // Only direct children are passed to deleteFile, and their results are ignored. A
                // child directory that is not empty stays, and the final delete then returns
                // false.
                for (File f : files) {
                    deleteFile(f.getAbsolutePath());
                }
            }
            // For a plain file this is the only delete. For a directory it succeeds only when it
            // is now empty.
            return dir.delete();
        }
        return false;
    }

    public static String readFileTextOrNull(String absoluteFilepath) {
        // A null or empty path and a missing file give null; a failed read also gives null through
        // readStreamToString.
        if (absoluteFilepath == null || "".equals(absoluteFilepath)) {
            return null;
        }
        File file = new File(absoluteFilepath);
        if (!file.exists()) {
            return null;
        }

        String str = null;
        InputStream inputstream = null;
        try {
            inputstream = new FileInputStream(file);
            // The charset name is decoded at run time. readStreamToString closes the stream
            // through its reader, so the close in the finally is a second close of the same
            // stream.
            str = readStreamToString(inputstream, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputstream != null)
                try {
                    inputstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return str;
    }

    /**
     * 根据文件名称在共享存储空间中查找文件，找不到时在 Documents 目录下创建。
     *
     * @param context
     * @param displayName
     * @return
     */
    public static Uri findOrCreateMediaUri(Context context, String displayName) {
        // Looks up a MediaStore files entry whose selection matches displayName and returns its
        // content URI. If none matches, it inserts a new row and returns the URI from insert. Any
        // exception gives null.
        final ContentResolver contentResolver = context.getContentResolver();
        final Uri dataUri;
        // The SDK level picks which decoded volume name builds the collection URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dataUri = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            dataUri = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        Cursor cursor = null;
        try {
            // displayName is passed as the single selection argument and bound by the provider,
            // not spliced into the decoded selection string.
            cursor = contentResolver.query(
                    dataUri,
                    new String[]{},
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new String[]{displayName},
                    null);
            // When several rows match, the first row returned wins.
            if (cursor != null && cursor.moveToFirst()) {
                // The row id is read from a column named by a decoded string and appended to the
                // collection URI.
                long id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{},
                            new byte[]{}), id);
                } else {
                    return MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                }
            }
            // 创建并返回媒体文件的 uri
            ContentValues values = new ContentValues();
            // The new row gets the display name and a second decoded column and value pair. It
            // also gets a relative path of the Documents directory plus a decoded subfolder; each
            // SDK branch supplies its own decoded column name.
            values.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), displayName);
            values.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Environment.DIRECTORY_DOCUMENTS + File.separator
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Environment.DIRECTORY_DOCUMENTS + File.separator
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            // insert may return null, and that null is passed straight back. The query cursor
            // stays open until the finally below.
            Uri updateUri = contentResolver.insert(dataUri, values);
            return updateUri;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Copies all characters from the reader to the writer.
     * Does not close or flush either of them.
     *
     * @param from The reader to read from.
     * @param to   The writer to write to.
     * @return The number of characters copied.
     * @throws IOException If an I/O error occurs.
     */
    private static int copyChars(Reader from, Writer to) throws IOException {
        // Reads in 4096-char chunks until read returns -1. For 10,000 chars with full reads, the
        // chunks are 4096, 4096 and 1808, and the total returned is 10,000.
        char[] buf = new char[4 * 1024];
        int read, total;

        total = 0;
        for (; ; ) {
            read = from.read(buf);
            if (-1 == read)
                break;
            to.write(buf, 0, read);
            total += read;
        }
        return total;
    }

    /**
     * Helper method to read raw resource file content
     */
    public static String readRawResource(Context context, int resId) {
        // A null context gives null without touching resources.
        if (context == null)
            return null;
        InputStream inputStream = null;
        String result = null;
        try {
            inputStream = context.getResources().openRawResource(resId);
            if (inputStream != null) {
                // A single read of at most 128 bytes, decoded with the default charset and
                // trimmed. A resource "  42\n" gives "42", and content past that first chunk is
                // never read.
                byte[] bytes = new byte[128];
                int len = inputStream.read(bytes);
                if (len > 0) {
                    result = new String(bytes, 0, len).trim();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Gets a user-friendly size for the given file size.
     *
     * @param bytes The number of bytes.
     * @return The size as a string.
     */
    public static String formatFileSize(long bytes) {
        // The thresholds are 1,073,741,824 bytes for GB, 1,048,576 for MB and 1024 for KB; each
        // branch formats with a decoded pattern.
        if (bytes >= (1024 * 1024 * 1024)) {
            return String.format(StringDecoder.decode(new byte[]{},
                    new byte[]{}), bytes / (float) (1024 * 1024 * 1024));
        } else if (bytes >= (1024 * 1024)) {
            // For 1,572,864 bytes f is 1.5 and the second pattern is used. For 157,286,400 bytes f
            // is 150, which is above 100, so the first pattern is used.
            float f = bytes / (float) (1024 * 1024);
            return String.format(f > 100
                    ? StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoder.decode(new byte[]{},
                    new byte[]{}), f);
        } else if (bytes >= 1024) {
            float f = bytes / (float) 1024;
            return String.format(f > 100
                    ? StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoder.decode(new byte[]{},
                    new byte[]{}), f);
        } else {
            // Below 1024 the raw long is formatted, not a float.
            return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), bytes);
        }
    }

    /**
     * Write bytes to file. Will choose right path, and create file and necessary directory when necessary
     *
     * @param source   Bytes data will be wrote to file.
     * @param filePath Target file path
     */
    public static boolean writeBytes(final byte[] source, String filePath) {
        try {
            // createFile with false removes any existing file, or a sibling with the decoded
            // suffix when the file is missing. It then creates an empty file and any missing
            // parents.
            File file = createFile(filePath, false);

            FileOutputStream fos;
            fos = new FileOutputStream(file);
            fos.write(source);
            fos.flush();
            fos.close();

            // true is returned only after write, flush and close have all succeeded; any exception
            // gives false.
            return true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String readTextFileSafe(String filepath) {
        FileInputStream fis = null;
        String text = "";
        try {
            // A missing file gives "". readStreamWithBom closes the stream through its reader, so
            // the finally closes it a second time.
            fis = new FileInputStream(filepath);
            text = readStreamWithBom(fis);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return text;
    }

    public static File getExternalFilesDirOrInternal(Context context, String dir) {
        // getExternalFilesDir returns null when shared storage is not available. The fallback is
        // the internal files directory, and dir is not used for it.
        File res = context.getExternalFilesDir(dir);
        if (null == res) {
            res = context.getFilesDir();
        }
        return res;
    }

    /**
     * Resolves, and creates if needed, a MediaStore entry named filepath, then writes the text
     * through a FileChannel. Overwrite and append use different decoded open modes, and append
     * adds split after the text. Returns true after the write, and false when no URI is found or
     * an IOException occurs.
     */
    private static boolean writeMediaText(Context context, String filepath, String text, boolean append, String split) {
        OutputStream outputStream = null;
        FileChannel channel = null;
        try {
            final Uri uri = findOrCreateMediaUri(context, filepath);
            if (uri == null) {
                return false;
            }
            if (Logger.isEnabled()) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + queryDisplayName(context, uri)
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + uri.toString());
            }
            if (!append) {
                outputStream = context.getContentResolver().openOutputStream(uri,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                outputStream = context.getContentResolver().openOutputStream(uri,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                text = text + split;
            }
            if (outputStream != null) {
                // The cast gives access to the FileChannel that the truncate and the write use.
                channel = ((FileOutputStream) outputStream).getChannel();
                if (!append) {
                    // Truncating ensures that a shorter new text leaves none of the old bytes
                    // behind, whatever the open mode does. For example, "hi" over "hello world"
                    // gives "hi", not "hillo world".
                    channel.truncate(0);
                }
                // getBytes uses the platform default charset, and the bytes are written at the
                // channel's current position.
                channel.write(ByteBuffer.wrap(text.getBytes()));
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Checks if a file exists on the filesystem.
     * <p>
     * Any exception while checking is swallowed and reported as "does not exist".
     *
     * @param path Absolute path of the file to check
     * @return True if it exists, false otherwise.
     */
    public static boolean fileExists(String path) {
        // A null path makes the File constructor throw, which is swallowed and reported as false.
        boolean doesExist = false;
        try {
            doesExist = new File(path).exists();
        } catch (Exception e) {
        }
        return doesExist;
    }

    /**
     * Make sure the directory exists.
     *
     * @param path Absolute path of the directory to create
     */
    public static void ensureDirectory(String path) {
        File dirPath = new File(path);
        if (!dirPath.exists()) {
            try {
                // The mkdirs result is ignored. If a regular file already sits at the path,
                // nothing changes.
                dirPath.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies an asset into the app's private files directory under the same name and returns that
     * file's path. The path is returned even when the copy failed, so it may point to a missing or
     * partial file.
     */
    public static String copyAssetToInternal(Context context, String targetFileName) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            inputStream = context.getAssets().open(targetFileName);
            // MODE_PRIVATE replaces an existing file. openFileOutput rejects names that contain a
            // path separator with IllegalArgumentException, which the IOException catch does not
            // handle.
            fileOutputStream = context.openFileOutput(targetFileName, Context.MODE_PRIVATE);
            byte[] buffer = new byte[1024];
            while (true) {
                int size = inputStream.read(buffer);
                if (size == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, size);
                // Each 1 KB chunk is flushed as soon as it is written.
                fileOutputStream.flush();
            }
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        File databaseFile = new File(context.getFilesDir(), targetFileName);

        return databaseFile.getPath();
    }

    /**
     * Copies an asset into the file chosen by getCacheFilePath and returns its path.
     */
    public static String copyAssetToCache(Context ctx, String filename) {
        String path = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // The asset is opened before path is assigned, so a missing asset returns null. A
            // failure after that point still returns the path.
            inputStream = ctx.getAssets().open(filename);
            // getCacheFilePath empties any existing file of the same name before the copy starts.
            path = getCacheFilePath(ctx, filename);
            fileOutputStream = new FileOutputStream(new File(path));

            byte[] buffer = new byte[1024];
            while (true) {
                int status = inputStream.read(buffer);
                if (status == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, status);
                fileOutputStream.flush();
            }
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return path;
    }

    public static void copyFileByPath(final String from, final String to) {
        File fromFile = new File(from);
        // A missing source returns quietly, without creating anything.
        if (!fromFile.exists()) {
            return;
        }
        File toFile = new File(to);
        if (!toFile.exists()) {
            // Parent directories and an empty target are created first. If creating the target
            // fails, the method returns without copying.
            toFile.getParentFile().mkdirs();
            try {
                toFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(fromFile);
            out = new FileOutputStream(toFile);
            byte[] buffer = new byte[4096];
            int read;
            // Copies in 4 KB chunks until read returns 0 or -1. Errors are swallowed, so the
            // target may be left partial.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
            if (out != null) {
                try {
                    // Flushed before close; failures of either are ignored.
                    out.flush();
                    out.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static String getExtension(String fileName) {
        // Uses the last dot anywhere in the string: "a.tar.gz" gives "gz", "name" gives "" and
        // "name." gives "".
        int i = fileName.lastIndexOf('.');
        return i != -1 ? fileName.substring(i + 1, fileName.length()) : "";
    }

    // 文件写入，append 为 false 时覆盖
    public static void writeText(String path, String text, boolean append) {
        try {
            File file = new File(path);
            File parentDirectory = file.getParentFile();
            // mkdirs on the parent is repeated on every call and does nothing when the directory
            // already exists.
            if (parentDirectory != null) {
                parentDirectory.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }

            // FileWriter uses the platform default charset; with append false it truncates the
            // file first.
            FileWriter out = new FileWriter(path, append);
            out.write(text);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get the external storage path.
     *
     * @return
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    private static boolean writeExternalWithMode(Context context, String filepath, String text, boolean append, String split) {
        // Forwards unchanged, so overwriteExternalFile and appendExternalFile both end in
        // writeToExternalFile.
        return writeToExternalFile(context, filepath, text, append, split);
    }

    /**
     * Returns the given String up to its last '.', or an empty String when it
     * contains no '.'.
     *
     * @param file   Name or full path of a file
     * @return The String without the extension
     */
    public static String getNameWithoutExtension(String file) {
        // "a/b.txt" gives "a/b". "README" gives "", unlike stripExtension, which returns such
        // input unchanged.
        int i = file.lastIndexOf('.');
        return i != -1 ? file.substring(0, i) : "";
    }

    /**
     * @param bitmap
     * @param path
     * @param format 压缩格式
     * @return
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        boolean result = false;
        // A null or recycled bitmap gives false without touching the disk.
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                // createFile clears any old file and creates parents, then the stream reopens the
                // same path to write.
                final File file = createFile(path, false);
                OutputStream outStream = null;
                outStream = new FileOutputStream(path);
                // The quality is fixed at 100, and lossless formats such as PNG ignore it. The
                // result is whatever compress reports.
                result = bitmap.compress(format, 100, outStream);
                outStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 拷贝读入流数据到写入流。
     *
     * @param from
     * @param to
     * @return
     * @throws IOException
     */
    public static int copyStream(InputStream from, OutputStream to) throws IOException {
        // Copies in 4 KB chunks until read returns -1 and returns the byte count; neither stream
        // is closed here.
        byte[] buf = new byte[4 * 1024];
        int read;
        int total;
        total = 0;
        for (; ; ) {
            read = from.read(buf);
            if (-1 == read)
                break;
            to.write(buf, 0, read);
            total += read;
        }
        return total;
    }

    // 解压缩功能.

    /**
     * 解压一个压缩文档 到指定位置.
     *
     * @param zipFileString 压缩包的名字.
     * @param outPathString 解压后路径.
     * @throws Exception 异常
     */
    public static void unzip(String zipFileString, String outPathString) throws Exception {
        ZipFile zipFile = new ZipFile(zipFileString);
        // The canonical form resolves ".." and symbolic links. The trailing separator keeps
        // "/data/out" from also accepting "/data/outer/...".
        String outCanonicalPath = new File(outPathString + File.separator).getCanonicalPath();
        if (!outCanonicalPath.endsWith(File.separator)) {
            outCanonicalPath = outCanonicalPath + File.separator;
        }
        Enumeration<?> entryEnum = zipFile.entries();
        while (entryEnum.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) entryEnum.nextElement();
            String index = entry.getName();
            // Entries with an empty name, or whose name contains a decoded substring, are skipped
            // silently.
            if (TextUtils.isEmpty(index) || index.contains(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
            } else {
                String szName = outPathString + File.separator + index;
                // An entry "../x" under "/data/out" resolves to "/data/x/", which lacks the prefix
                // and is skipped. The appended separator lets an entry that resolves to the output
                // directory itself pass the check.
                String entryCanonicalPath = new File(szName).getCanonicalPath() + File.separator;
                if (!entryCanonicalPath.startsWith(outCanonicalPath)) {
                    continue;
                }

                if (entry.isDirectory()) {
                    // 获取部件的文件夹名
                    File folder = new File(szName);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                } else {
                    // The parent directory is taken from the last separator in the joined path and
                    // created if missing.
                    String dir = szName.substring(0, szName.lastIndexOf(File.separator));
                    File directory = new File(dir);
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }

                    BufferedOutputStream bufOut;
                    // The output file is opened by the joined, non-canonical path, which passed
                    // the prefix check above.
                    bufOut = new BufferedOutputStream(new FileOutputStream(outPathString + File.separator + index));

                    BufferedInputStream bufIn = new BufferedInputStream(zipFile.getInputStream(entry));
                    final byte[] buf = new byte[1024];
                    int readLen;
                    while ((readLen = bufIn.read(buf)) != -1) {
                        bufOut.write(buf, 0, readLen);
                    }
                    bufOut.close();
                }
            }
        }
        // Exceptions are not caught in this method; they propagate to the caller.
        zipFile.close();
    }

    /**
     * Create a file and the directory which it belongs to
     * <br/>
     *
     * @param destFileName file path ,eg:"C:/test/readme.txt"
     * @return If successful, return true, or false
     */
    public static boolean createNewFileWithLog(String destFileName, boolean deleteIfExists) {
        File file = new File(destFileName);

        if (file.exists()) {
            // An existing file is deleted when deleteIfExists is true; otherwise the method
            // reports it and returns false.
            if (deleteIfExists) {
                file.delete();
            } else {
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + destFileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
        }
        // A path ending in a separator names a directory, so no file is created and the result is
        // false.
        if (destFileName.endsWith(File.separator)) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + destFileName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        //判断目标文件所在的目录是否存在
        if (!file.getParentFile().exists()) {
            //如果目标文件所在的目录不存在，则创建父目录
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Missing parent directories are created; if that fails, the result is false.
            if (!file.getParentFile().mkdirs()) {
                System.out.println(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return false;
            }
        }
        //创建目标文件
        try {
            // createNewFile returns false when a file already exists at the path, for example one
            // created after the check above.
            if (file.createNewFile()) {
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + destFileName + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return true;
            } else {
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + destFileName
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + destFileName
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return false;
        }
    }

    public static int readUnsignedShort(byte[] data) {
        // Big-endian: bytes 0x1f and 0x8b give 0x1f00 | 0x8b = 8075. Only the second byte is
        // masked to 0..255.
        return (data[0] << 8) | (0xff & data[1]);
    }

    /**
     * Filled by getExternalStorageStats; both fields are byte counts.
     */
    public static class StorageStats {
        public long totalBytes;
        public long availableBytes;
    }

    /**
     * Removes the extension from a filename
     *
     * @param filename
     * @return
     */
    public static String stripExtension(String filename) {
        // null and "" are returned as given. "a/b.txt" gives "a/b", "README" stays "README" and
        // ".bashrc" gives "".
        if (filename == null || filename.length() <= 0) return filename;
        int index = filename.lastIndexOf('.');
        if (index <= -1 || index >= filename.length()) {
        } else {
            filename = filename.substring(0, index);
        }
        return filename;
    }

    /**
     * Perform gzip compression.
     *
     * @param data not gzipped data; must not be null
     * @return gzipped data
     */
    public static byte[] gzipBytes(byte[] data) {
        ByteArrayOutputStream bos = null;
        GZIPOutputStream zos = null;
        try {
            bos = new ByteArrayOutputStream();
            zos = new GZIPOutputStream(bos);
            zos.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zos != null) {
                try {
                    // Closing the GZIP stream writes the trailer, which is why toByteArray is
                    // called only after this finally block.
                    zos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    // Closing a ByteArrayOutputStream has no effect, so its bytes can still be
                    // read afterwards.
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // bos is set as soon as the try starts, so if the write throws, the method returns the
        // bytes written so far rather than null.
        return bos == null ? null : bos.toByteArray();
    }

    /**
     * This method will find the name of the file for the string param passed to it. This can
     * be with or without the extension.
     *
     * @param filepath
     * @return
     */
    public static String getFileName(String filepath) {
        // Only '/' is a separator. "/a/b.txt" gives "b.txt", while "b.txt" and "dir/" both give
        // "".
        int i = filepath.lastIndexOf('/');
        return i != -1 ? filepath.substring(i + 1) : "";
    }

    /**
     * Delete the file according to the file path
     *
     * @param filePath
     * @return
     */
    public static boolean deleteFile(String filePath) {
        // A null, empty or blank path and a missing file all give false.
        if (filePath == null || "".equals(filePath.trim())) {
            return false;
        }
        File file = new File(filePath);
        if (file.exists()) {
            // File.delete removes a directory only when it is empty.
            return file.delete();
        }
        return false;
    }

    public static long computeSize(File aFile, FilenameFilter aFilter) {
        long size = 0;
        // A null or missing file counts as 0 bytes.
        if (aFile == null || !(aFile.exists())) {
            return 0;
        }
        if (!(aFile.isDirectory())) {
            size += aFile.length();
            return size;
        }
        // The filter applies only to this directory's children. Deeper levels go through
        // getFileSize with no filter. For a directory holding files of 10 and 20 bytes, the result
        // is 30.
        File[] children = aFile.listFiles(aFilter);
        if (children != null) {
            for (File file : children) {
                size += getFileSize(file);
            }
        }
        return size;
    }

    /**
     * Formats date and time to a full user readable format
     *
     * @param ctx  The application context to retrive the locale settings.
     * @param when The time represented as milliseconds since the epoch.
     * @return A full user readable date/time format
     */
    public static String formatDateTime(Context ctx, long when) {
        String sdp;
        // Android's DateFormat follows the device locale and its 12 or 24 hour setting.
        DateFormat df = android.text.format.DateFormat.getDateFormat(ctx);
        DateFormat tf = android.text.format.DateFormat.getTimeFormat(ctx);
        Date date = new Date(when);
        // The date and time are joined with a single space.
        sdp = df.format(date) + " " + tf.format(date);
        return sdp;
    }

    /**
     * 写内容到外部存储中的文件，覆盖原有内容。
     *
     * @param filepath
     * @param text
     * @return
     */
    public static boolean overwriteExternalFile(Context context, String filepath, String text) {
        // Overwrites with no separator, since split is used only when appending.
        return writeExternalWithMode(context, filepath, text, false, "");
    }


    public static String readExternalFileText(Context context, String filepath) {
        FileInputStream fileInputStream = null;
        String text = "";
        try {
            String path = Environment.getExternalStorageDirectory().getPath();
            String absoluteFilepath = path + pathSeparator + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + pathSeparator + filepath;
            File file = new File(absoluteFilepath);
            File parentDirectory = file.getParentFile();
            // Missing parent directories are created even though this is a read.
            if (parentDirectory != null && !parentDirectory.exists()) {
                parentDirectory.mkdirs();
            }
            // canRead is false for a missing file, so the result is "" without an exception.
            if (!file.canRead()) {
                return "";
            }
            fileInputStream = new FileInputStream(file);
            // Reads into an array sized from the file length and decodes the bytes as UTF-8.
            byte[] temp = new byte[(int) file.length()];
            fileInputStream.read(temp);
            text = new String(temp, StandardCharsets.UTF_8);
            // The full path and the whole content are logged.
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + absoluteFilepath + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + text);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return text;
    }


    public static boolean appendExternalFile(Context context, String filepath, String text, String split) {
        // The separator is written after text, so repeated calls give entries like "a\nb\n" when
        // split is "\n".
        return writeExternalWithMode(context, filepath, text, true, split);
    }

    public static void deleteMarkerFile(String cacheDir) {
        // The marker name is decoded at run time and matches the one ensureMarkerFile creates in
        // the same directory.
        final String fileName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        File markerFile = new File(cacheDir, fileName);
        if (markerFile.exists()) {
            try {
                markerFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 异步写入
     *
     * @param absoluteFilepath
     * @param text
     */
    public static void writeTextAsync(final String absoluteFilepath, final String text) {
        // Returns at once. The write runs later on BackgroundExecutor in append mode, and any
        // failure is only printed on that thread.
        BackgroundExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                writeText(absoluteFilepath, text, true);
            }
        });
    }

    public static boolean isExternalStorageMounted() {
        // Calling equals on the decoded value means a null storage state gives false instead of a
        // NullPointerException.
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(Environment.getExternalStorageState());
    }


    /**
     * 检查assets文件夹下的文件是否存在
     *
     * @param context
     * @param fileName
     * @return
     */
    public static boolean assetExists(Context context, String fileName) {
        boolean exist = false;
        InputStream input = null;
        try {
            AssetManager asset = context.getAssets();
            if (asset != null) {
                // A missing asset makes open throw, so exist stays false. The stream is opened
                // only to test and is closed in the finally.
                input = asset.open(fileName);
            }
            exist = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Every check is logged with the asset name, whatever the outcome.
        Log.i(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
        return exist;
    }

    public static void ensureMarkerFile(String cacheDir) {
        File cacheRoot = new File(cacheDir);
        if (!cacheRoot.exists()) {
            // The directory is created first so that the marker file can be created inside it.
            cacheRoot.mkdirs();
        }
        final String fileName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        File markerFile = new File(cacheDir, fileName);
        if (!markerFile.exists()) {
            try {
                markerFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean copyStreamToFile(InputStream inputStream, File outputFile) {
        try {
            // Any existing file is deleted first, so the output starts empty.
            if (outputFile.exists()) {
                outputFile.delete();
            }
            FileOutputStream out = new FileOutputStream(outputFile);
            try {
                byte[] buf = new byte[4096];
                int len;
                // Reads until -1. The input stream is not closed here; the caller owns it.
                while ((len = inputStream.read(buf)) >= 0) {
                    out.write(buf, 0, len);
                }
                // true is returned while the finally flushes, syncs and closes. An IOException
                // from close reaches the outer catch and turns the result into false.
                return true;
            } finally {
                out.flush();
                try {
                    // sync forces the written bytes to the storage device before the method
                    // returns; a failed sync is ignored.
                    out.getFD().sync();
                } catch (IOException e) {
                }
                out.close();
            }
        } catch (IOException e) {
            return false;
        }
    }

}
