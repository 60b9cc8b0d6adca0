/*
 * Loads preset ad position strategies into an AdConfig3. load reads a protobuf file named by the
 * app secret plus STRATEGY_FILE_NAME from assets, falling back in debug mode to the external cache
 * directory. It parses the bytes into AdConfig3.AdPosition entries and sets the enabled and
 * preload flags from how far that got. updateStatus then logs the outcome. In debug mode,
 * CacheFiles runs on a background thread and either writes the parsed list as JSON to the external
 * cache or deletes the cached file when nothing was parsed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StrategyLoader {

    public static final String STRATEGY_FILE_NAME = StringDecoder.decode(
            new byte[] {},
            new byte[] {});

    private static final String LOG_TAG = StringDecoder.decode(
            new byte[] {},
            new byte[] {});
    private static final boolean DEBUG = false;

    private static void logStrategy(AdConfig3.AdPosition position) {
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(
                new byte[] {},
                new byte[] {})+ position);
    }

    /**
     * Returns the whole file as bytes, or null when no stream could be opened. A missing asset is
     * not an error; its exception is discarded so the debug fallback can run.
     */
    private byte[] readBytes(String fileName){
        InputStream is = null;
        try {
            is = Utils.getApp().getAssets().open(fileName);
        } catch (IOException e) {
            // assets中没有该文件
        }

        // 调试模式下，assets中没有时从外部缓存目录读取
        if (SdkFacade.isDebugMode()) {
            // The external cache path is tried only in debug mode, and only when the asset could
            // not be opened. It joins the cache directory, a decoded string and the file name.
            if (is == null) {
                try {
                    String filePath = SdkFacade.getApplicationContext().getExternalCacheDir() +
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}) +
                            fileName;
                    Logger.info(LOG_TAG, StringDecoder.decode(
                            new byte[] {},
                            new byte[] {})+ filePath);
                    is = new FileInputStream(filePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        byte[] bytes = null;
        // A stream that opened but is empty gives a zero-length array, which load treats the same
        // as no file.
        if (is != null) {
            ByteArrayOutputStream bos = ConvertUtils.input2OutputStream(is);
            bytes = bos.toByteArray();
        }
        return bytes;
    }

    /**
     * Returns null, not an empty list, when parsing throws or the message holds no entries, so a
     * non-null result alone means at least one position.
     */
    private List<AdConfig3.AdPosition> parseStrategies(byte[] bytes){
        AdPresetStrategyProto.PresetStrategyData strategyData = null;
        try {
            strategyData = AdPresetStrategyProto.PresetStrategyData.parseFrom(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<AdConfig3.AdPosition> strategies = null;
        if (strategyData != null && strategyData.getDataCount() != 0) {
            strategies = new ArrayList<>();
            for (int i = 0; i < strategyData.getDataCount(); i++) {
                AdConfig3.AdPosition position = new AdConfig3.AdPosition();
                AdPresetStrategyProto.PersetStrategy data = strategyData.getData(i);
                // Each entry's ad config is converted separately. The type name is attached only
                // when the conversion returned a config, but the position is added either way.
                position.config = PositionConfigConverter.convert(data.getAdConfig());
                position.adIds = data.getAdPositionIdListList();
                position.positionType = data.getAdPositionType();
                if (position.config != null) {
                    // 设置广告位类型名称
                    position.config.setAdPositionTypeName(
                            data.getAdPositionTypeName());
                }
                strategies.add(position);
            }
        }
        return strategies;
    }

    @WorkerThread
    private void saveStrategies(List<AdConfig3.AdPosition> strategies) {
        // A null or empty list clears the cached file instead of writing one, so a debug run with
        // nothing parsed leaves no earlier cache behind.
        if (strategies != null && strategies.size() > 0) {
            CacheFiles.save(strategies, file -> {
                // writeFile calls back whether or not the write produced a file, so existence is
                // checked here to choose which message is logged.
                if (!file.exists()) {
                    Logger.debugChunked(LOG_TAG,
                            StringDecoder.decode(new byte[] {},
                                    new byte[] {}));
                } else {
                    Logger.debugChunked(LOG_TAG,
                            StringDecoder.decode(new byte[] {},
                                    new byte[] {})
                                    + file.getAbsoluteFile());
                }
            });
        } else {
            CacheFiles.clear();
        }
    }

    private void saveResult(AdConfig3 config) {
        saveStrategies(config.positions);
    }

    /**
     * Chooses the log level and messages from the load outcome. backup true logs at info with no
     * error text. Otherwise, either available alone or neither flag logs at warn and sets an error
     * text that is printed only in debug mode. load passes (true, true) when positions parsed,
     * (true, false) when the file had bytes but parsing gave null, and (false, false) when no
     * bytes were read.
     */
    public static void updateStatus(boolean available, boolean backup) {
        String msg;
        String error = null;
        boolean alterMsg = false;
        if (backup) {
            alterMsg = true;
            error = null;
            msg = StringDecoder.decode(new byte[] {},
                    new byte[] {});
        } else if (available) {
            msg = StringDecoder.decode(new byte[] {},
                    new byte[] {});
            error = StringDecoder.decode(new byte[] {},
                    new byte[] {});
        } else {
            msg = StringDecoder.decode(new byte[] {},
                    new byte[] {});
            error =StringDecoder.decode(new byte[] {},
                    new byte[] {});
        }
        msg = StringDecoder.decode(new byte[] {},
                new byte[] {}) + msg;

        if (alterMsg) {
            Logger.info(LOG_TAG, msg);
        } else {
            Logger.warn(LOG_TAG, msg);
        }

        // 调试模式下额外输出错误信息
        if (SdkFacade.isDebugMode() && !TextUtils.isEmpty(error)) {
            Logger.error(null, error);
        }
    }

    @NonNull
    public AdConfig3 load(Context context) {
        AdConfig3 result = new AdConfig3();
        byte[] content = readBytes(SdkFacade.getAppSecret() + STRATEGY_FILE_NAME);
        // enabled means non-empty bytes were read; preload means they also parsed into at least
        // one position. For example, a present but unparsable file gives enabled true, preload
        // false and positions null.
        final boolean config = content != null && content.length > 0;
        List<AdConfig3.AdPosition> positions = null;
        if (config) {
            positions = parseStrategies(content);
        }
        result.positions = positions;
        result.enabled = config;
        result.preload = positions != null;

        // 更新状态，打印日志
        if (positions == null) {
            if (!config) {
                updateStatus(false, false);
            } else {
                updateStatus(true, false);
            }
        } else {
            updateStatus(true, true);
        }

        if (SdkFacade.isDebugMode()) {
            // The background task reads result.positions when it runs, which can be after load has
            // returned this same object to the caller.
            ThreadHelper.postBackground(() -> saveResult(result));
        }

        return result;
    }

    /**
     * Manages the single JSON cache file in the external cache directory that the debug save path
     * writes.
     */
    public static final class CacheFiles {
        private static final String DIR_NAME = StringDecoder.decode(
                new byte[] {},
                new byte[] {});
        /**
         * Built from SdkFacade.getAppSecret() when CacheFiles is first initialized, so the secret
         * must be available by then, and later changes to it are not picked up.
         */
        public static final String FILE_NAME = SdkFacade.getAppSecret() +
                StringDecoder.decode(
                        new byte[] {},
                        new byte[] {});

        private CacheFiles() {
        }

        private static File childFile(File parent, String name) {
            return new File(parent, name);
        }

        private static File cacheDir() {
            return SdkFacade.getApplicationContext().getExternalCacheDir();
        }

        public static void clear() {
            deleteFile();
        }

        private static void deleteFile() {
            File cacheFile = childFile(cacheDir(), FILE_NAME);
            // Only an existing, writable file is deleted; in any other case nothing happens.
            if (cacheFile.exists()
                    && cacheFile.canWrite()) {
                cacheFile.delete();
            }
        }

        private static void writeFile(List<AdConfig3.AdPosition> strategies,
                                      ResultCallback5<File> callback) {
            File dir = cacheDir();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File cacheFile = childFile(dir, FILE_NAME);

            // Serializes the whole strategy list with fastjson and writes it as one string,
            // replacing any earlier content of the file.
            FileIOUtils.writeFileFromString(cacheFile, JSON.toJSONString(strategies));

            callback.onResult(cacheFile);
        }

        public static void save(List<AdConfig3.AdPosition> strategies, ResultCallback5<File> callback) {
            writeFile(strategies, callback);
        }
    }
}
