package com.telvovia.stbemu.player.api;

import b.b.h.a_2;

import java.util.HashMap;

/**
 * An aggregator for multiple media players.
 *
 *  <p>
 *      Player implementations are registered
 *      using {@link #register(String, int, Class)} method call.
 *  </p>
 */
public interface MediaSource {

    HashMap<String, SourceProvider> getProviders();

    /**
     * @param uri a URI that will be played
     * @return a {@link Player} instance
     */
    Player get(String uri);

    void reset();

    Player getCurrent();

    String getName();

    a_2<Titled> getTitles();

    /**
     * Registers playerClass as the player for URIs that start with classPrefix; prefixLen is the
     * number of prefix characters to compare.
     */
    void register(String classPrefix, int prefixLen, Class<? extends Player> playerClass);

    Player create(Class<? extends Player> playerClass);

    /**
     * Makes the given player part of this source.
     */
    Player attach(Player player);
}
