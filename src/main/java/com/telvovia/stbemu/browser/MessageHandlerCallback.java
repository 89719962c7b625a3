/*
 * Routes Handler messages to BrowserHost.handleKeyMessage for the captured owner. Its boolean
 * result goes back to the Handler, and true keeps the Handler's own handleMessage from running.
 */
package com.telvovia.stbemu.browser;

import android.os.Handler;
import android.os.Message;

final class MessageHandlerCallback implements Handler.Callback {

    private final BrowserHost owner;

    public static Handler.Callback create(BrowserHost owner) {
        return new MessageHandlerCallback(owner);
    }

    private MessageHandlerCallback(BrowserHost owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return BrowserHost.handleKeyMessage(owner, message);
    }
}
