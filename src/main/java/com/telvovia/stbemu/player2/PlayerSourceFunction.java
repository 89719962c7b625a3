/*
 * Stateless singleton function that takes a Player and returns its getSource result. An argument
 * that isn't a Player fails with ClassCastException.
 */
package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.api.Player;

final class PlayerSourceFunction implements com.b.a.a.c_2 {

    private static final PlayerSourceFunction INSTANCE = new PlayerSourceFunction();

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    private PlayerSourceFunction() {
    }

    @Override
    public final Object a(Object in) {
        return ((Player) in).getSource();
    }
}
