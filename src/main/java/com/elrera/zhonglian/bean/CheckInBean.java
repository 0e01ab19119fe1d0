/*
 * Groups a list of CheckInClock entries with a time string, an int state and a clock count, so
 * check-in data can be passed around as one object.
 */
package com.elrera.zhonglian.bean;

import java.util.List;

public class CheckInBean {

    /**
     * The constructor does not set this, so it stays 0 until setClockAmount is called; toString
     * also leaves it out.
     */
    private int clockAmount;


    private String concreteTime;
    private int state;
    private List<CheckInClock> clocks;

    public CheckInBean(String concretetime, int state, List<CheckInClock> clocks) {
        // Stores the given list reference as it is, so later changes to that list show through
        // getClocks.
        this.concreteTime = concretetime;
        this.state = state;
        this.clocks = clocks;
    }

    public int getClockAmount() {
        return clockAmount;
    }

    public void setClockAmount(int clockAmount) {
        this.clockAmount = clockAmount;
    }

    public String getConcreteTime() {
        return concreteTime;
    }

    public void setConcreteTime(String concreteTime) {
        this.concreteTime = concreteTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<CheckInClock> getClocks() {
        return clocks;
    }

    public void setClocks(List<CheckInClock> clocks) {
        this.clocks = clocks;
    }


    @Override
    public String toString() {
        return "CheckInBean{" +
                "concreteTime='" + concreteTime + '\'' +
                ", state=" + state +
                ", clocks=" + clocks +
                '}';
    }
}
