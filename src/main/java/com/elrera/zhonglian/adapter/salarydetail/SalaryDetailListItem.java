/*
 * Holds three private strings, title, name and image; built empty.
 */
package com.elrera.zhonglian.adapter.salarydetail;

public class SalaryDetailListItem {

    private  String title;
    private  String name;
    private  String img;

    public SalaryDetailListItem() {

    }
}
