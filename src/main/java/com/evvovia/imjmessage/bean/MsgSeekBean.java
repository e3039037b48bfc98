/*
 * Carries two parallel pairs of title and context text, one for the anchor and one for the user,
 * plus an anchor id and a promise order id. The fields are plain properties with getters, setters
 * and no checks; unset ids read as 0 and unset strings as null.
 */
package com.evvovia.imjmessage.bean;

public class MsgSeekBean {
    private String anchorContext;
    private long anchorId;
    private String anchorTitle;
    /**
     * A long like anchorId, so ids beyond the int range are kept without overflow.
     */
    private long promiseOrderId;
    private String userContext;
    private String userTitle;


    public String getAnchorContext() {
        return anchorContext;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public String getAnchorTitle() {
        return anchorTitle;
    }

    public long getPromiseOrderId() {
        return promiseOrderId;
    }

    public String getUserContext() {
        return userContext;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public void setAnchorContext(String anchorContext) {
        this.anchorContext = anchorContext;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorTitle(String anchorTitle) {
        this.anchorTitle = anchorTitle;
    }

    public void setPromiseOrderId(long promiseOrderId) {
        this.promiseOrderId = promiseOrderId;
    }

    public void setUserContext(String userContext) {
        this.userContext = userContext;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }
}
