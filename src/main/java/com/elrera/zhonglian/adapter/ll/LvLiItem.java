package com.elrera.zhonglian.adapter.ll;

/**
 * One résumé record: a project the worker was on, the time span and the trade.
 */
public class LvLiItem {
    private String projectName;
    private String startTime;
    private String endTime;
    private String typeOfWork;

    public String getProjectName() {
        return projectName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTypeOfWork() {
        return typeOfWork;
    }
}
