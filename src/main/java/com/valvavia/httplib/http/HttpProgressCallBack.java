/*
 * Listener receiving transfer progress as max and current, the finished File, or an Exception.
 */
package com.valvavia.httplib.http;

import java.io.File;

/**
 * 可以返回信息和上传或下载的进度信息
 */
public interface HttpProgressCallBack {

    void onSuccess(File file);

    void onError(Exception e);

    void onProgress(long max, long current);

}
