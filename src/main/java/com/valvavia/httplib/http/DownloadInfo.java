/*
 * Mutable download settings: fileUrl, destFileDir, ext, and retryCount defaulting to 1.
 */
package com.valvavia.httplib.http;

public class DownloadInfo {

    public String fileUrl;
    public String destFileDir;
    public String ext;
    public int retryCount = 1;
}
