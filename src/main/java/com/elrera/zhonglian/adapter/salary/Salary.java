/*
 * Holds one salary query result: a list of per-record SalaryListItem entries plus six summary
 * totals. Nothing here derives the totals from the list; each value is only what a setter stored.
 * The fields are package-private, so code in the same package can also read and write them
 * directly.
 */
package com.elrera.zhonglian.adapter.salary;

import java.util.List;

public class Salary {

	/**
	 * The list is null until setList is called, so callers must check it before iterating.
	 */
	List<SalaryListItem> list;

	/**
	 * The double totals read as 0.0 when never set, which looks the same as a real zero total.
	 */
	double issuedAmounts;

	/**
	 * The balance total is stored on its own and is not checked against the balance of the items
	 * in list.
	 */
	double balance;

	double generalIncome;

	double ycqtsStatistics;

	double individualIncomeTaxStatistics;

	double socialDeductStatistics;

	public double getIssuedAmounts() {
		return issuedAmounts;
	}

	public void setIssuedAmounts(double issuedAmounts) {
		this.issuedAmounts = issuedAmounts;
	}

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public double getGeneralIncome() {
		return generalIncome;
	}

	public void setGeneralIncome(double generalIncome) {
		this.generalIncome = generalIncome;
	}

	public double getYcqtsStatistics() {
		return ycqtsStatistics;
	}

	public void setYcqtsStatistics(double ycqtsStatistics) {
		this.ycqtsStatistics = ycqtsStatistics;
	}

	public double getIndividualIncomeTaxStatistics() {
		return individualIncomeTaxStatistics;
	}

	public void setIndividualIncomeTaxStatistics(double individualIncomeTaxStatistics) {
		this.individualIncomeTaxStatistics = individualIncomeTaxStatistics;
	}

	public double getSocialDeductStatistics() {
		return socialDeductStatistics;
	}

	public void setSocialDeductStatistics(double socialDeductStatistics) {
		this.socialDeductStatistics = socialDeductStatistics;
	}

	public List<SalaryListItem> getList() {
		return list;
	}

	public void setList(List<SalaryListItem> list) {
		this.list = list;
	}


}
