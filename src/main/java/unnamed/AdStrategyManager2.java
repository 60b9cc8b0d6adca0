/*
 * Resolves ad strategy sections by title and fetches those the cloud configuration lacks.
 * registerStrategies and registerStrategiesFromJson look each title up in
 * PositionConfigCache.getAdConfig() through findStrategyList. They copy found grids onto the
 * section, hand every section to the callback at once, then pass the unresolved ones to
 * downloadAll. downloadAll asks the downloader for each one; on success applyStrategy reads the
 * protobuf file named by the title from the strategy cache folder and turns it into a section, or
 * calls downloader.storeParam when that file is missing or empty. setDownloader has to be called
 * before any section needs downloading, since downloader is used without a null check.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class AdStrategyManager2 {

    private static final String cacheSubDir = null;
    /**
     * Name of the folder, under the cache directory from CacheDirUtils, that holds one strategy
     * file per title.
     */
    private static final String cacheDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created lazily by getInstance with the context from AdDebugSwitch, then reused.
     */
    private static AdStrategyManager2 instance;
    private final Context context;
    /**
     * Sends strategy requests and stores parameters; stays null until setDownloader is called.
     */
    private AdStrategyManager downloader;

    private AdStrategyManager2(Context context) {
        this.context = context;
    }

    public static AdStrategyManager2 getInstance() {
        if (instance == null) {
            instance = new AdStrategyManager2(AdDebugSwitch.getContext());
        }
        return instance;
    }

    public void setDownloader(AdStrategyManager downloader) {
        this.downloader = downloader;
    }

    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File cf) throws Exception {
        // Parses the whole file as one AdAutoStrategy message; I/O errors and malformed data reach
        // the caller as exceptions.
        InputStream cfis = new FileInputStream(cf);
        return AdAutoStrategyProto.AdAutoStrategy.parseFrom(cfis);
    }

    /**
     * 查找策略列表
     */
    private ArrayList<ContentIndex.LabelGrid> findStrategyList(ContentIndex contentIndex, String title) {
        if (contentIndex == null) {
            return null;
        }

        //先从item中匹配
        if (contentIndex.getItems() != null && contentIndex.getItems().size() > 0) {
            // The first section whose title equals the given one wins, so if a title appears in
            // both items and groups, the item's grids are returned; title must not be null, as
            // equals is called on it.
            for (ContentIndex.Section section : contentIndex.getItems()) {
                if (title.equals(section.getTitle())) {
                    return section.getGrids();
                }
            }
        }

        //再从group中匹配
        if (contentIndex.getGroups() != null && contentIndex.getGroups().size() > 0) {
            for (ContentIndex.Section section : contentIndex.getGroups()) {
                if (title.equals(section.getTitle())) {
                    return section.getGrids();
                }
            }
        }

        // Returned when nothing matches; a matching section with an empty grid list yields that
        // empty list instead, which callers tell apart only for logging.
        return null;
    }

    /**
     * 批量下载
     */
    private void downloadAll(List<ContentIndex.Section> downloadSections, List<ContentIndex.Section> listResult) {
        if (listResult.size() == 0) {
            return;
        }
        // One count per section: each is counted down exactly once, either at once because it
        // already has grids, or from onSuccess or onFail of its request.
        final CountDownLatch latch = new CountDownLatch(listResult.size());

        final long timeStart = System.currentTimeMillis();
        for (ContentIndex.Section section1 : listResult) {
            String summary = section1.getSummary();
            String title = section1.getTitle();

            downloadSections.add(section1);

            if (section1.getGrids() != null && section1.getGrids().size() > 0) {
                //如果已经有数据，则无需重新下载
                latch.countDown();
                continue;
            }

            downloader.sendRequest(title, summary, new ConfigCallback<String>() {
                @Override
                public void onSuccess(String strategy) {
                    // The count drops before applyStrategy runs, so the waiting task may log
                    // completion while the last strategy is still being applied.
                    latch.countDown();
                    applyStrategy(title, summary);
                }

                @Override
                public void onFail(String str) {
                    latch.countDown();
                }
            });
        }

        // Waiting runs on a background task, so downloadAll and the registration that called it
        // return without blocking.
        TaskExecutor.postBackground(() -> {
            try {
                // Gives up after 30 seconds; r is false if any request has not called back by
                // then, and the logged count is how many remain, e.g. three requests with one
                // silent leave r false and count 1.
                boolean r = latch.await(30, TimeUnit.SECONDS);
                String result = r
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});

                long timeEnd = System.currentTimeMillis();
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{})
                        , StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + latch.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (timeEnd - timeStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (InterruptedException e) {
            }
        });
    }

    /**
     * 应用策略
     */
    public void applyStrategy(String title, String summary) {
        AdAutoStrategyProto.AdAutoStrategy adAutoStrategy = null;
        // Any exception from reading or parsing leaves adAutoStrategy null, so a corrupt file is
        // handled like a missing one.
        try {
            adAutoStrategy = loadStrategy(title);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adAutoStrategy == null || adAutoStrategy.getAdAutoStrategyTablesList() == null || adAutoStrategy.getAdAutoStrategyTablesList().size() <= 0) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + title);

            downloader.storeParam(title, summary);

        } else {
            // Sets the caller's summary on the section converted from the file before handing it
            // to PositionConfigCache.
            ContentIndex.Section section = StrategyConverter.toSection(adAutoStrategy);
            section.setSummary(summary);
            PositionConfigCache.unregisterConfigListener(section);
        }
    }

    public File getReadableStrategyFile(String fileName) {
        File cf = getStrategyFile(fileName);
        // Returns null when the file is absent or unreadable; the strategy folder is still created
        // by getStrategyFile along the way.
        if (cf.exists() && cf.canRead()) {
            return cf;
        } else {
            return null;
        }
    }

    public File getStrategyFile(String fileName) {
        File di = CacheDirUtils.getCacheDir(context, cacheSubDir);
        File targetDir = new File(di, cacheDirName);
        // Only the folder is created here; the returned file itself may not exist.
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        File df = new File(targetDir, fileName);
        return df;
    }

    /**
     * 注册策略，缺失的策略会被下载
     */
    @WorkerThread
    public void registerStrategies(ArrayList<ContentIndex.Section> listResult, ResultCallback5<List<ContentIndex.Section>> callback) {
        // Empty or null input gets an empty list back rather than null, unlike
        // registerStrategiesFromJson.
        if (listResult == null || listResult.size() == 0) {
            if (callback != null) {
                callback.onResult(new ArrayList<ContentIndex.Section>());
            }
            return;
        }


        List<ContentIndex.Section> downloadSections = new ArrayList<>();
        List<ContentIndex.Section> listDownload = new ArrayList<>();

        ContentIndex indexCloud = PositionConfigCache.getAdConfig();
        //计算出来所有策略条目
        for (int i = 0; i < listResult.size(); i++) {
            ContentIndex.Section section = listResult.get(i);

            ArrayList<ContentIndex.LabelGrid> gridsListCloud = findStrategyList(indexCloud, section.getTitle());

            // A null result and an empty grid list both send the section to download; they differ
            // only in which message is logged.
            if (gridsListCloud != null && gridsListCloud.size() > 0) {
                //如果在索引中找到了section，则直接使用
                section.setGrids(gridsListCloud);
                downloadSections.add(section);
            } else {
                //如果在索引中找不到，则尝试下载，然后注册
                if (gridsListCloud == null) {
                    LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + section.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + section.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                listDownload.add(section);
                downloadSections.add(section);
            }
        }

        // The callback sees every input section in input order, including ones still queued for
        // download; for non-empty input it is called without a null check.
        callback.onResult(downloadSections);

        if (listDownload.size() > 0) {
            downloadAll(downloadSections, listDownload);
        }
    }

    public void registerSection(ContentIndex.Section section) {
        PositionConfigCache.registerConfigListener(section);
    }

    /**
     * 读取本地策略文件
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy loadStrategy(String fileName) throws Exception {
        File cf = getStrategyFile(fileName);
        // A missing or unreadable file yields null, while parse failures propagate as exceptions.
        if (cf.exists() && cf.canRead()) {
            return parseStrategyFile(cf);
        } else {
            return null;
        }
    }

    public boolean deleteFile(File dir) {
        if (dir != null && dir.exists()) {
            try {
                // File.delete removes a file or an empty directory and returns false otherwise;
                // false is also returned for null, missing paths and any exception.
                return dir.delete();
            } catch (Exception e) {
                LogUtils.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + dir.getAbsoluteFile());
            }
        }
        return false;
    }

    /**
     * 从JSON数组注册策略，缺失的策略会被下载
     */
    @WorkerThread
    public void registerStrategiesFromJson(JSONArray jsonArray, ResultCallback5<List<ContentIndex.Section>> callback) {
        // Empty or null input passes null to the callback, unlike registerStrategies, which passes
        // an empty list.
        if (jsonArray == null || jsonArray.length() == 0) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }


        List<ContentIndex.Section> listDownload = new ArrayList<>();
        List<ContentIndex.Section> downloadSections = new ArrayList<>();

        ContentIndex indexCloud = PositionConfigCache.getAdConfig();
        //计算出来所有策略条目
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each element is turned back into JSON text and parsed into a Section by fastjson.
            ContentIndex.Section section = JSON.parseObject(jsonArray.optJSONObject(i).toString(), ContentIndex.Section.class);

            ArrayList<ContentIndex.LabelGrid> gridsListCloud = findStrategyList(indexCloud, section.getTitle());

            if (gridsListCloud != null && gridsListCloud.size() > 0) {
                //如果在索引中找到了section，则直接使用
                section.setGrids(gridsListCloud);
                downloadSections.add(section);
            } else {
                //如果在索引中找不到，则尝试下载，然后注册
                if (gridsListCloud == null) {
                    LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + section.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + section.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                listDownload.add(section);
                downloadSections.add(section);
            }
        }

        callback.onResult(downloadSections);

        if (listDownload.size() > 0) {
            downloadAll(downloadSections, listDownload);
        }
    }
}
