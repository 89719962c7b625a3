/*
 * Writes each given string to the debug log indented under an arrow;
 * PlayerManager.setCurrentPlayer passes it when resolving the player id.
 */
package com.telvovia.stbemu.player2;

import timber.log.Timber;

final class LogConsumer implements com.b.a.a.b_2<String> {
    @Override
    public final void a(String arg) {
        Timber.d("    -> " + arg);
    }

    private LogConsumer() {}

    private static final LogConsumer INSTANCE = new LogConsumer();

    public static com.b.a.a.b_2<String> getInstance() { return INSTANCE; }
}
