package com.elrera.zhonglian.fragment.buka;

/**
 * One person in a request flow: the submitter or an approver.
 */
public class LiuchListItem {
    private String id;
    private String name;

    public LiuchListItem() {
    }

    public LiuchListItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
