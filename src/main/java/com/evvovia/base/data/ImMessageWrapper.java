/*
 * Class built from an ImMessage, whose constructor keeps no state.
 */
package com.evvovia.base.data;

import com.evvovia.base.socket.ImMessage;

public class ImMessageWrapper {
    public ImMessageWrapper(ImMessage message) {}

}
