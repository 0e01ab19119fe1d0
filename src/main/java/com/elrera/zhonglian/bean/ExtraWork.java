/*
 * Holds one extra-work record with worker, dispatcher, project and clock fields plus an hourly
 * rate. The two time getters turn a null field or the literal text "null" into an empty string.
 * getFormatStr builds a three-line display text from those getters and the rate, so a missing time
 * shows as blank after its label. toString prints the raw fields instead.
 */
package com.elrera.zhonglian.bean;

public class ExtraWork  {

    private int extraWorkId;
    private String startCreateTime;
    private String endCreateTime;
    private String workersId;
    private String workersName;
    private double hourlyPay;
    private String dispatchingId;
    private String dispatchingName;
    private String clockIn;
    private String clockOff;
    private String projectId;
    private String reason;
    /**
     * State is kept as free text, and nothing here checks its value.
     */
    private String state;
    private String newsId;

    public int getExtraWorkId() {
        return extraWorkId;
    }

    public void setExtraWorkId(int extraWorkId) {
        this.extraWorkId = extraWorkId;
    }

    public String getStartCreateTime() {
        // Checks for both a real null and the four-letter text null: a field of null or "null"
        // returns "", while "08:00" comes back as it is.
        if (startCreateTime!=null&&!startCreateTime.equals("null")){
            return startCreateTime;
        }
        return "";
    }

    public void setStartCreateTime(String startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public String getEndCreateTime() {
        // Follows the same rule as the start time. Only these two getters normalise, so the other
        // string getters can still return null.
        if (endCreateTime!=null&&!endCreateTime.equals("null")){
            return endCreateTime;
        }
        return "";
    }

    public void setEndCreateTime(String endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public String getWorkersId() {
        return workersId;
    }

    public void setWorkersId(String workersId) {
        this.workersId = workersId;
    }

    public String getWorkersName() {
        return workersName;
    }

    public void setWorkersName(String workersName) {
        this.workersName = workersName;
    }

    public double getHourlyPay() {
        return hourlyPay;
    }

    public void setHourlyPay(double hourlyPay) {
        this.hourlyPay = hourlyPay;
    }

    public String getDispatchingId() {
        return dispatchingId;
    }

    public void setDispatchingId(String dispatchingId) {
        this.dispatchingId = dispatchingId;
    }

    public String getDispatchingName() {
        return dispatchingName;
    }

    public void setDispatchingName(String dispatchingName) {
        this.dispatchingName = dispatchingName;
    }

    public String getClockIn() {
        return clockIn;
    }

    public void setClockIn(String clockIn) {
        this.clockIn = clockIn;
    }

    public String getClockOff() {
        return clockOff;
    }

    public void setClockOff(String clockOff) {
        this.clockOff = clockOff;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    //上班时间：startCreateTime
    //下班时间：endCreateTime
    //小时工资：hourlyPay
    public String getFormatStr(){
        // Goes through the getters, so a missing time shows as an empty value after its label. It
        // appends hourlyPay using Java's double-to-text conversion: a rate of 25 with no times
        // gives an empty start line, an empty end line and a last line ending in 25.0.
        return "上班时间："+getStartCreateTime()
               +"\n"+"下班时间："+getEndCreateTime()
               +"\n"+"小时工资："+ hourlyPay;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so a missing start time
        // prints as null here while getFormatStr shows nothing.
        return "ExtraWork{" +   "extraWorkId=" + extraWorkId +
                ", startCreateTime='" + startCreateTime + '\'' +
                ", endCreateTime='" + endCreateTime + '\'' +
                ", workersId='" + workersId + '\'' +
                ", workersName='" + workersName + '\'' +
                ", hourlyPay=" + hourlyPay +
                ", dispatchingId='" + dispatchingId + '\'' +
                ", dispatchingName='" + dispatchingName + '\'' +
                ", clockIn='" + clockIn + '\'' +
                ", clockOff='" + clockOff + '\'' +
                ", projectId='" + projectId + '\'' +
                ", reason='" + reason + '\'' +
                ", state='" + state + '\'' +
                ", newsId='" + newsId + '\'' +
                '}';
    }

}
