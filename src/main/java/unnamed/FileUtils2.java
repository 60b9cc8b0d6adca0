/*
 * Static helpers for reading, writing and deleting local files, reading app assets and turning
 * possibly gzipped bytes into text. Most methods catch exceptions and print them instead of
 * throwing, so callers see null, an empty or partial string, or false. The writers call createFile
 * first so the parent directories and the file exist before a stream opens it. deleteContents and
 * deleteFolder call each other to clear directory trees, and closeQuietly is shared by every
 * method that opens a stream.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

/**
 * 文件操作类。
 *
 */
public class FileUtils2 {

    /**
     * 从指定路径读取 String 类型的内容
     *
     * @param fullPath 完整路径
     * @return 内容
     */

    public static String readFile(String fullPath) {
        // An empty path or a missing file returns null; a read failure instead returns whatever
        // was read before it, possibly an empty string.
        if (TextUtils.isEmpty(fullPath)) {
            return null;
        }
        File file = new File(fullPath);
        if (!file.exists()) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        InputStreamReader read = null;
        BufferedReader reader = null;
        try {
            String line;
            read = new InputStreamReader(new FileInputStream(file));
            reader = new BufferedReader(read);
            // readLine drops line terminators and nothing is added back, so a file holding "a\nb"
            // comes back as "ab".
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(read);
            closeQuietly(reader);
        }

        return result.toString();
    }

    /**
     * 创建文件
     *
     * @param fileName 文件的全路径
     */
    public static File createFile(String fileName) {
        // Returns null for an empty name or when an exception is caught; an existing file is
        // returned as-is, not truncated.
        if(TextUtils.isEmpty(fileName)){
            return null;
        }
        File result = null;
        try {
            File file = new File(fileName);
            // A bare name has no parent, so getParentFile gives null; the resulting exception is
            // caught and null is returned.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            result = file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 解析二进制数据为文本
     *
     * @param data 数据
     * @return 数据文本;
     */
    public static String decodeText(byte[] data) {
        byte[] header = {data[0], data[1]};
        // For the bytes 0x1f and 0x8b: 0x1f << 8 gives 0x1f00, 0x8b & 255 gives 0x8b, and the OR
        // gives 0x1f8b. A negative first byte sign-extends and makes magic negative, so it can
        // never match.
        int magic = ((header[0] << 8) | (header[1] & 255));
        // gzip 数据以 0x1f 0x8b 开头
        boolean gzip = (magic == 0x1f8b);
        InputStream input = null;
        StringBuilder sb = new StringBuilder();
        try {
            input = new ByteArrayInputStream(data);
            if (gzip) {
                // Wrapping here means the reader below sees decompressed bytes; plain data is read
                // directly.
                input = new GZIPInputStream(input);
            }
            // The charset name comes from StringDecoder at run time; lines are joined without
            // separators, as in readFile.
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            // Closing the outer stream closes any wrapped one; the finally block closes it again
            // through closeQuietly.
            input.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeQuietly(input);
        }

        return sb.toString();
    }

    /**
     * 删除目录下所有内容（文件和文件夹）。
     *
     * @param dir 目录
     * @return 删除结果
     */
    public static boolean deleteContents(String dir) {
        // Becomes true only once a subdirectory is met; a missing path, a plain file, or a
        // directory holding only files returns false.
        boolean flag = false;
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            return flag;
        }
        if (!dirFile.isDirectory()) {
            return flag;
        }
        String[] tmp = dirFile.list();
        File temp;
        for (String s : tmp) {
            // Avoids a doubled separator: "/a/" plus "x" and "/a" plus "/" plus "x" both give
            // "/a/x".
            if (dir.endsWith(File.separator)) {
                temp = new File(dir + s);
            } else {
                temp = new File(dir + File.separator + s);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                // Each subdirectory is cleared and then removed; deleteFolder repeats the clearing
                // before deleting the directory itself.
                deleteContents(dir + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                deleteFolder(dir + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 写字节流到文件
     *
     * @param data     数据
     * @param fullPath 完全路径
     * @param append   是否追加
     */
    public static boolean writeBytes(final byte[] data, final String fullPath, boolean append) {
        // Returns true only after both write and flush succeed.
        if (data == null || TextUtils.isEmpty(fullPath)) {
            return false;
        }
        boolean result = false;
        FileOutputStream fos = null;
        try {
            File file = createFile(fullPath);
            // If createFile returned null, this constructor throws, the exception is caught and
            // false is returned.
            fos = new FileOutputStream(file, append);
            fos.write(data);
            fos.flush();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
        return result;
    }

    /**
     * 保存 bitmap 到文件
     *
     * @param bm           位图
     * @param fullPath     完全路径
     * @param type 压缩方式
     */
    public static boolean saveBitmap(final Bitmap bm, final String fullPath, Bitmap.CompressFormat type) {
        // A recycled bitmap has no pixels to compress, so it is refused up front.
        if (bm == null || bm.isRecycled() || TextUtils.isEmpty(fullPath) || type == null) {
            return false;
        }
        FileOutputStream fos = null;
        boolean result = false;
        try {
            createFile(fullPath);
            fos = new FileOutputStream(fullPath);
            // Quality 100 is the highest; lossless formats such as PNG ignore it.
            result = bm.compress(type, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
        return result;
    }


    /**
     * 把内容写到指定的文件
     *
     * @param fullPath  完全路径
     * @param content   内容
     * @param append 是否追加
     */
    public static boolean writeText(String fullPath, String content, boolean append) {
        // Empty content is refused too, so this method cannot be used to empty a file.
        if (TextUtils.isEmpty(fullPath) || TextUtils.isEmpty(content)) {
            return false;
        }
        FileWriter fw = null;
        boolean result = false;
        try {
            createFile(fullPath);
            // With append false the writer truncates the file createFile may have just made.
            fw = new FileWriter(fullPath, append);
            fw.write(content);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fw);
        }
        return result;
    }

    /**
     * 读取 asset 文本
     *
     * @param ctx  上下文
     * @param name 名称
     * @return 文本
     */
    public static String readAsset(Context ctx, String name) {
        // Null comes back only for a null context or empty name; a missing asset yields an empty
        // string after the stack trace is printed.
        if (ctx == null || TextUtils.isEmpty(name)) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        InputStreamReader read = null;
        BufferedReader reader = null;
        try {
            read = new InputStreamReader(ctx.getResources().getAssets().open(name));
            reader = new BufferedReader(read);
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(read);
            closeQuietly(reader);
        }
        return result.toString();
    }

    /**
     * 删除文件夹以及目录下的文件
     *
     * @param path 路径
     */
    public static void deleteFolder(String path) {
        try {
            // For a missing path this removes nothing, and delete below fails quietly; a directory
            // is deleted only once it is empty.
            FileUtils2.deleteContents(path);// 删除完里面所有内容
            File file = new File(path);
            file.delete();// 删除空文件夹
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null streams are ignored and close failures are printed, never thrown.
     */
    private static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
