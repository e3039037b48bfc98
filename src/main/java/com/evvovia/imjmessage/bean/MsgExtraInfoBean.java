/*
 * Carries extra per-message state: a voice review message, a voice send status and a clicked flag,
 * all mutable through plain accessors.
 */
package com.evvovia.imjmessage.bean;

public class MsgExtraInfoBean {
    // 语音审核信息
    private String voiceExamineMsg;
    // 语音发送状态
    private int voiceSendStatus;

    // 是否点击过
    private boolean isClicked;

    /**
     * This accessor pair follows boolean-property naming: isClicked reads and setClicked writes
     * the isClicked field, which starts false.
     */
    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public String getVoiceExamineMsg() {
        return voiceExamineMsg;
    }

    public int getVoiceSendStatus() {
        return voiceSendStatus;
    }

    public void setVoiceExamineMsg(String voiceExamineMsg) {
        this.voiceExamineMsg = voiceExamineMsg;
    }

    public void setVoiceSendStatus(int voiceSendStatus) {
        this.voiceSendStatus = voiceSendStatus;
    }
}
