/*
 * Tracks clicks against two limits: a short window, where timeClickMaxCount clicks within
 * timeClickInterval minutes set the time lock, and a per-day cap, where dailyClickMaxCount clicks
 * on the same day set the daily lock. addClickCount appends a ClickBean to both lists, trims them,
 * hands the bean to ClockUtil.putBean55, and then checks whether either lock should engage. When a
 * lock engages, a Runnable is posted on the main Handler to run checkUnLockAndSave. That method
 * clears each flag and empties its list once its condition no longer holds. Every lock change also
 * calls refreshLockState, which posts a refresh of the widget and the wallpaper ball controller.
 */
package com.syvetor.step.clicklimit;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.step.deskcomponent.RechargeAppWidgetProvider4x1;
import com.syvetor.step.utils.HandlerUtil;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;

import unnamed.AppUtils2;
import unnamed.ClockUtil;
import unnamed.DateUtil2;
import unnamed.DateUtils2;
import unnamed.StringDecoder;
import unnamed.WallpaperBallController;

@Keep
public class ClickLimitCacheBean implements Serializable {

    private static final long serialVersionUID = 6662620451796515503L;

    @JSONField(name = "isTimeClickLock")
    private boolean isTimeClickLock;//是否时间点击锁定
    @JSONField(name = "isDailyClickLock")
    private boolean isDailyClickLock;//是否每日点击锁定

    /**
     * The interval is in minutes, because checkLockAndSave multiplies it by 60 * 1000, so the
     * default of 5 becomes 300000 ms.
     */
    @JSONField(name = "timeClickInterval")
    private long timeClickInterval = 5;//最近点击时间间隔，默认5分钟
    @JSONField(name = "timeClickMaxCount")
    private int timeClickMaxCount = 3;//最近点击最大次数，默认3次
    @JSONField(name = "dailyClickMaxCount")
    private int dailyClickMaxCount = 8;//每日总点击次数，默认8次

    /**
     * Both lists are ordered oldest first: add appends at the tail and the trims remove from the
     * head. The early break in checkResetDailyClick relies on this order.
     */
    @JSONField(name = "timeClickList")
    private LinkedList<ClickBean> timeClickList = ClickLimitCacheBean.newLinkedList();
    @JSONField(name = "dailyClickList")
    private LinkedList<ClickBean> dailyClickList = ClickLimitCacheBean.newLinkedList();

    /**
     * Each unlock Runnable is created once and cached, so removeCallbacks receives the same
     * instance that was posted. A fresh lambda would not match, and earlier posts would stay
     * pending.
     */
    private Runnable timeClickUnlockRunnable;
    private Runnable dailyClickUnlockRunnable;

    /**
     * If the list is null, the click is not recorded. Otherwise the list is trimmed right after
     * the append, so it stays within dailyClickMaxCount if it was within it before.
     */
    private void addDailyClickCount(int type) {
        if (dailyClickList != null) {
            dailyClickList.add(new ClickBean(type));
            checkResetDailyClick();
        }
    }

    /**
     * After the trim, the list holds at most the last timeClickMaxCount clicks. Its head and tail
     * then span exactly the clicks that checkLockAndSave measures.
     */
    private void addTimeClickCount(int type) {
        if (timeClickList != null) {
            timeClickList.add(new ClickBean(type));
            // 最大能点击最近的几次记录,删除最早的那次点击
            checkResetTimeClickCount();

        }
    }

    /**
     * Each lock is only evaluated while it is not already set, so an engaged lock is never
     * re-scheduled from here.
     */
    private void checkLockAndSave() {
        if (!isTimeClickLock) {//非被锁定状态下
            // 判断是否大于最近点击时间内的最大次数
            if (timeClickList.size() >= 2 && timeClickList.size() >= timeClickMaxCount) {
                // Because the size test also requires two or more entries, a timeClickMaxCount of
                // 1 still needs two clicks before a window can be measured.
                ClickBean firstBean = timeClickList.peekFirst();
                ClickBean lastBean = timeClickList.peekLast();
                if (firstBean != null && lastBean != null) {
                    long delta = lastBean.clickTime.getTime() - firstBean.clickTime.getTime();//毫秒
                    // With the defaults, clicks at 10:00:00, 10:01:00 and 10:02:00 give a delta of
                    // 120000 ms, which is below 300000, so the lock is set. If the third click
                    // comes at 10:06:00 instead, the delta is 360000 and no lock is set.
                    if (delta < timeClickInterval * 60 * 1000) {//时长小于
                        //更新点击锁定状态
                        isTimeClickLock = true;
                        // The steps run in this order: set the flag, pass the bean to putBean55,
                        // post the UI refresh, then schedule the task that will later clear the
                        // flag.
                        ClockUtil.putBean55(this);
                        refreshLockState();
                        startTimeClickUnlockDelay();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String timeRangeText = StringDecoder.decode(new byte[]{}, new byte[]{})
                                + TimeUtils.millis2String(firstBean.clickTime.getTime())
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + TimeUtils.millis2String(lastBean.clickTime.getTime());
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String deltaText = StringDecoder.decode(new byte[]{}, new byte[]{}) + delta / 1000
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + timeClickInterval * 60 + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
        if (!isDailyClickLock) {//非被锁定状态下
            // Entries from earlier days are pruned before counting, so clicks from a previous day
            // never count toward today's cap.
            checkResetDailyClick();
            // 判断是否大于一天中最大点击次数
            if (dailyClickList.size() >= dailyClickMaxCount) {
                //更新点击锁定状态
                isDailyClickLock = true;
                ClockUtil.putBean55(this);
                refreshLockState();
                startDailyClickUnlockDelay();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String dailyText = StringDecoder.decode(new byte[]{}, new byte[]{}) + dailyClickList
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + dailyClickMaxCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{});

            }
        }

    }

    /**
     * Removes entries from the head while they are not on the same day as now, stopping at the
     * first same-day entry. Then, if the list exceeds the cap, exactly one oldest entry is
     * removed: with a cap of 8 and 9 entries, 8 remain. A larger excess shrinks by only one per
     * call.
     */
    private synchronized void checkResetDailyClick() {
        //先判断当前最早的点击是否在当天，不是当天的话则清除
        Iterator<ClickBean> iterator = dailyClickList.iterator();
        long curTime = curTime();
        while (iterator.hasNext()) {
            ClickBean oldestBean = iterator.next();
            if (!DateUtils2.isSameDay(curTime, oldestBean.clickTime.getTime())) {
                iterator.remove();
            } else {
                break;
            }
        }
        if ((dailyClickList.size() - dailyClickMaxCount) > 0) {
            dailyClickList.pollFirst();//移除最早的那次点击
        }
    }

    /**
     * With a cap of 3, a fourth click makes the size 4, and poll drops the head to bring it back
     * to 3. Only one entry is removed per call.
     */
    private void checkResetTimeClickCount() {
        if (timeClickList.size() - timeClickMaxCount > 0) {
            timeClickList.poll();//移除最早的那次点击
        }
    }

    public static long curTime() {
        return System.currentTimeMillis();
    }

    /**
     * Both Runnables call checkUnLockAndSave, which reviews both locks. Whichever task fires first
     * may therefore clear either lock if its condition holds.
     */
    private Runnable getDailyClickUnlockRunnable() {
        if (dailyClickUnlockRunnable == null) {
            dailyClickUnlockRunnable = () -> {
                checkUnLockAndSave();
            };
        }
        return dailyClickUnlockRunnable;
    }

    /**
     * 最近点击限制剩余时长
     */
    private long getTimeClickLimitLeft() {
        // With fewer than timeClickMaxCount clicks there is no locking window, so this returns 0.
        // That makes startTimeClickUnlockDelay post the unlock task at once.
        if (timeClickList.size() >= timeClickMaxCount) {
            ClickBean latestBean = timeClickList.peekLast();
            if (latestBean != null) {
                long limitLastTime = DateUtil2.getLimitEndTime(latestBean.clickTime);
                long left = limitLastTime - curTime();//毫秒
                if (left > 0) {
                    // The extra second lets checkUnLockAndSave, which needs the current time
                    // strictly past the end, see the limit as expired. For example, 59000 ms left
                    // becomes a 60000 ms delay.
                    return left + 1000;//1秒后恢复
                }
            }
        }
        return 0L;
    }

    private Runnable getTimeClickUnlockRunnable() {
        if (timeClickUnlockRunnable == null) {
            timeClickUnlockRunnable = () -> {
                checkUnLockAndSave();
            };
        }
        return timeClickUnlockRunnable;
    }

    /**
     * 第二天
     */
    private long getTomorrowLeft() {
        // The delay runs until the value DateUtil2.getDayEndTime returns for the current moment,
        // plus one second. It returns 0 if that moment has already passed, which makes the caller
        // post the unlock at once.
        long tomorrowLastTime = DateUtil2.getDayEndTime(new Date());
        long left = tomorrowLastTime - curTime();//毫秒
        if (left > 0) {
            return left + 1000;//1秒后恢复
        }
        return 0L;
    }

    public static LinkedList<ClickBean> newLinkedList() {
        return new LinkedList<>();
    }

    private void startDailyClickUnlockDelay() {
        if (isDailyClickLock) {//被锁定，启动解锁任务
            long delay = getTomorrowLeft();
            // Pending callbacks are removed before posting, so repeated scheduling leaves a single
            // pending unlock task.
            HandlerUtil.Companion.getInstance().getMainHandler().removeCallbacks(getDailyClickUnlockRunnable());
            if (delay > 0) {
                HandlerUtil.Companion.getInstance().getMainHandler().postDelayed(getDailyClickUnlockRunnable(), delay);
            } else {
                HandlerUtil.Companion.getInstance().getMainHandler().post(getDailyClickUnlockRunnable());
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String leftText = (getTomorrowLeft() / 1000 / 60) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    private void startTimeClickUnlockDelay() {
        if (isTimeClickLock) {//被锁定，启动解锁任务
            long delay = getTimeClickLimitLeft();
            // Pending callbacks are removed first here too, so calling startClickUnlockDelay again
            // replaces the previous task instead of adding another.
            HandlerUtil.Companion.getInstance().getMainHandler().removeCallbacks(getTimeClickUnlockRunnable());
            if (delay > 0) {
                HandlerUtil.Companion.getInstance().getMainHandler().postDelayed(getTimeClickUnlockRunnable(), delay);
            } else {
                HandlerUtil.Companion.getInstance().getMainHandler().post(getTimeClickUnlockRunnable());
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String leftText = (delay / 1000 / 60) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * The click goes into both lists whatever the current lock flags are. The lists are trimmed
     * and handed to putBean55 before the lock checks run.
     */
    public synchronized void addClickCount(int type) {
        addTimeClickCount(type);//最近点击次数
        addDailyClickCount(type);//每日点击次数
        ClockUtil.putBean55(this);
        checkLockAndSave();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String timeListText = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeClickList;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String dailyListText = StringDecoder.decode(new byte[]{}, new byte[]{}) + dailyClickList;
    }

    /**
     * This method is synchronized with addClickCount, so an unlock cannot interleave with list
     * updates. The time lock and the daily lock are checked independently.
     */
    public synchronized void checkUnLockAndSave() {
        boolean needUnlock = false;
        if (isTimeClickLock) {//已被锁定，判断时间是否满足
            // If the list has fewer than timeClickMaxCount entries, the time lock is released at
            // once, without checking the time.
            if (timeClickList.size() >= timeClickMaxCount) {
                ClickBean clickBean = timeClickList.peekLast();//最新的一条点击记录
                if (clickBean != null) {
                    long limitLastTime = DateUtil2.getLimitEndTime(clickBean.clickTime);//获取锁定失效时间
                    long curTime = curTime();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String timeText = StringDecoder.decode(new byte[]{}, new byte[]{})
                            + TimeUtils.millis2String(curTime) + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + TimeUtils.millis2String(limitLastTime);
                    // The comparison is strict: a current time equal to the end time does not
                    // unlock.
                    if (curTime > limitLastTime) {//解锁
                        needUnlock = true;
                    }
                }
            } else {
                needUnlock = true;
            }
        }
        if (needUnlock) {
            isTimeClickLock = false;
            // A new empty list replaces the old one, so counting restarts from zero after
            // unlocking instead of from the clicks that caused the lock.
            timeClickList = newLinkedList();
            ClockUtil.putBean55(this);
            refreshLockState();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (isDailyClickLock) {
            // Pruning removes earlier days first. For example, with 8 clicks yesterday and a cap
            // of 8, pruning leaves 0 entries, which is below 8, so the daily lock clears.
            checkResetDailyClick();
            boolean needDailyUnlock = false;
            // 判断是否小于一天中最大点击次数
            if (dailyClickList.size() < dailyClickMaxCount) {
                needDailyUnlock = true;
            }
            if (needDailyUnlock) {//每日点击解锁
                isDailyClickLock = false;
                dailyClickList = newLinkedList();
                ClockUtil.putBean55(this);
                refreshLockState();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String dailyText = StringDecoder.decode(new byte[]{}, new byte[]{}) + dailyClickList
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + dailyClickMaxCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

    }

    public LinkedList<ClickBean> getDailyClickList() {
        return dailyClickList;
    }

    public int getDailyClickMaxCount() {
        return dailyClickMaxCount;
    }

    public long getTimeClickInterval() {
        return timeClickInterval;
    }

    public LinkedList<ClickBean> getTimeClickList() {
        return timeClickList;
    }

    public int getTimeClickMaxCount() {
        return timeClickMaxCount;
    }

    /**
     * 获取限制解锁时间
     */
    public String getTimeClickUnLockTime() {
        // peekLast yields null on an empty list, in which case this returns the empty string.
        ClickBean clickBean = timeClickList.peekLast();
        if (clickBean != null) {
            long unlockTime = DateUtil2.getLimitEndTime(clickBean.clickTime);
            return TimeUtils.millis2String(unlockTime, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    public boolean isDailyClickLock() {
        return isDailyClickLock;
    }

    public boolean isTimeClickLock() {
        return isTimeClickLock;
    }

    /**
     * 刷新锁定状态
     */
    public void refreshLockState() {
        // The work is posted on the main Handler, so callers on any thread can trigger it, while
        // the widget and wallpaper refreshes run on the main thread.
        HandlerUtil.Companion.getInstance().getMainHandler().post(() -> {
            RechargeAppWidgetProvider4x1.refreshWidget(AppUtils2.getApplication());
            WallpaperBallController.getInstance().onSurfaceUpdate();
            WallpaperBallController.getInstance().refreshAll();
        });
    }

    public void setDailyClickList(LinkedList<ClickBean> dailyClickList) {
        this.dailyClickList = dailyClickList;
    }

    public void setDailyClickLock(boolean dailyClickLock) {
        isDailyClickLock = dailyClickLock;
    }

    public void setDailyClickMaxCount(int dailyClickMaxCount) {
        this.dailyClickMaxCount = dailyClickMaxCount;
    }

    public void setTimeClickInterval(long timeClickInterval) {
        this.timeClickInterval = timeClickInterval;
    }

    public void setTimeClickList(LinkedList<ClickBean> timeClickList) {
        this.timeClickList = timeClickList;
    }

    public void setTimeClickLock(boolean timeClickLock) {
        isTimeClickLock = timeClickLock;
    }

    public void setTimeClickMaxCount(int timeClickMaxCount) {
        this.timeClickMaxCount = timeClickMaxCount;
    }

    /**
     * The setters for the lock flags schedule nothing on their own. This method reschedules both
     * tasks from the current state, and each one acts only if its flag is set.
     */
    public synchronized void startClickUnlockDelay() {
        startTimeClickUnlockDelay();//设置解锁任务
        startDailyClickUnlockDelay();//设置解锁任务
    }

    /**
     * Records one click: its type constant and the moment the object was created.
     */
    @Keep
    public static class ClickBean implements Serializable {

        private static final long serialVersionUID = 8120812324785558309L;
        public static final int TYPE_WIDGET = 1;
        public static final int TYPE_WALLPAPER_RED_POCKET = 2;
        public static final int TYPE_BALL = 3;

        @Retention(RetentionPolicy.SOURCE)
        public @interface CLICK_BEAN_TYPE {
        }

        @JSONField(name = "type")
        public int type = 0;
        @JSONField(name = "clickTime")
        public Date clickTime;


        /**
         * Stamps the current time, so a new ClickBean records when it was constructed.
         */
        public ClickBean() {
            clickTime = new Date(curTime());
        }

        public ClickBean(int type) {
            this();
            this.type = type;
        }

        /**
         * Any type other than the three constants, including the default 0, maps to the empty
         * string.
         */
        private String getTypeStr(int type) {
            switch (type) {
                case TYPE_WIDGET:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case TYPE_WALLPAPER_RED_POCKET:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case TYPE_BALL:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return "";
        }

        @Override
        public String toString() {
            // The outer class concatenates its lists into strings, and LinkedList's string form
            // calls this method for each element.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getTypeStr(type)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeUtils.date2String(clickTime) + "}";
        }
    }
}
