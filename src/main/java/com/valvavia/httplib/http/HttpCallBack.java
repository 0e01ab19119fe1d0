package com.valvavia.httplib.http;

/**
 * 自定义回调方法
 */
public interface HttpCallBack {
    /**
     * 获取请求到的数据
     * @param response
     */
    void onSuccess(HttpResponse response);
    void onError(Exception e);

}
