/*
 * Defers BrowserHost.setInputEnabledNow. The owner and boolean are fixed when create() is called,
 * so a later run() applies the value chosen then.
 */
package com.telvovia.stbemu.browser;

final class SetBooleanRunnable implements Runnable {

    private final BrowserHost owner;
    private final boolean value;

    private SetBooleanRunnable(BrowserHost owner, boolean value) {
        this.owner = owner;
        this.value = value;
    }

    public static Runnable create(BrowserHost owner, boolean value) {
        return new SetBooleanRunnable(owner, value);
    }

    @Override
    public final void run() {
        BrowserHost.setInputEnabledNow(owner, value);
    }
}
