/*
 * Read-only holder for one news message: id, type, state, caption, content and creation time. It
 * has only getters, which return the fields as stored.
 */
package com.elrera.zhonglian.bean;

/**
 * One news broadcast for a worker; state 0 is unread, 1 read.
 */
public class MessageBroad {
    private int id;
    private int type;
    private int state;
    private String newscaption;
    private String newscontent;
    private String createtime;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public String getNewscaption() {
        return newscaption;
    }

    public String getNewscontent() {
        return newscontent;
    }

    public String getCreatetime() {
        return createtime;
    }
}
