/*
 * Utility methods that run over the static AnalyticsClient.clients collection. Predicates pick out
 * clients, and consumers visit every client. The send helpers deliver a DownloadRequest to each
 * matching client as a separate clone() result, so the passed request itself is never sent.
 * appendAppId adds an app-id suffix to an event name when the given AppLogApi is not the core
 * instance.
 */
package unnamed;

import android.text.TextUtils;

public final class DownloadTaskUtils {
    public interface TaskPredicate {
        boolean test(AnalyticsClient client);
    }

    /**
     * Stops at the first match and returns true. An empty client collection returns false.
     */
    public static boolean anyMatch(TaskPredicate predicate) {
        for (AnalyticsClient task : AnalyticsClient.clients) {
            if (predicate.test(task)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, with a non-core instance whose app id is "1234", the name "click" becomes
     * "click_1234". The core instance keeps the name unchanged.
     */
    public static String appendAppId(AppLogApi appLog, String originalEventName) {
        if (AppLogFacade.getCore() != appLog) {
            return originalEventName + "_" + appLog.getAppId();
        } else {
            return originalEventName;
        }
    }

    public static void sendToMatching(DownloadRequest originalRetInfo, TaskPredicate matcher) {
        for (AnalyticsClient task : AnalyticsClient.clients) {
            if (matcher.test(task)) {
                // Each match is sent its own clone, so one client's changes can't reach another
                // client.
                task.send(originalRetInfo.clone());
            }
        }
    }

    public interface TaskConsumer {
        void accept(AnalyticsClient task);
    }

    public static void forEachTask(TaskConsumer consumer) {
        for (AnalyticsClient task : AnalyticsClient.clients) {
            consumer.accept(task);
        }
    }

    public static boolean containsTag(String tag) {
        // A null or empty tag returns false without scanning. Because tag.equals is used, a client
        // with a null tag never matches.
        return !TextUtils.isEmpty(tag) && anyMatch(task -> tag.equals(task.tag));
    }

    public static void setAllHeaders(String[] ignores) {
        forEachTask(task -> {
            // Each client gets a separate copy of the array. ignores must be non-null whenever at
            // least one client exists.
            String[] ignoreCopy = ignores.clone();
            task.setIgnoredPages(ignoreCopy);
        });
    }

    /**
     * Matches only clients whose isReady() returns true.
     */
    public static TaskPredicate alwaysTrue = task -> task.isReady();
    public static TaskPredicate running = task -> task.getSession() != null && task.getSession().isRunning();      //确保任务已运行
    /**
     * Also matches clients that have no session yet.
     */
    public static TaskPredicate notFinished = task -> !(task.getSession() != null && task.getSession().isFinished());      //任务未结束

    public interface TaskSupplier {
        DownloadRequest get();
    }

    /**
     * 先测试符合条件，如果符合才创建task的副本并发送
     */
    public static void sendToMatchingLazy(TaskSupplier newRetInfoSupplier, TaskPredicate matcher) {
        // The supplier is called at most once, and only when some client matches. That single
        // request is then cloned for every match.
        DownloadRequest originalRetInfo = null;
        for (AnalyticsClient task : AnalyticsClient.clients) {
            if (matcher.test(task)) {
                if (originalRetInfo == null) {
                    originalRetInfo = newRetInfoSupplier.get();
                }
                task.send(originalRetInfo.clone());
            }
        }
    }

    /**
     * Returns the first client whose tag equals the given one, or null if the tag is empty or no
     * client matches.
     */
    public static AnalyticsClient findTaskByTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        for (AnalyticsClient task : AnalyticsClient.clients) {
            if (tag.equals(task.tag)) {
                return task;
            }
        }
        return null;
    }
}
