/*
 * Read-only holder for a worker's profile: name, phone, working years, a sex code, an emergency
 * contact phone, and a nested User carrying a createData string.
 */
package com.elrera.zhonglian.bean;

/**
 * A worker's profile as the settings screen shows it; sex 1 is male.
 */
public class WorkerInfo {
    private String name;
    private String telephone;
    private String workingYears;
    private int sex;
    private String emergencyContactTelephone;
    /**
     * Stays null unless it is set when the object is filled, so check it before calling
     * getCreateData.
     */
    private User user;

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWorkingYears() {
        return workingYears;
    }

    public int getSex() {
        return sex;
    }

    public String getEmergencyContactTelephone() {
        return emergencyContactTelephone;
    }

    public User getUser() {
        return user;
    }

    public static class User {
        private String createData;

        public String getCreateData() {
            return createData;
        }
    }
}
