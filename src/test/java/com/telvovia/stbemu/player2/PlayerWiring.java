package com.telvovia.stbemu.player2;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.Dependencies;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.DefaultEntityFactory;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.player.api.Player;
import com.telvovia.stbemu.player.impl.PlaylistImpl;
import com.telvovia.stbemu.player2.di.ApplicationModule;
import com.telvovia.stbemu.player2.di.PlaybackComponent;
import com.telvovia.stbemu.player2.di.PlayerComponent;
import com.telvovia.stbemu.player2.di.PlayerComponents;
import com.telvovia.stbemu.player2.di.SettingsModule;
import com.telvovia.stbemu.player2.di.StorageModule;
import com.telvovia.stbemu.security.SettingsManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The player's side of the app graph, as App and MainActivity set it up: the store with a profile
 * (player per channel or per profile) and the settings row, the settings manager, the playlist the
 * portal fills, the media session, and the activity with the main layout (video_surface, shutter,
 * subtitle_view), and the player components App builds from them.
 */
final class PlayerWiring {

    final Application app;
    final Dependencies store;
    final Profile profile;
    final SettingsManager settingsManager;
    final PlaylistImpl playlist = new PlaylistImpl();
    final MediaSessionController session;
    final PlaybackContext playbackContext;
    final Activity activity;
    final PlayerManager manager;
    /** Every state code that reached the PlayerManager's status subject, in order. */
    final List<Integer> statuses = Collections.synchronizedList(new ArrayList<>());

    /**
     * playerPerChannel and profilePlayer go into the new profile. A non-null udpxyUrl turns the
     * relay on at that address, and null leaves it off.
     */
    PlayerWiring(boolean playerPerChannel, String profilePlayer, String udpxyUrl) throws Exception {
        // This runs before anything touches PlayerManager, so getInstance below builds a new
        // manager instead of returning the one from the previous test.
        resetStatics();
        app = RuntimeEnvironment.getApplication();
        // Each test starts with a new database. The profile and the settings row below are the
        // only rows in it.
        app.deleteDatabase(Dependencies.DATABASE_NAME);
        store = new Dependencies(app);

        Profile p = new Profile();
        p.uuid = UUID.randomUUID().toString();
        p.name = "Home";
        p.portal_url = "http://127.0.0.1:8080/c/";
        p.media_player_per_channel = playerPerChannel;
        p.setPlayerId(profilePlayer);
        p.udpxy_enabled = udpxyUrl != null;
        p.udpxy_url = udpxyUrl;
        store.insert(p);
        DBSettings settings = new DBSettings();
        // Settings row 1 names the new profile as the current one.
        settings.id = 1L;
        settings.profile_id = p.id;
        settings.firstStart = false;
        settings.video_aspect_ratio = 0;
        store.insert(settings);

        // The settings manager is built after both rows exist, because currentProfile comes from
        // them.
        settingsManager = new SettingsManager(null, store);
        profile = (Profile) settingsManager.currentProfile;
        playbackContext = new PlaybackContext(settingsManager);
        session = new MediaSessionController(app, "test");

        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The layout must be in place before the web view container is looked up and before
        // shutterShown reads the shutter.
        activity.setContentView(R.layout.activity_main);

        // As App builds the player components: the registry first, then the players' component.
        com.telvovia.stbemu.browser.WebViewManager views = com.telvovia.stbemu.browser.WebViewManager.getInstance();
        views.setContainer((FrameLayout) activity.findViewById(R.id.web_view_container));
        SettingsModule settingsModule = new SettingsModule(session, playlist, views, new DefaultEntityFactory(), settingsManager);
        PlayerComponent.Builder playerBuilder = PlayerComponent.builder();
        playerBuilder.settingsModule = settingsModule;
        playerBuilder.applicationModule = new ApplicationModule(app);
        // The player component is set before PlayerManager.getInstance. The playback component is
        // set after it, since its StorageModule takes the manager.
        PlayerComponents.playerComponent = new PlayerComponent(playerBuilder, (byte) 0);
        manager = PlayerManager.getInstance();
        PlaybackComponent.Builder playbackBuilder = PlaybackComponent.builder();
        playbackBuilder.settingsModule = settingsModule;
        playbackBuilder.storageModule = new StorageModule(manager);
        PlayerComponents.playbackComponent = new PlaybackComponent(playbackBuilder, (byte) 0);
        session.bind(manager);
        // The subscription is made last: the tests expect statuses to be empty until their own
        // first open.
        manager.playerStatus.subscribe(status -> statuses.add(status.getValue()));

        // The platform player (under the ExoPlayer and ijkplayer stand-ins) takes any stream.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    boolean shutterShown() {
        return activity.findViewById(R.id.shutter).getVisibility() == View.VISIBLE;
    }

    static MediaSourceInfo item(String url) {
        MediaSourceInfo item = new MediaSourceInfo();
        item.setUrl(url);
        return item;
    }

    /** The inner player an auto player plays on. */
    static Player innerPlayer(AutoPlayer auto) {
        // The field is read directly from the same package.
        return auto.currentPlayer;
    }

    /** The registry and the current player are static: each test starts without them. */
    private static void resetStatics() throws Exception {
        // instance and currentPlayer are set to null by reflection. The players map is emptied
        // instead of being set to null.
        for (String name : new String[] {"instance", "currentPlayer"}) {
            Field field = PlayerManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field players = PlayerManager.class.getDeclaredField("players");
        players.setAccessible(true);
        ((java.util.Map<?, ?>) players.get(null)).clear();
        // The shadows' create listener, media info and data sources are cleared, so a listener
        // from an earlier test cannot record this test's engines.
        ShadowMediaPlayer.resetStaticState();
        DataSource.reset();
    }
}
