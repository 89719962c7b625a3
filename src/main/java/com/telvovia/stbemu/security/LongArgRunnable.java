/*
 * Captures a SettingsManager and a Long so that running it later calls owner.applyValue(value),
 * passing the Long as is, null included.
 */
package com.telvovia.stbemu.security;

final class LongArgRunnable implements Runnable {

    private final Long value;
    private final SettingsManager owner;

    private LongArgRunnable(SettingsManager owner, Long value) {
        this.owner = owner;
        this.value = value;
    }

    static Runnable create(SettingsManager owner, Long value) {
        return new LongArgRunnable(owner, value);
    }

    @Override
    public final void run() {
        owner.applyValue(value);
    }
}
