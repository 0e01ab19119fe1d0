/*
 * Carries one clock record: a numeric id, worker and project ids, the clock time as text, an int
 * type, a longitude and latitude pair, an address string and two long values named laytime and
 * earlytime. A caller fills it either all at once through the full constructor or field by field
 * through the no-argument constructor and the setters. toString prints every field.
 */
package com.elrera.zhonglian.bean;

public class CheckInClock {

    private int id;
    private String workersid;
    private String clocktime;
    private int clocktype;
    private double longitude;
    private double latitude;
    private String projectid;
    private String clockaddress;
    private long laytime;
    private long earlytime;

    /**
     * Leaves numbers at 0 and strings at null, so a caller filling it through setters must set
     * every field it later reads.
     */
    public CheckInClock() {

    }

    /**
     * Parameters are positional and several share a type, so swapping longitude and latitude, or
     * laytime and earlytime, still compiles but stores the wrong values.
     */
    public CheckInClock(int id, String workersid, String clocktime, int clocktype, double longitude, double latitude, String projectid, String clockaddress, long laytime, long earlytime) {
        this.id = id;
        this.workersid = workersid;
        this.clocktime = clocktime;
        this.clocktype = clocktype;
        this.longitude = longitude;
        this.latitude = latitude;
        this.projectid = projectid;
        this.clockaddress = clockaddress;
        this.laytime = laytime;
        this.earlytime = earlytime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWorkersid() {
        return workersid;
    }

    public void setWorkersid(String workersid) {
        this.workersid = workersid;
    }

    /**
     * Returns the stored text with no parsing or checks, so whatever format the caller supplied
     * comes back unchanged.
     */
    public String getClocktime() {
        return clocktime;
    }

    public void setClocktime(String clocktime) {
        this.clocktime = clocktime;
    }

    public int getClocktype() {
        return clocktype;
    }

    public void setClocktype(int clocktype) {
        this.clocktype = clocktype;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getClockaddress() {
        return clockaddress;
    }

    public void setClockaddress(String clockaddress) {
        this.clockaddress = clockaddress;
    }

    public long getLaytime() {
        return laytime;
    }

    public void setLaytime(long laytime) {
        this.laytime = laytime;
    }

    public long getEarlytime() {
        return earlytime;
    }

    public void setEarlytime(long earlytime) {
        this.earlytime = earlytime;
    }

    @Override
    public String toString() {
        // A null string prints as the word null inside quotes, e.g. clocktime='null', which looks
        // different from an empty string printed as ''.
        return "CheckInClock{" +
                "id=" + id +
                ", workersid='" + workersid + '\'' +
                ", clocktime='" + clocktime + '\'' +
                ", clocktype=" + clocktype +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", projectid='" + projectid + '\'' +
                ", clockaddress='" + clockaddress + '\'' +
                ", laytime=" + laytime +
                ", earlytime=" + earlytime +
                '}';
    }
}
