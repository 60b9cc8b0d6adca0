/*
 * A mutable holder for step data, with a getter and setter for each field and the default
 * constructor.
 */
package com.syvetor.step.step;

/**
 * 计步服务的数据：今日步数、自首次使用以来的总步数与天数（fastjson 存取）
 */
public class StepServiceData {

    private int todayStep;
    private int totalStep;
    /**
     * Start and end are stored as long, unlike the int step fields; the code that fills them
     * decides their unit.
     */
    private long userStartTime;
    private long userEndTime;
    /**
     * Stored as given; nothing here works it out from the start and end times.
     */
    private int userIntervalDay;

    public int getTodayStep() {
        return todayStep;
    }

    public void setTodayStep(int todayStep) {
        this.todayStep = todayStep;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public long getUserStartTime() {
        return userStartTime;
    }

    public void setUserStartTime(long userStartTime) {
        this.userStartTime = userStartTime;
    }

    public long getUserEndTime() {
        return userEndTime;
    }

    public void setUserEndTime(long userEndTime) {
        this.userEndTime = userEndTime;
    }

    public int getUserIntervalDay() {
        return userIntervalDay;
    }

    public void setUserIntervalDay(int userIntervalDay) {
        this.userIntervalDay = userIntervalDay;
    }
}
