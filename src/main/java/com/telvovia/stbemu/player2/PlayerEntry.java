/*
 * Registry entry pairing a Player implementation class with a display name; the name is resolved
 * from a string resource once, in the constructor, using the given Context.
 */
package com.telvovia.stbemu.player2;

import android.content.Context;

import com.telvovia.stbemu.player.api.Player;
import com.telvovia.stbemu.player.api.SourceProvider;

public final class PlayerEntry implements SourceProvider {
    private Class<? extends Player> playerClass;
    private String name;

    public PlayerEntry(Context context, Class<? extends Player> playerClass, int nameId) {
        this.playerClass = playerClass;
        // Needs a non-null Context; the text is never refreshed, so a later locale change keeps
        // the old name.
        this.name = context.getString(nameId);
    }

    /**
     * Gets player class
     *
     * @return Class - player class
     */
    @Override
    public final Class<? extends Player> getPlayerClass() {
        return playerClass;
    }

    /**
     * Gets player name
     *
     * @return String
     */
    @Override
    public final String getName() {
        return name;
    }
}
