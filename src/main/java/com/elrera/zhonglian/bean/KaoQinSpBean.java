/*
 * Holds one audit record: auditor and audited-person ids and names, times, a reason, reissue
 * fields and several int codes. Instances can be written through Java serialization. Five string
 * getters (the reissue date, the start and end times and both names) turn null or the text "null"
 * into an empty string; the other getters return fields as stored. toString shows only the auditor
 * name.
 */
package com.elrera.zhonglian.bean;

import java.io.Serializable;

/**
 * Because the class is Serializable, every non-transient field below, including jiaOrBuType, is
 * written when an instance is serialized.
 */
public class KaoQinSpBean implements Serializable {


    private int auditId;
    private  String auditorId;
    private  String auditorName;
    private  String beAuditedId;
    private  String beAuditedName;
    private  String creationTime;
    private  int auditState;
    private  int auditType;
    private  int reissueAuditType;
    private  String reason;
    private  int reissueAuditId;
    private  String reissueDate;
    private String startCreateTime;
    private String endCreateTime;
    /**
     * The only field with a starting value: it reads 1 until set, while the other ints start at 0.
     */
    private int jiaOrBuType = 1;


    /**
     * Returns "" for a null field or for the text "null"; a reissue date of "null" comes back as
     * "", and any other text is returned unchanged.
     */
    public String getReissueDate() {
        if (reissueDate!=null&&!reissueDate.equals("null")){
            return reissueDate;
        }
        return "";
    }

    public void setReissueDate(String reissueDate) {
        this.reissueDate = reissueDate;
    }

    public int getJiaOrBuType() {
        return jiaOrBuType;
    }

    public void setJiaOrBuType(int jiaOrBuType) {
        this.jiaOrBuType = jiaOrBuType;
    }

    public int getAuditId() {
        return auditId;
    }

    public void setAuditId(int auditId) {
        this.auditId = auditId;
    }

    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public int getReissueAuditType() {
        return reissueAuditType;
    }

    public void setReissueAuditType(int reissueAuditType) {
        this.reissueAuditType = reissueAuditType;
    }

    public String getStartCreateTime() {
        if (startCreateTime!=null&&!startCreateTime.equals("null")){
            return startCreateTime;
        }
        return "";
    }

    public void setStartCreateTime(String startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public String getEndCreateTime() {
        if (endCreateTime!=null&&!endCreateTime.equals("null")){
            return endCreateTime;
        }
        return "";
    }

    public void setEndCreateTime(String endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    /**
     * Unlike the name getters, the id getters apply no null handling, so a missing id still comes
     * back as null.
     */
    public String getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    public String getAuditorName() {
        if (auditorName!=null&&!auditorName.equals("null")){
            return auditorName;
        }
        return "";
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public String getBeAuditedId() {
        return beAuditedId;
    }

    public void setBeAuditedId(String beAuditedId) {
        this.beAuditedId = beAuditedId;
    }

    public String getBeAuditedName() {
        if (beAuditedName!=null&&!beAuditedName.equals("null")){
            return beAuditedName;
        }
        return "";
    }

    public void setBeAuditedName(String beAuditedName) {
        this.beAuditedName = beAuditedName;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getReissueAuditId() {
        return reissueAuditId;
    }

    public void setReissueAuditId(int reissueAuditId) {
        this.reissueAuditId = reissueAuditId;
    }

    /**
     * Reads no field and returns null on every call.
     */
    public String like() {
        return null;
    }

    @Override
    public String toString() {
        // Prints the raw auditorName field, so it may show null even where getAuditorName would
        // return an empty string; no other field is included.
        return "KaoQinSpBean{" +
                "auditorname='" + auditorName + '\'' +
                '}';
    }
}
