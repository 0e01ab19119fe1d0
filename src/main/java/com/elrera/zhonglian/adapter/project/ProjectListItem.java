/*
 * Holds one project record as a plain set of private fields with a getter and setter for each. It
 * implements Serializable, so whole records can pass through Java serialization. Most values are
 * kept as strings, including dates, coordinates and the contract id, so no parsing or checking
 * happens here. The numeric fields mix boxed Integer and primitive double, which behave
 * differently when unset.
 */
package com.elrera.zhonglian.adapter.project;

import java.io.Serializable;

public class ProjectListItem implements Serializable {

	/**
	 * A fixed serialVersionUID keeps already serialized records readable after fields are added,
	 * as long as the types stay compatible.
	 */
	private static final long serialVersionUID = -7620435178023928252L;

	/**
	 * uid, numberOfProjects and projectStatus are boxed Integers, so they stay null until set, and
	 * unboxing them into an int throws a NullPointerException.
	 */
	private Integer uid;
	private String createDate;
	/**
	 * Longitude and latitude are kept as text, so a caller must parse them before using them as
	 * numbers.
	 */
	private String longitude;
	private String latitude;
	private String contractid;
	private String activityForm;
	private String revision;
	private String entryName;
	private String projectClassification;
	private String startTime;
	private String projectAddress;
	private String untitled;
	private String projectLeader;

	/**
	 * As a primitive, projectAmount reads as 0.0 when never set, so "unset" and "zero" look the
	 * same.
	 */
	private double projectAmount;

	private Integer numberOfProjects;
	private String personnel;
	private Integer projectStatus;
	private String completionTime;

	public String getRevision() {
		return revision;
	}

	public void setRevision(String revision) {
		this.revision = revision;
	}

	public String getEntryName() {
		return entryName;
	}

	public void setEntryName(String entryName) {
		this.entryName = entryName;
	}

	public String getProjectClassification() {
		return projectClassification;
	}

	public void setProjectClassification(String projectClassification) {
		this.projectClassification = projectClassification;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getProjectAddress() {
		return projectAddress;
	}

	public void setProjectAddress(String projectAddress) {
		this.projectAddress = projectAddress;
	}

	public String getUntitled() {
		return untitled;
	}

	public void setUntitled(String untitled) {
		this.untitled = untitled;
	}

	public String getProjectLeader() {
		return projectLeader;
	}

	public void setProjectLeader(String projectLeader) {
		this.projectLeader = projectLeader;
	}

	public double getProjectAmount() {
		return projectAmount;
	}

	/**
	 * The setter takes a long that is widened to double, so no fractional amount can be set
	 * through it: passing 1234 stores 1234.0, and 12.5 cannot be passed at all.
	 */
	public void setProjectAmount(long projectAmount) {
		this.projectAmount = projectAmount;
	}

	public Integer getNumberOfProjects() {
		return numberOfProjects;
	}

	public void setNumberOfProjects(Integer numberOfProjects) {
		this.numberOfProjects = numberOfProjects;
	}

	public String getPersonnel() {
		return personnel;
	}

	public void setPersonnel(String personnel) {
		this.personnel = personnel;
	}

	public Integer getProjectStatus() {
		return projectStatus;
	}

	public void setProjectStatus(Integer projectStatus) {
		this.projectStatus = projectStatus;
	}

	public String getActivityForm() {
		return activityForm;
	}

	public void setActivityForm(String activityForm) {
		this.activityForm = activityForm;
	}

	public Integer getUid() {
		return uid;
	}

	public void setUid(Integer uid) {
		this.uid = uid;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getContractid() {
		return contractid;
	}

	public void setContractid(String contractid) {
		this.contractid = contractid;
	}

	public String getCompletionTime() {
		return completionTime;
	}

	public void setCompletionTime(String completionTime) {
		this.completionTime = completionTime;
	}
}
