/*
 * Holds one image URL; a list of these is handed to the home banner adapter.
 */
package com.elrera.zhonglian.fragment.home;

public class CardItem {
    private String imagUrl;

    public String getImagUrl() {
        return imagUrl;
    }

    public void setImagUrl(String imagUrl) {
        this.imagUrl = imagUrl;
    }
}
