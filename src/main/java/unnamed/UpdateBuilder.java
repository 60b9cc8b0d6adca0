/*
 * Holds the parts of an app update flow, such as the checker, fetcher and download task classes,
 * downloader, dialogs, file provider and parser. Values are set through chained setters and read
 * through getters. Most getters create a default on first read and keep it, so calling a setter
 * afterward replaces that default. getCheckEntity and getUpdateParser throw when nothing usable
 * was set, while getAdStatusListener and getDownloadCallback simply return null. getInstance
 * shares one builder, and newInstance returns a separate one.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UpdateBuilder {

    private AdLoader4 updateDownloader;
    private AbstractChecker checker;
    private Class<? extends Fetcher> fetcherClass;
    private CheckEntity checkEntity;
    /**
     * There is no setter for this field, so it is only ever filled by getExecutorService.
     */
    private ExecutorService executorService;
    private FileLoader httpManager;
    private BaseDialogController dialogController;
    /** Apk 下载过程回调*/
    private DownloadCallback2 downloadCallback;

    private AdTaskBase adTask;
    private UpdateCheckStrategy updateCheckStrategy;
    private AdStatusListener adStatusListener;
    private Class<? extends DownloadTask2> downloadTaskClass;
    private BaseFileProvider fileProvider;
    private UpdateParser updateParser;

    private AdFilterBase adFilter;
    private static UpdateBuilder instance;

    /**
     * Created lazily on the first call and reused after that; newInstance builders share none of
     * its settings.
     */
    public static UpdateBuilder getInstance() {
        if(instance == null) {
            instance = new UpdateBuilder();
        }

        return instance;
    }

    public static UpdateBuilder newInstance() {
        return new UpdateBuilder();
    }

    public static void setDebug(boolean isDebug) {
        // This is static, so it switches UpdateLog for every builder at once.
        UpdateLog.enabled = isDebug;
    }

    public UpdateBuilder setUpdateUrl(String url) {
        // Replaces any CheckEntity given earlier through setCheckEntity with a new one holding
        // only this url. The same holds in reverse: the later call wins.
        checkEntity = new CheckEntity().setUrl(url);
        return this;
    }

    public UpdateBuilder setChecker(AbstractChecker checker) {
        this.checker = checker;
        return this;
    }

    public UpdateBuilder setAdStatusListener(
            AdStatusListener adStatusListener) {
        this.adStatusListener = adStatusListener;
        return this;
    }

    public AdLoader4 getUpdateDownloader() {
        if(updateDownloader == null) {
            updateDownloader = new DefaultUpdateDownloader();
        }

        return updateDownloader;
    }

    public BaseFileProvider getFileProvider() {
        if(fileProvider == null) {
            fileProvider = new UpdateFileStorage();
        }

        return fileProvider;
    }

    public ExecutorService getExecutorService() {
        if(executorService == null) {
            // A fixed pool of two threads, created on first read and then kept.
            executorService = Executors.newFixedThreadPool(2);
        }

        return executorService;
    }

    public UpdateBuilder setDownloadTaskClass(Class<? extends DownloadTask2> downloadTaskClass) {
        this.downloadTaskClass = downloadTaskClass;
        return this;
    }

    public UpdateBuilder setCheckEntity(CheckEntity checkEntity){
        this.checkEntity = checkEntity;
        return this;
    }

    public AbstractChecker getChecker() {
        if(checker == null) {
            checker = new WifiOnlyCondition();
        }

        return checker;
    }

    public UpdateBuilder setFetcherClass(Class<? extends Fetcher> fetcherClass) {
        this.fetcherClass = fetcherClass;
        return this;
    }

    public UpdateBuilder setHttpManager(FileLoader httpManager) {
        this.httpManager = httpManager;
        return this;
    }

    public BaseDialogController getDialogController() {
        if(dialogController == null) {
            dialogController = new UpdateDialogController();
        }

        return dialogController;
    }

    public UpdateBuilder setDialogController(BaseDialogController dialogController) {
        this.dialogController = dialogController;
        return this;
    }

    public UpdateCheckStrategy getCheckStrategy() {
        if(updateCheckStrategy == null) {
            updateCheckStrategy = new DefaultUpdateCheckStrategy();
        }

        return updateCheckStrategy;
    }

    /**
     *  已设置的 AdStatusListener，未设置时为 null
     */
    public AdStatusListener getAdStatusListener() {
        // No default is created here, unlike most getters.
        return adStatusListener;
    }

    public UpdateBuilder setDownloadCallback(DownloadCallback2 downloadCallback) {
        this.downloadCallback = downloadCallback;
        return this;
    }

    public AdTaskBase getAdTask() {
        if(adTask == null) {
            // The default task shows a progress dialog and offers a retry when the download fails.
            adTask = new UpdateRetryDialog();
        }

        return adTask;
    }

    public DownloadCallback2 getDownloadCallback() {
        // Returns null until setDownloadCallback is called, because no default is created.
        return downloadCallback;
    }

    public Class<? extends Fetcher> getFetcherClass() {
        if(fetcherClass == null) {
            // Stored as a class rather than an instance; HttpUrlFetcher is used when nothing is
            // set.
            fetcherClass = HttpUrlFetcher.class;
        }

        return fetcherClass;
    }

    /**
     * 设置更新策略
     */
    public UpdateBuilder setCheckStrategy(UpdateCheckStrategy updateCheckStrategy) {
        this.updateCheckStrategy = updateCheckStrategy;
        return this;
    }

    public UpdateBuilder setAdFilter(AdFilterBase versionFilter) {
        this.adFilter = versionFilter;
        return this;
    }

    /**
     * 已设置的 CheckEntity，未设置 url 时抛出异常
     */
    public CheckEntity getCheckEntity() {
        // TextUtils.isEmpty treats null and "" alike, so this throws unless setUpdateUrl or
        // setCheckEntity supplied a non-empty url.
        if(checkEntity == null || TextUtils.isEmpty(checkEntity.getUrl())){
            throw new IllegalArgumentException("Do not set url in CheckEntity");
        }

        return checkEntity;
    }

    public FileLoader getHttpManager() {
        if(httpManager == null) {
            httpManager = new ApkUpdateVerifier();
        }

        return httpManager;
    }

    public UpdateBuilder setAdTask(AdTaskBase adTask) {
        this.adTask = adTask;
        return this;
    }

    public UpdateBuilder setUpdateDownloader(AdLoader4 updateDownloader) {
        this.updateDownloader = updateDownloader;
        return this;
    }

    public UpdateBuilder setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public AdFilterBase getAdFilter() {
        if(adFilter == null) {
            adFilter = new VersionFilter();
        }

        return adFilter;
    }

    public UpdateBuilder setFileProvider(BaseFileProvider fileProvider) {
        this.fileProvider = fileProvider;
        return  this;
    }

    public UpdateParser getUpdateParser() {
        if(updateParser == null){
            // No default parser exists, so one must be set with setUpdateParser before this is
            // read.
            throw new IllegalStateException("update parser is null");
        }
        return updateParser;
    }

    public Class<? extends DownloadTask2> getDownloadTaskClass() {
        if(downloadTaskClass == null) {
            // DefaultDownloadTask is the fallback and is stored, so later reads return the same
            // class until the setter replaces it.
            downloadTaskClass = DefaultDownloadTask.class;
        }
        return downloadTaskClass;
    }

}
