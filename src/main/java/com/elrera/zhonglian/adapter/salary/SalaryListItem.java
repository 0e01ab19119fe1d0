/*
 * Holds one payroll record: ids and names, attendance figures, wage components, deductions, a net
 * amount and a numeric state. Two getters format values instead of returning them raw:
 * getStateString turns the state code into a label, and getPayDate rebuilds the stored date text
 * as a year-and-month label. It implements Serializable, so records can pass through Java
 * serialization.
 */
package com.elrera.zhonglian.adapter.salary;

import java.io.Serializable;

public class SalaryListItem implements Serializable {

	private double difference;// 差额

	private int payrollRecordsId;

	private String payDate;
	private String workersId;
	private String workersName;
	private String labourServicesId;
	private String labourServicesName;
	/**
	 * The wage, hour and deduction fields are primitive doubles, so unset values read as 0.0. No
	 * getter computes netPayroll, issuedAmount or balance from the others.
	 */
	private double ycqts;
	private String wageTypes;

	private double workingHours;
	private double absenteeismDays;

	private double offHours;
	private double basePay;

	private double attendanceWage;
	private double attendanceDeduct;
	private double leaveDeduct;
	private double otherDeduction;
	private double socialDeduct;
	private double individualIncomeTax;
	private double overtimeWage;
	private double netPayroll;
	/**
	 * Codes 0 to 4 are the only ones with a label in getStateString.
	 */
	private int state;
	private double issuedAmount;
	private double balance;

	/**
	 * Uses a chain of equality checks, so 0 gives the first label and 4 gives the last. For
	 * example, state 3 returns "已发工资". Any other value, such as -1 or 5, falls through to an empty
	 * string, so an unknown state shows as blank text rather than failing.
	 */
	public String getStateString() {
		if (state == 0) {
			return "未下派";
		} else if (state == 1) {
			return "已确认";
		} else if (state == 2) {
			return "有疑问";
		} else if (state == 3) {
			return "已发工资";
		} else if (state == 4) {
			return "下派";
		}

		return "";
	}

	public double getDifference() {
		return difference;
	}

	public void setDifference(double difference) {
		this.difference = difference;
	}

	public int getPayrollRecordsId() {
		return payrollRecordsId;
	}

	public void setPayrollRecordsId(int payrollRecordsId) {
		this.payrollRecordsId = payrollRecordsId;
	}

	/**
	 * Expects payDate to start with a four-character year, one separator and a two-digit month,
	 * and returns year + "年" + month + "月". The raw stored value is never returned. A null payDate
	 * throws a NullPointerException, and text shorter than seven characters throws a
	 * StringIndexOutOfBoundsException.
	 */
	public String getPayDate() {

		// month without a leading zero
		String yue;
		// Month characters "07" start with "0", so only the second character is kept, giving "7".
		// Characters "11" are kept whole.
		if (payDate.substring(5, 7).startsWith("0")) {
			yue = payDate.substring(6, 7);
		} else {
			yue = payDate.substring(5, 7);
		}

		// Only the year and month are used, so any day or time after the seventh character is
		// dropped.
		return payDate.substring(0, 4) + "年" + yue + "月";
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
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

	public String getLabourServicesId() {
		return labourServicesId;
	}

	public void setLabourServicesId(String labourServicesId) {
		this.labourServicesId = labourServicesId;
	}

	public String getLabourServicesName() {
		return labourServicesName;
	}

	public void setLabourServicesName(String labourServicesName) {
		this.labourServicesName = labourServicesName;
	}

	public double getYcqts() {
		return ycqts;
	}

	public void setYcqts(double ycqts) {
		this.ycqts = ycqts;
	}

	public String getWageTypes() {
		return wageTypes;
	}

	public void setWageTypes(String wageTypes) {
		this.wageTypes = wageTypes;
	}

	public double getWorkingHours() {
		return workingHours;
	}

	public void setWorkingHours(double workingHours) {
		this.workingHours = workingHours;
	}

	public double getAbsenteeismDays() {
		return absenteeismDays;
	}

	public void setAbsenteeismDays(double absenteeismDays) {
		this.absenteeismDays = absenteeismDays;
	}

	public double getOffHours() {
		return offHours;
	}

	public void setOffHours(double offHours) {
		this.offHours = offHours;
	}

	public double getBasePay() {
		return basePay;
	}

	public void setBasePay(double basePay) {
		this.basePay = basePay;
	}

	public double getAttendanceWage() {
		return attendanceWage;
	}

	public void setAttendanceWage(double attendanceWage) {
		this.attendanceWage = attendanceWage;
	}

	public double getAttendanceDeduct() {
		return attendanceDeduct;
	}

	public void setAttendanceDeduct(double attendanceDeduct) {
		this.attendanceDeduct = attendanceDeduct;
	}

	public double getLeaveDeduct() {
		return leaveDeduct;
	}

	public void setLeaveDeduct(double leaveDeduct) {
		this.leaveDeduct = leaveDeduct;
	}

	public double getOtherDeduction() {
		return otherDeduction;
	}

	public void setOtherDeduction(double otherDeduction) {
		this.otherDeduction = otherDeduction;
	}

	public double getSocialDeduct() {
		return socialDeduct;
	}

	public void setSocialDeduct(double socialDeduct) {
		this.socialDeduct = socialDeduct;
	}

	public double getIndividualIncomeTax() {
		return individualIncomeTax;
	}

	public void setIndividualIncomeTax(double individualIncomeTax) {
		this.individualIncomeTax = individualIncomeTax;
	}

	public double getOvertimeWage() {
		return overtimeWage;
	}

	public void setOvertimeWage(double overtimeWage) {
		this.overtimeWage = overtimeWage;
	}

	public double getNetPayroll() {
		return netPayroll;
	}

	public void setNetPayroll(double netPayroll) {
		this.netPayroll = netPayroll;
	}

	public int getState() {
		return state;
	}

	/**
	 * setState accepts any int, so a code outside 0 to 4 is stored and later shown as an empty
	 * label.
	 */
	public void setState(int state) {
		this.state = state;
	}

	public double getIssuedAmount() {
		return issuedAmount;
	}

	public void setIssuedAmount(double issuedAmount) {
		this.issuedAmount = issuedAmount;
	}

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}
}
