/*
 * Holds the settings for one run on top of an UpdateBuilder. Each getter returns the value given
 * to its setter; if none was set, most getters fetch the source's default and cache it. A
 * TaskBundle carries the status listener and the download callback, and is exposed under two
 * interface types. scheduleDelayed binds the task, adds it to the bundle, marks the object
 * scheduled and hands it to TaskDispatcher2. schedule only does the hand-off.
 */
package unnamed;

public class ScheduledTask {

    /**
     * When unset, getTask fills this with a NoOpCallback.
     */
    private BaseUpdateCallback task;

    private AdLoader4 dispatcher;
    private AdFilterBase config;
    private BaseDialogController callback;
    private Class<? extends Fetcher> receiverClass;
    private AbstractChecker outputSink;
    private Class<? extends DownloadTask2> workerClass;
    private UpdateParser options;
    private AdTaskBase scheduleSpec;
    private UpdateCheckStrategy timer;
    private CheckEntity tag;
    private FileLoader limits;
    /**
     * Set only by scheduleDelayed, and read by cancel.
     */
    private boolean scheduled;

    private BaseFileProvider factory;

    private UpdateBuilder source;

    private TaskBundle bundle;

    /**
     * The bundle starts with the source's listener and download callback, so the OrDefault setters
     * are needed only to override them.
     */
    private ScheduledTask(UpdateBuilder source) {
        this.source = source;

        bundle = new TaskBundle();
        bundle.setListener(source.getAdStatusListener());
        bundle.setDownloadCallback(source.getDownloadCallback());
    }

    /**
     * Uses the shared UpdateBuilder instance.
     */
    public static ScheduledTask create() {
        return ScheduledTask.of(UpdateBuilder.getInstance());
    }

    public static ScheduledTask of(UpdateBuilder source) {
        return new ScheduledTask(source);
    }

    public ScheduledTask setTask(BaseUpdateCallback task) {
        this.task = task;
        return this;
    }

    public ScheduledTask setDispatcher(AdLoader4 dispatcher) {
        this.dispatcher = dispatcher;
        return this;
    }

    /**
     * Wraps the string as the URL of a new CheckEntity, replacing any earlier tag.
     */
    public ScheduledTask setTagName(String tag) {
        this.tag = new CheckEntity().setUrl(tag);
        return this;
    }

    /**
     * The source value is cached on the first call, so later changes to the source are not seen
     * here.
     */
    public UpdateParser getOptions() {
        if (options == null) {
            options = source.getUpdateParser();
        }
        return options;
    }

    public BaseDialogController getCallback() {
        if (callback == null) {
            callback = source.getDialogController();
        }
        return callback;
    }

    /**
     * Not cached: while limits is null, each call asks the source again.
     */
    public FileLoader getLimits() {
        return limits == null ? source.getHttpManager() : limits;
    }

    public AdTaskBase getScheduleSpec() {
        if (scheduleSpec == null) {
            scheduleSpec = source.getAdTask();
        }
        return scheduleSpec;
    }

    public ScheduledTask setReceiverClass(Class<? extends Fetcher> receiverClass) {
        this.receiverClass = receiverClass;
        return this;
    }

    public AbstractChecker getOutputSink() {
        if (outputSink == null) {
            outputSink = source.getChecker();
        }
        return outputSink;
    }

    public AdFilterBase getConfig() {
        if (config == null) {
            config = source.getAdFilter();
        }
        return config;
    }

    /**
     * null restores the source's default listener instead of clearing it.
     */
    public ScheduledTask setSpecOrDefault(AdStatusListener listener) {
        if (listener == null) {
            bundle.setListener(source.getAdStatusListener());
        } else {
            bundle.setListener(listener);
        }
        return this;
    }

    public UpdateCheckStrategy getTimer() {
        if (timer == null) {
            timer = source.getCheckStrategy();
        }
        return timer;
    }


    /**
     * Same rule as setSpecOrDefault, applied to the download callback.
     */
    public ScheduledTask setLimitsOrDefault(DownloadCallback2 callback) {
        if (callback == null) {
            bundle.setDownloadCallback(source.getDownloadCallback());
        } else {
            bundle.setDownloadCallback(callback);
        }
        return this;
    }

    /**
     * getTask makes sure a task exists before bind receives this object and the delay. scheduled
     * is set before the dispatcher runs, so cancel works from then on.
     */
    public void scheduleDelayed(long delay) {
        BaseUpdateCallback task = getTask();
        task.bind(this, delay);
        bundle.addTask(task);
        scheduled = true;

        TaskDispatcher2.getInstance().runTask(this);
    }


    public BaseFileProvider getFactory() {
        if (factory == null) {
            factory = source.getFileProvider();
        }
        return factory;
    }

    public ScheduledTask setWorkerClass(Class<? extends DownloadTask2> workerClass) {
        this.workerClass = workerClass;
        return this;
    }

    /**
     * The TaskBundle is returned typed as AdStatusListener; getBundleView returns the same object
     * as DownloadCallback2.
     */
    public AdStatusListener getBundle() {
        return bundle;
    }

    public ScheduledTask setOutputSink(AbstractChecker outputSink) {
        this.outputSink = outputSink;
        return this;
    }

    public ScheduledTask setTag(CheckEntity checkEntity) {
        this.tag = checkEntity;
        return this;
    }

    public final UpdateBuilder getSource() {
        return source;
    }

    public Class<? extends Fetcher> getReceiverClass() {
        if (receiverClass == null) {
            receiverClass = source.getFetcherClass();
        }
        return receiverClass;
    }

    public CheckEntity getTag() {
        if (tag == null) {
            tag = source.getCheckEntity();
        }
        return tag;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public ScheduledTask setConfig(AdFilterBase config) {
        this.config = config;
        return this;
    }

    public ScheduledTask setFactory(BaseFileProvider factory) {
        this.factory = factory;
        return this;
    }

    public Class<? extends DownloadTask2> getWorkerClass() {
        if (workerClass == null) {
            workerClass = source.getDownloadTaskClass();
        }
        return workerClass;
    }

    public ScheduledTask setOptions(UpdateParser options) {
        this.options = options;
        return this;
    }

    public ScheduledTask setTimer(UpdateCheckStrategy timeInfo) {
        this.timer = timeInfo;
        return this;
    }

    public ScheduledTask setLimits(FileLoader limits) {
        this.limits = limits;
        return this;
    }

    public ScheduledTask setCallback(BaseDialogController callback) {
        this.callback = callback;
        return this;
    }

    public AdLoader4 getDispatcher() {
        if (dispatcher == null)
            dispatcher = source.getUpdateDownloader();
        return dispatcher;
    }

    public ScheduledTask setScheduleSpec(AdTaskBase scheduleSpec) {
        this.scheduleSpec = scheduleSpec;
        return this;
    }

    public BaseUpdateCallback getTask() {
        if (task == null) {
            task = new NoOpCallback();
        }
        return task;
    }

    /**
     * No bind or addTask happens here and scheduled stays false, so cancel has no effect after
     * this call.
     */
    public void schedule() {
        TaskDispatcher2.getInstance().runTask(this);
    }

    /**
     * Cancels only a task started by scheduleDelayed.
     */
    public void cancel() {
        if (scheduled) {
            task.cancel();
        }
    }

    public DownloadCallback2 getBundleView() {
        return bundle;
    }
}
