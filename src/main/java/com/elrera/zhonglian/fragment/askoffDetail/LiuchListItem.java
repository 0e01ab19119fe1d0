package com.elrera.zhonglian.fragment.askoffDetail;

/**
 * One person in the flow that a request's detail shows; the same as the submit screens' item.
 */
public class LiuchListItem extends com.elrera.zhonglian.fragment.buka.LiuchListItem {

    public LiuchListItem(String id, String name) {
        super(id, name);
    }
}
