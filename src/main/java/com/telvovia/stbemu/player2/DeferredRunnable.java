/*
 * Packages a call to BasePlayer.updateSizeAndLayout for one fixed BasePlayer as a Runnable, so the
 * update can run later or repeatedly.
 */
package com.telvovia.stbemu.player2;

final class DeferredRunnable implements Runnable {
    private final BasePlayer owner;

    private DeferredRunnable(BasePlayer owner) {
        this.owner = owner;
    }

    /**
     * Each call builds a new wrapper; nothing is shared between wrappers.
     */
    public static Runnable create(BasePlayer owner) {
        return new DeferredRunnable(owner);
    }

    @Override
    public final void run() {
        BasePlayer.updateSizeAndLayout(owner);
    }
}
