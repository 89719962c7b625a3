/*
 * Wraps one concrete player at a time and moves to the next name in PLAYER_ORDER when that player
 * reports an error or an unsupported format. resetPlayerOrder runs on construction and on every
 * open(). It restarts from the first name, builds the player through PlayerManager and subscribes
 * a status handler. That handler swaps players, re-subscribes itself to the replacement and
 * forwards every status to PlayerManager's playerStatus subject. The public Player methods
 * delegate to whatever currentPlayer holds at call time, and the surface callback likewise targets
 * the player that is current when the surface event arrives.
 */
package com.telvovia.stbemu.player2;

import android.app.Activity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.b.a.d_2;
import com.b.a.e_2;
import com.telvovia.stbemu.player.ui.media.TrackInfo;
import com.telvovia.stbemu.player.api.Lifecycle;
import com.telvovia.stbemu.player.api.PlayerState;
import com.telvovia.stbemu.player.api.Player;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

class AutoPlayer
extends BasePlayer {
    /**
     * Names are tried in this order; playerIndex is a position in this array, and
     * PlayerManager.getPlayerClass turns each chosen name into a class.
     */
    private static String[] PLAYER_ORDER = new String[]{"exo", "ijk"};
    /**
     * Replaced on each switch by nextPlayer and set to null by destroy(); delegating methods read
     * it at call time, so after a switch mid-playback later calls go to the new player.
     */
    Player currentPlayer;
    /**
     * Subscription to the current player's state subject; it is disposed before each switch so
     * statuses from a replaced player stop reaching the handler.
     */
    private Disposable statusSubscription = null;
    /**
     * -1 means no name has been chosen yet; nextPlayer pre-increments, so the first call after a
     * reset uses index 0.
     */
    private int playerIndex = -1;
    /**
     * Set on the preparing status and cleared on play start; it decides whether a player swapped
     * in after an error opens the source again.
     */
    private boolean needRestartChannel = false;
    private final SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback(){

        @Override
        public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            Timber.d("mSurfaceCallback::surfaceChanged << " + surfaceHolder.getSurface() + "(format: " + format + ", width: " + width + ", height: " + height + ")");
        }

        @Override
        public final void surfaceCreated(SurfaceHolder surfaceHolder) {
            Timber.d("mSurfaceCallback::surfaceCreated");
            // The surface goes to the player that is current when the surface is created, and
            // attachSurface runs before onSurfaceCreated so the player already has its surface
            // when notified.
            d_2.b(AutoPlayer.this.currentPlayer).a(player -> {
                player.attachSurface(surfaceHolder.getSurface(), AutoPlayer.this.getActivity());
                player.onSurfaceCreated();
            });
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            Timber.d("mSurfaceCallback::surfaceDestroyed");
            d_2.b(AutoPlayer.this.currentPlayer).a(SurfaceDestroyedAction.getInstance());
        }
    };
    private final SurfaceHolder.Callback mSubtitlesSurfaceCallback = new SurfaceHolder.Callback(){

        @Override
        public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            Timber.d("mSubtitlesSurfaceCallback::surfaceChanged");
            // Only the pixel format is logged; nothing about the subtitle surface is passed to a
            // player.
            BasePlayer.logPixelFormat(format);
        }

        @Override
        public final void surfaceCreated(SurfaceHolder surfaceHolder) {
            Timber.d("mSubtitlesSurfaceCallback::surfaceCreated");
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            Timber.d("mSubtitlesSurfaceCallback::surfaceDestroyed");
        }
    };

    public AutoPlayer() {
        Timber.d("Creating auto player");
        // A player and its status subscription exist from construction on, before any open() call.
        this.resetPlayerOrder();
    }

    private Player nextPlayer() {
        Timber.d("nextPlayer()");
        // Example: starting from -1 this gives 0 and picks "exo"; a second call gives 1 and picks
        // "ijk"; a third gives 2, past the end of the array.
        ++this.playerIndex;
        AutoPlayer self = this;
        // The lambda passed last sets playerIndex back to -1, emits event 14 and returns the first
        // name, so the call after that starts again at index 0.
        String playerName = (String)e_2.a(PLAYER_ORDER).a(this.playerIndex).c().a(PlayerNameLogger.getInstance()).a(() -> {
            // No player left in the order: start over from the first one
            self.playerIndex = -1;
            self.notifyEvent(14);
            return PLAYER_ORDER[0];
        });
        // The old player is passed along with the class for the chosen name, and the returned
        // player becomes the caller's new currentPlayer.
        return PlayerManager.getInstance().replacePlayer(this.currentPlayer, PlayerManager.getPlayerClass(playerName));
    }

    private void resetPlayerOrder() {
        Timber.d("resetPlayerOrder()");
        // Restarting at -1 means the next nextPlayer call starts at PLAYER_ORDER[0], which drops
        // any fallback chosen for a previous item.
        this.playerIndex = -1;
        // The previous player's subscription goes with it.
        if (this.statusSubscription != null) {
            this.statusSubscription.dispose();
        }
        // With the index just reset, this call starts from index 0, and the old subscription is
        // already disposed, so the player being replaced cannot feed the new handler.
        this.currentPlayer = this.nextPlayer();
        Timber.d("updateStatusSubscription()");
        if (this.currentPlayer != null) {
            // Every status from the current player, including one that causes a switch, is
            // re-emitted on this shared subject after the switch logic runs; errors and completion
            // from the player stream are forwarded to it too.
            PublishSubject subject = PlayerManager.getInstance().playerStatus;
            AutoPlayer self = this;
            this.statusSubscription = this.currentPlayer.getStateSubject().subscribe(new Consumer<Lifecycle>() {
                @Override
                public void accept(Lifecycle status) {
                    Timber.d("Got status from player: %s", status);
                    // The codes are matched by value; the log text in each branch says what it
                    // handles.
                    switch (status.getValue()) {
                        case 6: {
                            Timber.d("Got error on player " + self.currentPlayer + ". Switching to the next one.");
                            // Disposing first stops the failing player's stream before the
                            // replacement is subscribed; consume() does not stop this same status
                            // from being forwarded by onNext below.
                            self.statusSubscription.dispose();
                            status.consume();
                            self.currentPlayer = self.nextPlayer();
                            // The new player's statuses go through this same handler.
                            self.statusSubscription = self.currentPlayer.getStateSubject().subscribe(this, subject::onError, subject::onComplete);
                            // Only restart (open the source on the new player) when the error hit during
                            // preparation; otherwise the new player stays idle until told to play.
                            if (!self.needRestartChannel) break;
                            // Example: preparing (13) sets the flag, then an error (6) swaps to
                            // the next player and reaches this point, so onPrepared runs on it;
                            // after play start (8), a later error swaps players but stops at the
                            // break above.
                            Timber.d("Restarting channel");
                            if (self.currentPlayer == null) break;
                            self.currentPlayer.onPrepared();
                            break;
                        }
                        case 8: {
                            Timber.d("EVENT_PLAY_START: needRestartChannel: false");
                            // From play start on, a later error only swaps players and does not
                            // reopen the source.
                            self.needRestartChannel = false;
                            break;
                        }
                        case 14: 
                        case 15: 
                        case 16: {
                            // Codes 14 to 16 share one path, and unlike the error branch the next
                            // player opens the source whatever needRestartChannel holds.
                            Timber.d("Format not supported. Switching to the next player.");
                            self.statusSubscription.dispose();
                            status.consume();
                            self.currentPlayer = self.nextPlayer();
                            self.statusSubscription = self.currentPlayer.getStateSubject().subscribe(this, subject::onError, subject::onComplete);
                            // Here the next player opens the source without a null check, unlike the
                            // error branch.
                            self.currentPlayer.onPrepared();
                            break;
                        }
                        case 13: {
                            Timber.d("EVENT_PREPARING: needRestartChannel: true");
                            // An error that arrives after this and before play start makes the
                            // error branch reopen the source on the replacement player.
                            self.needRestartChannel = true;
                            break;
                        }
                    }
                    // Runs after every branch, so playerStatus listeners also see the status that
                    // triggered a switch, by which time the new player is already in place.
                    subject.onNext(status);
                }
            }, subject::onError, subject::onComplete);
        }
    }

    @Override
    public final void pause() {
        // pause and resume check currentPlayer for null directly instead of going through d_2.
        if (this.currentPlayer != null) {
            this.currentPlayer.pause();
        }
    }

    @Override
    public final void resume() {
        if (this.currentPlayer != null) {
            this.currentPlayer.resume();
        }
    }

    @Override
    public final void play() {
        super.play();
        // Base play() runs first (resume and state 2), then the current player is started if a
        // player exists.
        d_2.b(this.currentPlayer).a(StartInvoker.getInstance());
    }

    @Override
    public final void stop() {
        d_2.b(this.currentPlayer).a(StopInvoker.getInstance());
    }

    @Override
    public final void seekTo(long position) {
        d_2.b(this.currentPlayer).a(player -> { player.seekTo(position); });
    }

    @Override
    public final long getPosition() {
        // As in the getters below, the value from the chain is cast and unboxed to the primitive
        // return type, and the argument to c matches that type, here 0L.
        return (Long)d_2.b(this.currentPlayer).a(PositionGetter.getInstance()).c(0L);
    }

    @Override
    public final long getDuration() {
        return (Long)d_2.b(this.currentPlayer).a(DurationGetter.getInstance()).c(0L);
    }

    @Override
    public final boolean isPlaying() {
        return (Boolean)d_2.b(this.currentPlayer).a(PlayingGetter.getInstance()).c(false);
    }

    @Override
    public final int getBufferPercent() {
        return (Integer)d_2.b(this.currentPlayer).a(BufferPercentGetter.getInstance()).c(0);
    }

    @Override
    public final void attachSurface(Surface surface, Activity activity) {
        d_2.b(this.currentPlayer).a(player -> {
            player.attachSurface(surface, activity);
        });
    }

    @Override
    public final void start() {
        // start() applies StartAction, while play() uses StartInvoker after the base class work,
        // so the two are separate entry points.
        d_2.b(this.currentPlayer).a(StartAction.getInstance());
    }

    @Override
    public final void reset() {
        // reset() leaves playerIndex and the status subscription as they are; only open() restarts
        // the fallback order.
        d_2.b(this.currentPlayer).a(ResetAction.getInstance());
    }

    @Override
    public final void destroy() {
        AutoPlayer self = this;
        // Clearing currentPlayer inside the same action means later calls such as getStateFlag see
        // no player; the status subscription stays and is disposed by deinit or by the next
        // resetPlayerOrder.
        d_2.b(this.currentPlayer).a(player -> {
            player.destroy();
            self.currentPlayer = null;
        });
    }

    @Override
    public final void setVolume(int volume) {
        d_2.b(this.currentPlayer).a(player -> { player.setVolume(volume); });
    }

    @Override
    public final int getWidth() {
        return (Integer)d_2.b(this.currentPlayer).a(WidthGetter.getInstance()).c(0);
    }

    @Override
    public final int getHeight() {
        return (Integer)d_2.b(this.currentPlayer).a(HeightGetter.getInstance()).c(0);
    }

    @Override
    public final void setSpeed(int speed) {
        d_2.b(this.currentPlayer).a(player -> { player.setSpeed(speed); });
    }

    @Override
    public final void setAudioTrack(int track) {
        d_2.b(this.currentPlayer).a(player -> { player.setAudioTrack(track); });
    }

    @Override
    public final void setSubtitleTrack(int track) {
        d_2.b(this.currentPlayer).a(player -> { player.setSubtitleTrack(track); });
    }

    @Override
    public final long getTimeShift() {
        return (Long)d_2.b(this.currentPlayer).a(TimeShiftGetter.getInstance()).c(0L);
    }

    @Override
    public final long getTotalDuration() {
        return (Long)d_2.b(this.currentPlayer).a(TotalDurationGetter.getInstance()).c(0L);
    }

    @Override
    public final void setUrl(String url) {
        d_2.b(this.currentPlayer).a(player -> { player.setUrl(url); });
    }

    @Override
    public final void deinit() {
        Timber.e("deinit");
        // Base cleanup runs first, then the subscription is disposed so no more statuses reach
        // playerStatus, and only then is the current player released.
        super.deinit();
        if (this.statusSubscription != null) {
            this.statusSubscription.dispose();
        }
        d_2.b(this.currentPlayer).a(ReleaseConsumer.getInstance());
    }

    @Override
    public final PlayerState getSource() {
        return (PlayerState)d_2.b(this.currentPlayer).a(PlayerSourceFunction.getInstance()).a(StateFactory.getInstance());
    }

    @Override
    public final void setSource(PlayerState item) {
        d_2.b(this.currentPlayer).a(player -> { player.setSource(item); });
    }

    @Override
    public final SurfaceView getVideoSurface() {
        return (SurfaceView)d_2.b(this.currentPlayer).a(VideoSurfaceGetter.getInstance()).c(null);
    }

    @Override
    public final String getUrl() {
        return (String)d_2.b(this.currentPlayer).a(UrlGetter.getInstance()).c("");
    }

    @Override
    public final boolean isReady() {
        return (Boolean)d_2.b(this.currentPlayer).a(ReadyGetter.getInstance()).c(false);
    }

    @Override
    public final void open(PlayerState item) {
        // Each open starts the fallback order again from the first name and subscribes to the
        // fresh player before the item is opened on it, so statuses raised while opening reach the
        // handler.
        this.resetPlayerOrder();
        d_2.b(this.currentPlayer).a(player -> { player.open(item); });
    }

    @Override
    public final void startPlayback() {
        d_2.b(this.currentPlayer).a((com.b.a.a.b_2<Player>) Player::startPlayback);
    }

    @Override
    public final boolean prepareUrl(String url, boolean flag, String options) {
        // All three arguments go through unchanged and the player's answer is returned, with false
        // as the argument to c.
        return (Boolean)d_2.b(this.currentPlayer).a((com.b.a.a.c_2<Player, Boolean>) player -> {
            return player.prepareUrl(url, flag, options);
        }).c(false);
    }

    @Override
    public final boolean isFullScreen() {
        // The log line evaluates the flag directly with its own null check, apart from the
        // FullScreenGetter chain that produces the return value.
        Timber.d("isFullScreen() -> " + String.valueOf(d_2.b(this.currentPlayer)) + " => " + (this.currentPlayer != null && this.currentPlayer.isFullScreen()));
        return (Boolean)d_2.b(this.currentPlayer).a(FullScreenGetter.getInstance()).c(false);
    }

    @Override
    public final void setMuted(boolean muted) {
        d_2.b(this.currentPlayer).a(player -> { player.setMuted(muted); });
    }

    @Override
    public final void setVideoLayout(int x, int y, int width, int height) {
        // setVideoLayout and applyVideoSize take the same four values in the same order and pass
        // them on unchanged, each to its own player method.
        d_2.b(this.currentPlayer).a(player -> { player.setVideoLayout(x, y, width, height); });
    }

    @Override
    public final void applyVideoSize(int x, int y, int width, int height) {
        d_2.b(this.currentPlayer).a(player -> { player.applyVideoSize(x, y, width, height); });
    }

    @Override
    public final void applyLayoutMargins() {
        d_2.b(this.currentPlayer).a(ApplyLayoutMarginsAction.getInstance());
    }

    @Override
    public final void updateLayout() {
        d_2.b(this.currentPlayer).a(UpdateLayoutAction.getInstance());
    }

    @Override
    public final boolean getStateFlag() {
        // Returns false when there is no player, for example after destroy() has cleared
        // currentPlayer.
        return this.currentPlayer != null && this.currentPlayer.getStateFlag();
    }

    @Override
    public final void setStateFlag(boolean flag) {
        d_2.b(this.currentPlayer).a(player -> { player.setStateFlag(flag); });
    }

    @Override
    public final void changeAudioTrack(int index) {
        d_2.b(this.currentPlayer).a(player -> { player.changeAudioTrack(index); });
    }

    @Override
    public final void changeSubtitleTrack(int index) {
        d_2.b(this.currentPlayer).a(player -> { player.changeSubtitleTrack(index); });
    }

    @Override
    public final TrackInfo getAudioTrack() {
        // Each single-track getter pairs its getter with a different supplier:
        // BasePlayerImplSupplier here, FallbackPlayerSupplier for subtitles and MediaTrackSupplier
        // for video.
        return (TrackInfo)d_2.b(this.currentPlayer).a(CurrentAudioTrackGetter.getInstance()).a(BasePlayerImplSupplier.getInstance());
    }

    @Override
    public final List<TrackInfo> getAudioTracks() {
        // A new empty list is built on every call as the argument to c, so callers never share one
        // default list object.
        return (List<TrackInfo>)d_2.b(this.currentPlayer).a(AudioTrackListGetter.getInstance()).c(new ArrayList<TrackInfo>());
    }

    @Override
    public final TrackInfo getSubtitleTrack() {
        return (TrackInfo)d_2.b(this.currentPlayer).a(CurrentSubtitleTrackGetter.getInstance()).a(FallbackPlayerSupplier.getInstance());
    }

    @Override
    public final List<TrackInfo> getSubtitleTracks() {
        return (List<TrackInfo>)d_2.b(this.currentPlayer).a(SubtitleTrackListGetter.getInstance()).c(new ArrayList<TrackInfo>());
    }

    @Override
    public final TrackInfo getVideoTrack() {
        return (TrackInfo)d_2.b(this.currentPlayer).a(VideoTrackGetter.getInstance()).a(MediaTrackSupplier.getInstance());
    }

    @Override
    protected final void addSurfaceCallback(SurfaceHolder surfaceHolder) {
        AutoPlayer self = this;
        // The same mSurfaceCallback instance is added here and removed in removeSurfaceCallback,
        // so the removal matches the earlier registration.
        d_2.b(surfaceHolder).a(holder -> {
            holder.addCallback(self.mSurfaceCallback);
        });
    }

    @Override
    protected final void removeSurfaceCallback(SurfaceHolder surfaceHolder) {
        AutoPlayer self = this;
        d_2.b(surfaceHolder).a(holder -> {
            holder.removeCallback(self.mSurfaceCallback);
        });
    }

    @Override
    public final void setAspectRatio(int ratio) {
        // Only the requested ratio is logged here; the current player applies the change.
        Timber.d("setAspectRatio(" + ratio + ")");
        d_2.b(this.currentPlayer).a(player -> { player.setAspectRatio(ratio); });
    }

    @Override
    public final int getVideoWidth() {
        return (Integer)d_2.b(this.currentPlayer).a(VideoWidthGetter.getInstance()).c(0);
    }

    @Override
    public final int getVideoHeight() {
        return (Integer)d_2.b(this.currentPlayer).a(VideoHeightGetter.getInstance()).c(0);
    }

    @Override
    public final void setPictureInPicture(boolean enabled) {
        d_2.b(this.currentPlayer).a(player -> { player.setPictureInPicture(enabled); });
    }

}
