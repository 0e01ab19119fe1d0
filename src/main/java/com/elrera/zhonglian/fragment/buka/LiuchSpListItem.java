/*
 * Carries one approval record as a mutable bean: auditor and audited person ids and names,
 * creation time, integer state and type codes, reason, reissue date and project id. Each field has
 * a plain getter and setter, except that getBeAuditedName turns a missing name into an empty
 * string so callers can show it without a check.
 */
package com.elrera.zhonglian.fragment.buka;

// 审批数据item
public class LiuchSpListItem {
    /**
     * Unlike the other ids, this one is an int, so an unset record reads as 0 rather than null.
     */
    private int reissueAuditId;
    private String auditorId, auditorName, beAuditedId, beAuditedName;
    private String creationTime;
    private int auditState, reissueAuditType;
    private String reason;
    private String reissueDate;

    private String projectId;

    public int getReissueAuditId() {
        return reissueAuditId;
    }

    public void setReissueAuditId(int reissueAuditId) {
        this.reissueAuditId = reissueAuditId;
    }

    public String getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    public String getAuditorName() {
        return auditorName;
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

    /**
     * Both a real null and the literal text "null" return "", while a name such as "Li" comes back
     * unchanged. The field itself keeps the raw value; only this getter filters it.
     */
    public String getBeAuditedName() {
        if (beAuditedName == null || beAuditedName.equals("null")) {
            return "";
        } else {
            return beAuditedName;
        }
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

    public int getReissueAuditType() {
        return reissueAuditType;
    }

    public void setReissueAuditType(int reissueAuditType) {
        this.reissueAuditType = reissueAuditType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReissueDate() {
        return reissueDate;
    }

    public void setReissueDate(String reissueDate) {
        this.reissueDate = reissueDate;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
