package com.telvovia.stbemu.player.api;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

/**
 * An aggregator for multiple media players.
 *
 *  <p>
 *      Player implementations are registered
 *      using {@link #registerPlayer(String, int, Class)} method call.
 *  </p>
 */
public interface MediaSource {

    HashMap<String, SourceProvider> getPlayers();

    /**
     * @param playerId a registered player id ("exo", "ijk", "internal", "external", "auto")
     * @return a new {@link Player} instance of that class, replacing the current one; unknown ids
     * give the default "exo"
     */
    Player switchPlayer(String playerId);

    /**
     * Stores the current player's id on the current channel, when the profile keeps a player per
     * channel, or else on the profile.
     */
    void savePlayer();

    Player getCurrentPlayer();

    String getCurrentPlayerName();

    PublishSubject<Titled> getPlayerEvents();

    /**
     * Registers playerClass under the id; nameId is the string resource of its display name.
     */
    void registerPlayer(String id, int nameId, Class<? extends Player> playerClass);

    /**
     * Replaces the current player with a new one of the class and makes it the current one.
     */
    Player switchPlayer(Class<? extends Player> playerClass);

    /**
     * Makes the given player the current one.
     */
    Player setCurrentPlayer(Player player);

    /**
     * Saves the current player as the choice for the current channel or profile and opens the
     * current media item on it.
     */
    void startPlayer();

    /**
     * Lets go of a player that was detached (Player.detach).
     */
    void release(Player player);
}
