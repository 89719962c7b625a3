/*
 * Runnable holding one BasePlayer that, when run, passes it to the static
 * BasePlayer.runClearSurface; instances come only from create, since the constructor is private.
 */
package com.telvovia.stbemu.player2;

final class ClearSurfaceTask implements Runnable {

    private final BasePlayer controller;

    private ClearSurfaceTask(final BasePlayer controller) {
        this.controller = controller;
    }

    public static Runnable create(final BasePlayer controller) {
        return new ClearSurfaceTask(controller);
    }

    @Override
    public final void run() {
        BasePlayer.runClearSurface(controller);
    }
}
