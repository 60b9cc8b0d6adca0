/*
 * Runs a tiered ad waterfall. The slots in `waterfall` are grouped by loadIndex and started in
 * bands, each started loader gets a timeout message, and every result comes back through the
 * main-thread handler, which either starts another round or ends the round once a winner exists.
 * requestLoad uses `loading` as a gate so only one performLoad runs at a time, and a request that
 * arrives meanwhile sets reloadPending for one follow-up pass. computeLoadRange picks the band and
 * notifyWithinRange marks the available slots in it. enqueueLoader records each result once, and
 * isLoaded picks a winning succeeded loader, sets `stopped` and removes unstarted loaders from the
 * host chain.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdWaterfallManager implements AdLoaderListener {
    private static final int MSG_RESULT_SUCCESS = 2;
    /**
     * This has the same value 2 as MSG_RESULT_SUCCESS. One is compared with `msg.what` and the
     * other with `msg.arg1`, so the two never clash.
     */
    private static final int MSG_LOAD_RESULT = 2;
    /**
     * Returned by findReadyIndex when no ad is ready, and sent as the index of a reposted request.
     */
    private static final int NO_INDEX = -1;
    /**
     * The arg1 flag that enqueueLoader sends for a failed result; any arg1 other than 2 counts as
     * failure.
     */
    private static final int STATUS_PENDING = 1;
    private static final int MSG_FAILURE = 3;
    private static final int MSG_TIMEOUT = 4;

    private final CascadeAdLoader host;
    private final AdProviderFactory strategyFactory;
    /**
     * Slots in scan order. computeLoadRange treats the last element's loadIndex as the largest,
     * and findNextLoader and isLoaded stop when loadIndex rises, so the list is expected in
     * ascending loadIndex order. Set through setAdList and read without a null check everywhere
     * except isLoaded.
     */
    public List<AdSlotState> waterfall;
    private String debugTag;
    private String logPrefix;
    private String tag;
    private String unitId;
    /**
     * Unique keys of loaders whose result has already gone through enqueueLoader. A loader that
     * reports both a timeout and a late result is processed only once.
     */
    public final Set<String> loadedKeys;
    /**
     * True from the moment requestLoad wins the gate until performLoad's finally block clears it.
     */
    private final AtomicBoolean loading;
    /**
     * Set when a winner is chosen or onStart is called. After that, performLoad returns at once
     * and handler results only trigger checkAllLoaded.
     */
    private final AtomicBoolean stopped;
    /**
     * Records that requestLoad was called while a pass was running, so performLoad reposts one
     * more request when it ends.
     */
    public final AtomicBoolean reloadPending = new AtomicBoolean(false);
    public final Handler handler;

    public AdWaterfallManager(CascadeAdLoader cascadeAdLoader) {
        this.host = cascadeAdLoader;
        this.loading = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        this.loadedKeys = new HashSet<>();
        // Bound to the main looper, so all three message types are handled one at a time on the
        // main thread.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                int type = msg.what;
                if (type == MSG_LOAD_RESULT) {
                    // A success result carries arg1 == 2, a failure carries STATUS_PENDING (1).
                    boolean isSuccess = msg.arg1 == MSG_RESULT_SUCCESS;
                    // The index (enqueueLoader puts the loader priority in arg2) is kept only for
                    // successes. Failures carry NO_INDEX.
                    int loadIndex = isSuccess ? msg.arg2 : NO_INDEX;
                    String adKey = (String) msg.obj;

                    // Once a winner exists, results no longer drive new loads. Only the host's
                    // pending loaders are pushed on through checkAllLoaded.
                    if (stopped.get()) {
                        String contentLabel = isSuccess
                                ? StringDecoder.decode(new byte[]{-56,-112,-109,-35,-74,-76,-48,-66,-96,-41,-65,-78}, new byte[]{})
                                : StringDecoder.decode(new byte[]{-56,-112,-109,-35,-74,-76,-45,-110,-127,-38,-127,-120}, new byte[]{});

                        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adKey
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + contentLabel;
                        Logger.info(tag, logPrefix + logMessage + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        checkAllLoaded();
                        return;
                    }

                    // Reposted instead of handled directly. The MSG_FAILURE branch calls
                    // requestLoad(adKey, loadIndex), so the position id arrives as the trigger
                    // source and the index as the delay argument.
                    obtainMessage(MSG_FAILURE, loadIndex, 0, adKey).sendToTarget();

                } else if (type == MSG_FAILURE) {
                    String adKey = msg.obj == null ? null : (String) msg.obj;
                    int loadIndex = msg.arg1;
                    // A reposted request is dropped once the host is destroyed.
                    if (!cascadeAdLoader.destroyed) {
                        requestLoad(adKey, loadIndex);
                    }
                } else if (type == MSG_TIMEOUT) {
                    // The loader object is the message token, which lets cancelLoadTimeout remove
                    // only this loader's timeout.
                    AdLoader adLoader = (AdLoader) msg.obj;
                    handleLoaderResult(adLoader);
                }
            }
        };
        this.strategyFactory = new AdProviderFactory();
    }

    private Handler getHandler() {
        return this.handler;
    }

    /**
     * Arms a per-loader timeout of host.timeout milliseconds. If nothing cancels it,
     * handleLoaderResult runs on the main thread.
     */
    private void sendLoadTimeout(AdLoader adLoader) {
        Handler handler = getHandler();
        handler.sendMessageDelayed(
                handler.obtainMessage(MSG_TIMEOUT, adLoader),
                this.host.timeout
        );
    }

    private boolean isDebugEnabled() {
        return Logger.isEnabled();
    }

    /**
     * Returns the loadIndex of the first slot, in list order, whose loader finished successfully
     * and has not been shown. Returns NO_INDEX when there is none.
     */
    private int findReadyIndex() {
        // 查找是否存在加载成功并没有展示出去的
        for (AdSlotState slot : this.waterfall) {
            AdLoader loader = slot.adLoader;

            if (loader.loadFinished && loader.loadSucceeded && !loader.isShown()) {
                String adKey = loader.getSourceName();
                int index = slot.loadIndex;
                String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adKey
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + index
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger.debugChunked(this.tag, this.logPrefix + message);

                return index;
            }
        }
        return NO_INDEX;
    }

    private void cancelLoadTimeout(AdLoader adLoader) {
        // Only messages whose obj is this exact loader are removed, so other slots' timeouts stay
        // armed.
        getHandler().removeMessages(MSG_TIMEOUT, adLoader);
    }

    /**
     * Runs on the background thread posted by requestLoad. It works out a band, marks its slots,
     * and then serves any request that was queued during the pass.
     */
    private void performLoad(String triggerSource, int delay) {
        try {
            if (this.stopped.get()) {
                if (Logger.isEnabled()) {
                    String msg = new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(triggerSource)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(delay > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .toString();
                    Logger.info(tag, logPrefix + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Returning inside the try still runs the finally block, but the reloadPending
                // check after the try is skipped. A request queued during this pass stays
                // recorded.
                return;
            }

            // Null means there is no slot left to load, and the same early-return rule applies.
            int[] loadRange = computeLoadRange();
            if (loadRange == null) {
                return;
            }

            int startIndex = loadRange[0];
            int endIndex = loadRange[1];
            notifyWithinRange(startIndex, endIndex);

            Logger.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + triggerSource + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            // Cleared in finally so an exception in computeLoadRange or notifyWithinRange cannot
            // leave the gate closed for good.
            this.loading.compareAndSet(true, false);
        }

        // The flag is taken atomically so a single queued request makes exactly one extra pass.
        if (this.reloadPending.compareAndSet(true, false)) {
            if (this.stopped.get()) {
                return;
            }
            String triggerTag = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.info(tag, logPrefix + triggerTag);
            // The handler turns this message into requestLoad(null, -1). The null trigger source
            // suppresses that call's logging.
            handler.obtainMessage(MSG_FAILURE, NO_INDEX, 0, null).sendToTarget();
        }
    }

    /**
     * Timeout path. It marks the loader timed out, records it as a failure, re-checks whether a
     * winner now exists, and then calls host.postLoad.
     */
    private void handleLoaderResult(AdLoader adLoader) {
        String adType = adLoader.getPositionId();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + adType
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger.warn(this.tag, this.logPrefix + message);
        adLoader.onLoadTimeout();
        // If this loader already reported, enqueueLoader returns early through loadedKeys.
        // isLoaded and postLoad still run.
        enqueueLoader(adLoader, false);
        isLoaded(adLoader);
        String endTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger.debugChunked(this.tag, this.logPrefix + endTag);
        // 回调
        this.host.postLoad(adLoader);
    }

    /**
     * Only the caller that flips `loading` from false to true schedules performLoad. Concurrent
     * callers only set reloadPending. `delay` is used only in log text here and in performLoad.
     */
    public void requestLoad(String triggerSource, int delay) {
        if (this.loading.compareAndSet(false, true)) {
            if (Logger.isEnabled() && !TextUtils.isEmpty(triggerSource)) {
                String delayTag = delay > 0 ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + triggerSource
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + delayTag;
                Logger.info(tag, logPrefix + msg);
            }
            // Matches the @WorkerThread annotation on computeLoadRange, which performLoad calls.
            ThreadHelper.postBackground(() -> performLoad(triggerSource, delay));
        } else {
            if (Logger.isEnabled() && !TextUtils.isEmpty(triggerSource)) {
                String delayTag = delay > 0 ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + triggerSource
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + delayTag;
                Logger.info(tag, logPrefix + msg);
            }
            // 标记需要重新加载
            this.reloadPending.set(true);
        }
    }

    @WorkerThread
    public int[] computeLoadRange() {
        int[] result = new int[2];
        int readyIndex = findReadyIndex();
        AdSlotState nextSlot = findNextLoader(readyIndex);

        if (nextSlot == null) {
            if (Logger.isEnabled()) {
                // With no ready ad, the last slot's index is reported instead.
                int reportIndex = readyIndex == NO_INDEX
                        ? this.waterfall.get(this.waterfall.size() - 1).loadIndex
                        : readyIndex;
                String indexMsg = readyIndex > 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + reportIndex + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = indexMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger.warn(tag, logPrefix + msg);
            }
            return null;
        }

        // A ready ad at index 3 with the next slot at 1 gives [1, 3], which stops at the ready
        // tier. A ready index of 0 fails this test and falls through to the ranged band.
        if (readyIndex > 0) {
            result[0] = nextSlot.loadIndex;
            result[1] = readyIndex;
            return result;
        }

        int[] bounds = new int[]{nextSlot.loadIndex, 0};

        AdConfig2 snapshot = PositionConfigCache.getTodayShowStatsSnapshot();
        // The band width comes from the cached snapshot and defaults to 3 when there is none.
        int range = snapshot != null ? snapshot.loadRange : 3;
        bounds[1] = bounds[0] + range;
        // Clamped so the band never goes past the last slot's loadIndex.
        bounds[1] = Math.min(this.waterfall.get(this.waterfall.size() - 1).loadIndex, bounds[1]);
        if (Logger.isEnabled()) {
            String label = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + nextSlot.adLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + nextSlot.adLoader.getSourceName();
            String msg = label
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + bounds[0]
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + range
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + bounds[0]
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + bounds[1]
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.debugChunked(tag, logPrefix + msg);
        }
        result[0] = bounds[0];
        result[1] = bounds[1];
        return result;
    }

    public AdAdapter getLoadStrategy(AdLoader adLoader) {
        // The adapter is looked up again from the factory on every call, for the given loader.
        return this.strategyFactory.getProvider(adLoader);
    }

    @Override
    public void onStart() {
        this.stopped.set(true);
    }

    @Override
    public void onProgress(AdLoader adLoader, int progressPercent) {
        boolean finished = adLoader.loadFinished;
        Logger.warnBlock(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Called from the handler once stopped. It asks the host to load again only while the host
     * reports pending loaders.
     */
    public void checkAllLoaded() {
        if (this.host.hasPendingLoaders()) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.debugChunked(this.tag, this.logPrefix + message);
            this.host.doLoad();
        }
    }

    public boolean isLoaded2(AdLoader adLoader) {
        // True when this loader's unique key is already in loadedKeys, meaning its result was
        // already enqueued.
        String adKey = adLoader.getUniqueKey();
        return this.loadedKeys.contains(adKey);
    }

    @Override
    public void onVisibilityChanged(AdLoader adLoader, boolean isVisible) {
        cancelLoadTimeout(adLoader);
        isLoaded(adLoader);
    }

    @Override
    public void onReport(String logTag, String tagPrefix, String countTag) {
        this.logPrefix = tagPrefix;
        this.debugTag = countTag;
        this.tag = logTag;
    }

    /**
     * Both bounds are inclusive. Slots already marked loading are skipped, so calling this again
     * over the same band only adds new slots.
     */
    public void notifyWithinRange(int minIndex, int maxIndex) {
        for (AdSlotState slot : this.waterfall) {
            int loadIndex = slot.loadIndex;
            if (loadIndex >= minIndex && loadIndex <= maxIndex) {

                if (slot.loading.get()) {
                    if (Logger.isEnabled()) {
                        String adKey = getAdKey(slot.adLoader);
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                                + slot.adLoader.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + slot.loadIndex
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adKey
                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                        Logger.debugChunked(this.debugTag, this.logPrefix + message);
                    }
                    continue;
                }

                AdAdapter adapter = getLoadStrategy(slot.adLoader);

                // Slots whose adapter is not available stay unmarked, so findNextLoader can return
                // them again on a later pass.
                if (adapter.isAvailable(slot.adLoader)) {
                    this.host.getHost().incrementIndex(this.host.slotId);
                    // Marked before the timeout is armed, so the next computeLoadRange pass treats
                    // this slot as in flight rather than as a candidate.
                    slot.loading.set(true);

                    sendLoadTimeout(slot.adLoader);
                    Logger.info(
                            this.tag,
                            this.logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + slot.adLoader.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + slot.loadIndex
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + adapter.getChannelName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                } else {
                    Logger.debugChunked(
                            this.tag,
                            this.logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + slot.adLoader.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + slot.loadIndex
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + adapter.getChannelName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
            }
        }
    }

    @Override
    public String getAdKey(AdLoader adLoader) {
        String status = "";
        if (adLoader.isShown()) {
            status += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        status += (adLoader.loadFinished
                ? (adLoader.loadSucceeded
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : (adLoader.isTimeout()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{})))
                : (adLoader.isStarted()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{})));
        return status;
    }

    @Override
    public boolean isLoaded(AdLoader adLoader) {
        String adKey = adLoader != null ? adLoader.getPositionId() : "";
        if (isDebugEnabled()) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.debugChunked(this.debugTag, this.logPrefix + message);
        }
        // Destroy sets the list to null, so after destroy this path always answers true.
        if (this.waterfall == null || this.waterfall.size() == 0 || this.stopped.get()) {
            if (isDebugEnabled()) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adKey
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger.debugChunked(this.debugTag, this.logPrefix + message);
            }
            return true;
        }

        AdSlotState targetSlot = null;
        boolean foundValid = false;
        int lastIndex = 0;

        // Walks the slots in order. An unmarked or still-loading slot sets foundValid, and from
        // then on the scan only continues within that slot's loadIndex. A succeeded slot found
        // first wins, and failed slots are passed over.
        for (AdSlotState slot : this.waterfall) {
            int loadIndex = slot.loadIndex;
            if (foundValid) {
                if (isDebugEnabled()) {
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                            + lastIndex
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger.debugChunked(this.debugTag, this.logPrefix + message);
                }
                // 序号变化后停止查找
                if (lastIndex != loadIndex) {
                    if (isDebugEnabled()) {
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                                + lastIndex
                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                        Logger.debugChunked(this.debugTag, this.logPrefix + message);
                    }
                    break;
                }
            }

            if (slot.loading.get()) {
                if (slot.adLoader.loadFinished) {
                    if (slot.adLoader.loadSucceeded) {
                        if (isDebugEnabled()) {
                            String adKey2 = getAdKey(slot.adLoader);

                            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + slot.adLoader.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loadIndex
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + adKey2
                                    + StringDecoder.decode(new byte[]{}, new byte[]{});

                            Logger.debugChunked(this.debugTag, this.logPrefix + message);
                        }
                        targetSlot = slot;
                        break;
                    }

                    if (isDebugEnabled()) {
                        String adKey3 = getAdKey(slot.adLoader);

                        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                                + slot.adLoader.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + loadIndex
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adKey3;

                        Logger.debugChunked(this.debugTag, this.logPrefix + message);
                    }

                } else {
                    if (isDebugEnabled()) {

                        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                                + slot.adLoader.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + loadIndex
                                + StringDecoder.decode(new byte[]{}, new byte[]{});

                        Logger.debugChunked(this.debugTag, this.logPrefix + message);
                    }
                    foundValid = true;
                }
            } else {

                if (isDebugEnabled()) {
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                            + slot.adLoader.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loadIndex
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger.debugChunked(this.debugTag, this.logPrefix + message);
                }
                foundValid = true;
            }
            // Not reached on a break, so lastIndex always holds the tier of the last slot that was
            // fully examined.
            lastIndex = loadIndex;
        }

        // 选中的广告对象
        if (targetSlot != null) {
            AdLoader targetLoader = targetSlot.adLoader;
            // Set before the host chain is pruned, so any result arriving later takes the stopped
            // branch in the handler.
            this.stopped.set(true);
            String message = this.unitId
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + targetLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + targetLoader.priority
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + targetLoader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});

            Logger.debugChunked(this.tag, this.logPrefix + message);

            // Walks the host's loader chain. The next link is read before removeLoader so the walk
            // can continue past a loader that is being removed.
            AdLoader currentLoader = this.host.headLoader;
            while (currentLoader != null) {
                AdLoader nextLoader = currentLoader.getNextLoader();
                // Only loaders that never started are removed. Started ones remain, and their
                // results are still handled on the stopped path.
                if (!currentLoader.isStarted()) {
                    this.host.removeLoader(currentLoader, true);
                    if (isDebugEnabled()) {
                        String message2 = StringDecoder.decode(new byte[]{}, new byte[]{})
                                + currentLoader.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + currentLoader.priority
                                + StringDecoder.decode(new byte[]{}, new byte[]{});

                        Logger.debugChunked(this.debugTag, this.logPrefix + message2);
                    }
                }
                currentLoader = nextLoader;
            }
            return true;
        }

        return false;
    }

    @Override
    public void destroy() {
        // Drops every pending timeout and reposted request, then forgets recorded results and the
        // slot list.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.loadedKeys.clear();
        this.waterfall = null;
    }

    @Override
    public void onPause() {
        // The null trigger source means no log line for this request, and a busy pass turns it
        // into reloadPending.
        requestLoad(null, -1);
    }

    @Override
    public void setPlaying(AdLoader adLoader, boolean isPlaying) {
        // Reports the loader's result, with isPlaying as the success flag. It is deduplicated
        // through loadedKeys like every other result.
        enqueueLoader(adLoader, isPlaying);
    }

    @Override
    public boolean isExpired() {
        // Reports the `stopped` flag, which is true once a winner exists or onStart ran.
        return this.stopped.get();
    }

    @Override
    public void onFinish() {
        this.loadedKeys.clear();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setAdList(List<AdSlotState> waterfall) {
        // Stores the caller's list reference itself, so changes the caller makes later are seen by
        // every scan.
        this.waterfall = waterfall;
    }

    /**
     * Returns the first slot that is either unmarked or marked but not finished. Finished slots
     * are passed over, and if a finished slot's loadIndex is past a positive readyIndex, the
     * search ends with null.
     */
    public AdSlotState findNextLoader(int readyIndex) {
        for (AdSlotState slot : this.waterfall) {
            // 未加载
            if (!slot.loading.get()) {
                return slot;
            }
            // 加载未结束
            if (!slot.adLoader.loadFinished) {
                return slot;
            }
            // 超出已就绪的序号，不再查找
            if (readyIndex > 0 && slot.loadIndex > readyIndex) {
                Logger.info(this.tag, this.logPrefix +
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                return null;
            }
        }
        return null;
    }

    /**
     * Records one result per loader. The key is added before the adapter callback and message, so
     * a second report of the same loader returns early.
     */
    public void enqueueLoader(AdLoader adLoader, boolean isLoaded) {
        if (isLoaded2(adLoader)) {
            return;
        }

        String adKey = adLoader.getUniqueKey();
        this.loadedKeys.add(adKey);

        getLoadStrategy(adLoader).onLoadFinished(adLoader, isLoaded);

        // arg1 holds the success flag (2 or 1), arg2 the loader priority and obj the position id,
        // which the handler reads back as outcome, index and key.
        handler.obtainMessage(
                MSG_LOAD_RESULT,
                isLoaded ? MSG_RESULT_SUCCESS : STATUS_PENDING,
                adLoader.priority,
                adLoader.getPositionId()
        ).sendToTarget();
    }

    @Override
    public boolean isSameAd(AdLoader ad1, AdLoader ad2) {
        boolean isBidding = ad1.priority == ad2.priority;

        // 优先级不同时直接比较优先级
        if (!isBidding) {
            return ad1.priority > ad2.priority;
        }

        int index1 = 0;
        int index2 = 0;
        int position = 0;
        for (AdSlotState slot : this.waterfall) {
            position++;
            if (slot.adLoader == ad1) {
                index1 = position;
            } else if (slot.adLoader == ad2) {
                index2 = position;
            }

            if (index1 > 0 && index2 > 0) {
                break;
            }
        }
        return index1 > index2;
    }

    @Override
    public void showMessage(String str) {
        this.unitId = str;
    }
}
