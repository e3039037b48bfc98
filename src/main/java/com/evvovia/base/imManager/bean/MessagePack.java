package com.evvovia.base.imManager.bean;

/**
 * A packet from the IM socket: its command and the JSON text of its data.
 */
public class MessagePack {
    public int command;
    public String data;
}
