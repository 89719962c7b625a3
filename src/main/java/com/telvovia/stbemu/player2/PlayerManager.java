/*
 * Singleton that registers player implementations by id, creates and swaps the current Player, and
 * remembers which player each channel or profile uses. getInstance builds it once: injection fills
 * context, playlistSource, playbackContext, mediaSession and channelItemFactory, then five
 * built-in entries are registered, and a subscription to the playlist's current-item subject picks
 * and installs a player on each new item in a channel-based playlist. replacePlayer tears the old
 * player down, hands its source and config to a new instance and forwards the new player's state
 * and event subjects into playerStatus and playerEvents, which outlive swaps. currentPlayer and
 * the registry are static.
 */
package com.telvovia.stbemu.player2;

import android.content.Context;

import com.telvovia.stbemu.player.ui.Channel;
import com.telvovia.stbemu.player.ui.ChannelFactory;
import com.telvovia.stbemu.player.ui.Playlist;
import com.telvovia.stbemu.player.api.ItemInfo;
import com.telvovia.stbemu.player.api.Lifecycle;
import com.telvovia.stbemu.player.api.Listener;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.Player;
import com.telvovia.stbemu.player.api.PlayerConfig;
import com.telvovia.stbemu.player.api.PlaylistItem;
import com.telvovia.stbemu.player.api.SourceProvider;
import com.telvovia.stbemu.player.api.Titled;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class PlayerManager implements MediaSource {

    private static PlayerManager instance;

    /**
     * Static id-to-entry registry; registering an existing id replaces its entry, as HashMap.put
     * does.
     */
    private static HashMap<String, SourceProvider> players = new HashMap<>();

    /**
     * Id whose entry getPlayerClass returns when a requested id is not registered.
     */
    private static final String DEFAULT_PLAYER_ID = "exo";

    /**
     * Null until a player is set, and again after release is called with the current player.
     */
    private static Player currentPlayer = null;

    /**
     * Registry id of currentPlayer's class, recomputed by setCurrentPlayer; savePlayer stores this
     * id, not the class.
     */
    private String currentPlayerName = "";

    protected Context context;

    protected com.telvovia.stbemu.player.api.Playlist playlistSource;

    protected ItemInfo playbackContext;

    protected Listener mediaSession;

    protected ChannelFactory channelItemFactory;

    @Override
    public final void registerPlayer(String id, int resId, Class<? extends Player> playerClass) {
        // Resolves the name through the injected context, so it needs a constructed manager.
        players.put(id, new PlayerEntry(context, playerClass, resId));
    }

    @Override
    public final HashMap<String, SourceProvider> getPlayers() {
        // Returns the live static map, so a caller's change affects every later lookup.
        return players;
    }

    @Override
    public final String getCurrentPlayerName() {
        return currentPlayerName;
    }

    @Override
    public final synchronized Player getCurrentPlayer() {
        // Lazily creates the profile's player (the default one for an unknown id) on first use;
        // synchronized so concurrent first calls do not both build one.
        if (currentPlayer == null) setCurrentPlayer(switchPlayer(playbackContext.getPlaylist().getPlayerId()));
        return currentPlayer;
    }

    @Override
    public final Player setCurrentPlayer(Player player) {
        Timber.d("setCurrentPlayer(" + player + ")");
        // Set before the name lookup; player must be non-null because the predicate lambda calls
        // player.getClass() to compare with each registry provider's class.
        currentPlayer = player;
        currentPlayerName = (String) com.b.a.e_2.a(players)
            .a((com.b.a.a.e_2<Map.Entry>) entry -> ((SourceProvider) entry.getValue()).getPlayerClass().equals(player.getClass()))
            .a(EntryKeyGetter.getInstance())
            .a(LogConsumer.getInstance())
            .c()
            .b();
        return currentPlayer;
    }

    @Override
    public final void savePlayer() {
        Timber.d("saveCurrentPlayer() -> " + currentPlayerName);

        PlayerManager manager = PlayerManager.this;
        Playlist playlist = manager.playbackContext.getPlaylist();
        // Channel-based playlists keep the choice per channel; other playlists keep one choice on
        // the playlist itself.
        if (playlist.isChannelBased()) {
            PlaylistItem playlistItem = manager.playlistSource.getCurrentItem();
            if (playlistItem != null) {
                com.telvovia.stbemu.player.api.Playlist source = manager.playlistSource;
                // The predicate matches channels by the current item's name and number; the last
                // supplier, which logs the creation message, builds a channel through
                // channelItemFactory from the current index and item id.
                Channel channel = (Channel) com.b.a.e_2.a(playlist.getChannels())
                    .a((com.b.a.a.e_2<Channel>) i -> playlistItem.matches(i.getName(), i.getNumber()))
                    .a(ChannelGetter.getInstance())
                    .c()
                    .a(() -> {
                        Timber.d("Creating new channel item...");
                        return manager.channelItemFactory.create(playlist, source.getCurrentIndex(), playlistItem.getId());
                    });
                Timber.d("    -> for channel " + channel.getName());
                // Stores the registry id so the item-change handler can map it back to a class
                // through getPlayerClass.
                channel.setPlayerId(currentPlayerName);
                channel.save();
                // A new channel joins the playlist's channel list, so the next item change finds it.
                @SuppressWarnings("unchecked")
                java.util.List<Channel> channels = (java.util.List<Channel>) playlist.getChannels();
                // contains keeps an existing channel from being added twice; it relies on
                // Channel's equals.
                if (!channels.contains(channel)) {
                    channels.add(channel);
                }
            } else {
                Timber.d("Playlist item not found!");
            }
        } else {
            Timber.d("    -> for profile");
            // Profile-wide choice; getCurrentPlayer reads it back through getPlayerId when it
            // first creates a player.
            playlist.setPlayerId(currentPlayerName);
            playlist.save();
        }
    }

    /**
     * Private; getInstance is its only caller.
     */
    private PlayerManager() {
        // Must run first: the registrations below read context, and the subscription reads
        // playlistSource and playbackContext.
        com.telvovia.stbemu.player2.di.PlayerComponents.playerComponent.inject(this);
        // Five built-in ids, internal, external, auto, exo and ijk; registerPlayer can add or
        // replace entries later.
        players.put("internal", new PlayerEntry(context, NativeMediaPlayer.class, com.telvovia.stbemu.resources.common.R.string.internal_player_name));
        players.put("external", new PlayerEntry(context, ExternalPlayer.class, com.telvovia.stbemu.resources.common.R.string.external_player_name));
        players.put("auto", new PlayerEntry(context, AutoPlayer.class, com.telvovia.stbemu.resources.common.R.string.auto_player_name));
        // The default ("exo") and the fallback of the auto player ("ijk")
        players.put(DEFAULT_PLAYER_ID, new PlayerEntry(context, PlayerController.class, com.telvovia.stbemu.resources.common.R.string.exo_player_name));
        players.put("ijk", new PlayerEntry(context, IjkPlayerCore.class, com.telvovia.stbemu.resources.common.R.string.ijk_player_name));

        // The returned subscription is not kept, so this handler stays attached until the subject
        // completes or errors.
        playlistSource.getCurrentItemSubject()
            .subscribe(item -> {
                // Null items and non-channel playlists change nothing; the current player is kept.
                if (item != null && playbackContext.getPlaylist().isChannelBased()) {
                    Timber.d("Playlist item changed to " + item + ". Selecting player...");
                    // Captured before the switch so replacePlayer can tear it down and carry its
                    // source over.
                    Player player = currentPlayer;
                    Timber.d("autoSelectPlayerClass()");
                    Playlist playlist = playbackContext.getPlaylist();
                    PlaylistItem playlistItem;
                    Class<? extends Player> clazz;
                    // The outer check already requires a channel-based playlist, so the else
                    // branch runs only when getCurrentItem returns null at this point.
                    if (playlist.isChannelBased() && (playlistItem = playlistSource.getCurrentItem()) != null) {
                        // The predicate matches channels by the current item's name and number;
                        // ChannelPlayerIdGetter and NonNullStringPredicate follow, and
                        // playlist::getDefaultPlayerId is passed as the final supplier.
                        String playerId = (String) com.b.a.e_2.a(playlist.getChannels())
                            .a((com.b.a.a.e_2<Channel>) i -> playlistItem.matches(i.getName(), i.getNumber()))
                            .a(ChannelPlayerIdGetter.getInstance())
                            .a(NonNullStringPredicate.getInstance())
                            .c()
                            .a(playlist::getDefaultPlayerId);
                        Timber.d("Selected player " + playerId + " for channel " + playlistItem);
                        Timber.d("    -> " + playerId);
                        clazz = getPlayerClass(playerId);
                    } else {
                        Timber.d("    -> " + playlist.getPlayerId());
                        clazz = getPlayerClass(playlist.getPlayerId());
                    }
                    // Always builds a new instance, even when the chosen class equals the current
                    // player's.
                    setCurrentPlayer(replacePlayer(player, clazz));
                }
            });
    }

    public static PlayerManager getInstance() {
        // Double-checked: the locked re-check stops two threads that both saw null from
        // constructing two managers.
        if (instance == null) {
            synchronized (PlayerManager.class) {
                if (instance == null)
                    instance = new PlayerManager();
            }
        }

        return instance;
    }

    /**
     * Reads the static registry filled by the constructor. The key comparison calls equals on the
     * stored key, so a null id throws nothing. Example: "internal" gives NativeMediaPlayer.class;
     * "unknown" logs the warning, and the supplier returns the exo entry, giving
     * PlayerController.class.
     */
    public static Class<? extends Player> getPlayerClass(String id) {
        return ((SourceProvider) com.b.a.e_2.a(players)
            .a((com.b.a.a.e_2<Map.Entry>) entry -> ((String) entry.getKey()).equals(id))
            .a(EntryValueGetter.getInstance())
            .a(NonNullPlayerPredicate.getInstance())
            .c()
            .a(() -> {
                Timber.w("Player with ID " + id + " not found. Falling back to " + DEFAULT_PLAYER_ID + " player!");
                return players.get(DEFAULT_PLAYER_ID);
            })).getPlayerClass();
    }

    public final Player replacePlayer(Player player, Class<? extends Player> clazz) {
        Timber.d("replacePlayer(" + player + ", " + clazz + ")");

        // Used as the config only when there is no previous player.
        PlayerState state = new PlayerState();

        PlayerConfig config;

        boolean startOnPrepared;
        com.telvovia.stbemu.player.api.PlayerState source;

        // Source, config and playing flag are read before stop, release, detach and destroy tear
        // the old player down; reading them afterwards could see a released player.
        if (player != null) {
            source = player.getSource();
            config = player.getConfig();
            startOnPrepared = player.isPlaying();
            player.stop();
            player.release();
            player.detach();
            player.destroy();
        } else {
            Timber.d("Video Module is NULL!!!!!!!");
            config = state;
            source = null;
            startOnPrepared = false;
        }

        Player videoModule;
        try {
            // Needs a public no-argument constructor; any reflective failure is logged and an
            // AutoPlayer is used instead.
            videoModule = clazz.getConstructor().newInstance();
        } catch (Exception e) {
            Timber.w(e);
            videoModule = new AutoPlayer();
        }

        // hand the previous player's source and config over to the new one
        if (source != null) {
            // Runs before setConfig and onPrepared, so the new player already holds the old source
            // when told it is prepared.
            videoModule.setSource(source);
        }
        videoModule.setConfig(config);

        // Only when the old player was playing; a first player (no previous one) never gets this
        // call.
        if (startOnPrepared) {
            videoModule.onPrepared();
        }

        Timber.d(String.format("Player replaced to: %1$s", clazz.getName()));

        // replacePlayer does not update currentPlayer; callers pass its result to setCurrentPlayer
        // when they need that.
        videoModule.getStateSubject().subscribe(playerStatus);
        videoModule.getEventSubject().subscribe(playerEvents);

        return videoModule;
    }

    @Override
    public final Player switchPlayer(String playerId) {
        // Unlike the Class overload, this does not call setCurrentPlayer.
        return replacePlayer(currentPlayer, getPlayerClass(playerId));
    }

    @Override
    public final Player switchPlayer(Class<? extends Player> playerClass) {
        return setCurrentPlayer(replacePlayer(currentPlayer, playerClass));
    }

    /**
     * Saves the current player as the choice for the current channel or profile, then stops it
     * and opens its media item again, so a player picked from the menu plays at once.
     */
    @Override
    public final void startPlayer() {
        // Order: the choice is saved, then getCurrentPlayer may create the player lazily, then
        // mediaSession receives this manager as its source.
        savePlayer();
        Player player = getCurrentPlayer();
        mediaSession.onSourceChanged(this);
        com.telvovia.stbemu.player.api.PlayerState item = player.getSource();
        player.stop();
        // Reopens only when a source exists and the URL text obtained from it is non-empty;
        // otherwise the player stays stopped.
        if (item != null && !((String) item.getUrl().c("")).isEmpty()) {
            player.open(item);
        }
    }

    /**
     * Forgets a detached player if it is the current one.
     */
    @Override
    public final void release(Player player) {
        Timber.d("release(" + player + ")");
        // Identity comparison; any other player leaves currentPlayer untouched, while a match
        // makes the next getCurrentPlayer build a new one.
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }

    // Player status observable
    private PublishSubject<Titled> playerEvents = PublishSubject.create();
    /**
     * Public because MediaSessionController subscribes to it directly in bind; replacePlayer feeds
     * every new player's states into it.
     */
    public PublishSubject<Lifecycle> playerStatus = PublishSubject.create();

    @Override
    public final PublishSubject<Titled> getPlayerEvents() {
        return playerEvents;
    }

    private Disposable disposable = null;
}
