/*
 * Stateless mapper that logs the player name AutoPlayer chose and returns it unchanged, so the
 * logging can sit inside the selection chain; one shared instance serves all calls.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;

import timber.log.Timber;

final class PlayerNameLogger
implements c_2 {
    private static final PlayerNameLogger INSTANCE = new PlayerNameLogger();

    private PlayerNameLogger() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object object) {
        String playerName = (String)object;
        Timber.d("AUTO PLAYER: selected " + playerName);
        return playerName;
    }
}
