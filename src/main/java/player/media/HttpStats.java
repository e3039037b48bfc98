/*
 * Mutable holder for the timings, byte counts and outcome of one HTTP request. Callers fill it
 * through setters and read it back through getters or render it with toString as a JSON-like
 * string. The defaults describe a GET that returned 200, with empty url, query and ip strings.
 * Several counters can be read through getters but are left out of the rendered text.
 */
package player.media;

public class HttpStats {
    private String url = "";      //api url
    private String query = "";    //查询参数
    /**
     * There is no setter for method, so toString always reports GET.
     */
    private String method = "GET";
    private String ip = "";
    private int responseTime;
    private int dnsTime;
    private int connectTime;
    private int firstPacketTime;
    private int sslTime;
    /**
     * Reported as 200 unless setResponseCode overwrites it, even for a request that never
     * completed.
     */
    private int responseCode = 200;
    private long sendBytes;
    private long receiveBytes;
    /**
     * Has no default, so until setContentType runs it renders as the word null inside quotes.
     */
    private String contentType;
    private int errorCode = 0; //错误码
    private int redirectCount = 0;    //重定向次数
    private int retryCount = 0;
    private int socketTime = 0;
    private int waitTime = 0;
    private long contentLength;
    private int downloadTime = 0;
    private int sendTime = 0;
    private int receiveTime = 0;

    public HttpStats() {
    }

    ;

    public void setReceiveTime(int receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSendTime(int sendTime) {
        this.sendTime = sendTime;
    }

    public void setSslTime(int sslTime) {
        this.sslTime = sslTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public long getContentLength() {
        return contentLength;
    }

    public int getSocketTime() {
        return socketTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getDownloadTime() {
        return downloadTime;
    }

    public int getRedirectCount() {
        return redirectCount;
    }

    public int getReceiveTime() {
        return receiveTime;
    }

    public int getSendTime() {
        return sendTime;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public void setConnectTime(int connectTime) {
        this.connectTime = connectTime;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setSocketTime(int socketTime) {
        this.socketTime = socketTime;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setDnsTime(int dnsTime) {
        this.dnsTime = dnsTime;
    }

    public void setDownloadTime(int downloadTime) {
        this.downloadTime = downloadTime;
    }

    public void setFirstPacketTime(int firstPacketTime) {
        this.firstPacketTime = firstPacketTime;
    }

    public void setRedirectCount(int redirectCount) {
        this.redirectCount = redirectCount;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setReceiveBytes(long receiveBytes) {
        this.receiveBytes = receiveBytes;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseTime(int responseTime) {
        this.responseTime = responseTime;
    }

    public void setSendBytes(long sendBytes) {
        this.sendBytes = sendBytes;
    }

    @Override
    public String toString() {
        return "{\"url\":\"" + url
                + "\", \"query\":\"" + query
                + "\", \"method\":\"" + method
                + "\", \"ip\":\"" + ip
                + "\", \"responseTime\":" + responseTime
                + ", \"dnsTime\":" + dnsTime
                + ", \"connectTime\":" + connectTime
                + ", \"firstPacketTime\":" + firstPacketTime
                + ", \"sslTime\":" + sslTime
                + ", \"responseCode\":" + responseCode
                + ", \"sendBytes\":" + sendBytes
                + ", \"receiveBytes\":" + receiveBytes
                + ", \"contentType\":\"" + contentType + "\"}";
    }
}
