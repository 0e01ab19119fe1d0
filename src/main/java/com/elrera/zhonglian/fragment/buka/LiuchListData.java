/*
 * Groups nine private fields describing an audit entry (names, ids, time, reason, type and state)
 * and declares no methods or constructors.
 */
package com.elrera.zhonglian.fragment.buka;

// 流程
public class LiuchListData {
    private String beauditedname;
    private  String creationtime;
    private  String reason;
    private  String reissueauditid;
    private int reissueaudittype;
    private int auditstate;
    private String beauditedid;
    private  String auditorid;
    private String auditorname;
}
