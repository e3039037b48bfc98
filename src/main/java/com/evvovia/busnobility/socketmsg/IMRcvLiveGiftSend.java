package com.evvovia.busnobility.socketmsg;

/**
 * The "LiveGiftSend" receiver under the name the live components use; the subtypes and handlers
 * are those of IMRcvLiveOutGiftSend.
 */
public abstract class IMRcvLiveGiftSend extends IMRcvLiveOutGiftSend {

}
