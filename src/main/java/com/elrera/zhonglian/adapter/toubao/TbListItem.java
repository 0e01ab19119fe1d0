/*
 * Holds three private strings, image, name and title; built empty.
 */
package com.elrera.zhonglian.adapter.toubao;

public class TbListItem {

    public TbListItem() {


    }
    private  String img;
    private  String name;
    private  String title;
}
