/*
 * Exposes a channel-scan API to page JavaScript through @JavascriptInterface methods. Many of them
 * only hand their arguments to logStub or logStubReturn and pass along a 0, false or empty-JSON
 * result. The working path is startScan: it empties the shared ChannelStore and subscribes to the
 * scanner's events on a new thread. It stores each scanned channel and sends progress and channel
 * JSON to the page as events 40 and 41. GetChannelList and ClearChannelList read and reset that
 * same store, and the StopChannelScan overloads dispose the subscription.
 */
package com.telvovia.stbemu.jsbridge;

import android.webkit.JavascriptInterface;

import com.google.gson.annotations.SerializedName;
import com.telvovia.webbridge.SaltProvider;
import com.telvovia.webbridge.WebEvents;
import com.telvovia.stbemu.tvhelper.DeviceHelperBase;
import com.telvovia.stbemu.profile.mag275.Mag275Generic;
import com.telvovia.stbemu.settings.ScannedChannel;
import com.telvovia.stbemu.player.ui.Catalog.ScanProgress;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ScanJsInterface extends DeviceHelperBase {

    /**
     * Not assigned in this class. startScan calls scanEvents() on it, so it must be set before any
     * scan starts.
     */
    protected com.telvovia.stbemu.player.ui.Catalog scanner;

    /**
     * Filled once in the constructor and serialised by both GetSupportedScanTypes and
     * GetCurrentScanTypes, so the two always give the same list.
     */
    private final List<ScanType> scanTypes = new ArrayList<>();

    /**
     * Null until the first scan. Each startScan replaces it, and StopChannelScan or stream
     * completion disposes it.
     */
    private Disposable scanSubscription = null;

    private final ChannelStore channels = new ChannelStore();

    public ScanJsInterface(com.telvovia.stbemu.player.ui.BrowserView view) {
        // After super, dependencies are injected from the host's component. A host that is not an
        // ExtendedBrowserView, or a component that is not a ComponentContract, fails the cast.
        super(view);
        ((com.telvovia.stbemu.ui.di.ComponentContract) ((com.telvovia.stbemu.player.ui.ExtendedBrowserView) view.getHost()).getComponent()).inject(this);
        scanTypes.add(new ScanType("DVB-C", 1));
        scanTypes.add(new ScanType("DVB-T", 2));

        // DVB-C (1) and DVB-T (2) are always offered. DVB-T2 (3) is added only when the screen
        // state is a Mag275Generic profile.
        if (this.getScreenState() instanceof Mag275Generic) {
            scanTypes.add(new ScanType("DVB-T2", 3));
        }
    }

    @JavascriptInterface
    public String GetEPGBrief(String epg) {
        // The epg argument does not change the result: an empty EventList serialises to
        // {"events":[]}.
        return logStubReturn(SaltProvider.gson().toJson(new EventList()), new Object[]{epg});
    }

    @JavascriptInterface
    public String GetSupportedScanTypes() {
        return logStubReturn(SaltProvider.gson().toJson(scanTypes));
    }

    @JavascriptInterface
    public String GetCurrentScanTypes(String data) {
        return logStubReturn(SaltProvider.gson().toJson(scanTypes), new Object[]{data});
    }

    @JavascriptInterface
    public String GetCurrentScanTypes() {
        return GetCurrentScanTypes("");
    }

    @JavascriptInterface
    public int StartChannelScan(int tpid) {
        logStub(tpid);
        // tpid is only logged. Every start overload runs the same full scan and returns 0 at once,
        // and results arrive later as events.
        startScan();
        return 0;
    }

    @JavascriptInterface
    public int StartChannelScanManual(int channelType, int frequency, int symbolRate, String polarization, String host) {
        logStub(channelType, frequency, symbolRate, polarization, host);
        startScan();
        return 0;
    }

    @JavascriptInterface
    public int StartChannelScanManual(String params) {
        logStub(params);
        startScan();
        return 0;
    }

    @JavascriptInterface
    public int StopChannelScan() {
        logStub();
        // The guard makes stopping harmless before any scan has started or after the subscription
        // is already disposed.
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
        }
        return 0;
    }

    @JavascriptInterface
    public int StopChannelScan(String data) {
        logStub(data);

        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
        }
        return 0;
    }

    @JavascriptInterface
    public int TuneChannel(String data) {
        return logStubReturn(0);
    }

    @JavascriptInterface
    public int TuneChannel(int channelId, int forSave) {
        return logStubReturn(0, channelId, forSave);
    }

    @JavascriptInterface
    public int UnTuneChannel() {
        return logStubReturn(0);
    }

    @JavascriptInterface
    public int UnTuneChannel(String data) {
        return logStubReturn(0, data);
    }

    @JavascriptInterface
    public String GetChannelList(String type) {
        // The type argument does not filter anything. The output is the whole store as
        // {"channels":[...]}, from the SerializedName on ChannelStore.channels.
        return logStubReturn(SaltProvider.gson().toJson(channels), new Object[]{type});
    }

    @JavascriptInterface
    public String GetChannelList() {
        return logStubReturn(SaltProvider.gson().toJson(channels));
    }

    @JavascriptInterface
    public int ClearChannelList() {
        logStub();
        channels.clear();

        return 0;
    }

    @JavascriptInterface
    public String GetEPGSchedule(String id) {

        try {
            // The parse only checks that id is numeric. "abc" returns the empty list here, while
            // "12" goes on to GetEPGSchedule("12", -1), which gives the same empty JSON.
            Integer.parseInt(id);
        } catch (NumberFormatException ignored) {
            return logStubReturn(SaltProvider.gson().toJson(new EventList()), new Object[]{id});
        }

        return GetEPGSchedule(id, -1);
    }

    @JavascriptInterface
    public String GetEPGSchedule(String channelId, int date) {
        return logStubReturn(SaltProvider.gson().toJson(new EventList()), new Object[]{channelId, date});
    }

    @JavascriptInterface
    public int SetAntennaPower(int feIndex, int enable) {
        return logStubReturn(0, feIndex, enable);
    }

    @JavascriptInterface
    public int SetAntennaPower(int enable) {
        return logStubReturn(0, enable);
    }

    @JavascriptInterface
    public void SetScanParams(String params) {
        logStub(params);
        // Only syntax matters here, because the target class has no fields. Malformed JSON throws
        // JsonSyntaxException back to the caller.
        SaltProvider.gson().fromJson(params, ScanSessionPlaceholder.class);
    }

    @JavascriptInterface
    public boolean GetAntennaPower() {
        return logStubReturn(false);
    }

    @JavascriptInterface
    public boolean GetAntennaPower(String data) {
        return logStubReturn(false, data);
    }

    @JavascriptInterface
    public int RemoveChannel(int channelId) {
        com.b.a.e_2.a(channels.channels).a((com.b.a.a.e_2<ChannelInfo>) channel -> channel.channelId == channelId).c()
              .a((com.b.a.a.b_2<ChannelInfo>) channels.channels::remove);

        return logStubReturn(0, channelId);
    }

    private void startScan() {

        // Emptying first means the store, and so GetChannelList, holds only channels from this
        // scan.
        channels.clear();

        // Runs the scanner's stream on a fresh thread. Errors go to ScanErrorPrinter, and on
        // completion the subscription disposes itself.
        scanSubscription = scanner.scanEvents().subscribeOn(Schedulers.newThread()).subscribe(item -> {

            String data;
            int type;
            // Progress items become event 40, and scanned channels are stored and become event 41.
            // Any other item is dropped without an event.
            if (item instanceof ScanProgress) {
                data = SaltProvider.gson().toJson(new ScanProgressEvent((ScanProgress) item));
                type = 40;
            }
            else if(item instanceof ScannedChannel) {
                ChannelInfo channel = new ChannelInfo(((ScannedChannel) item));
                // Locked on the list because ClearChannelList and startScan clear it under the
                // same lock from other threads.
                synchronized (channels.channels) {
                    channels.channels.add(channel);
                }
                data = SaltProvider.gson().toJson(channel);
                type = 41;
            }
            else {
                return;
            }

            Timber.d("Scan progress: %s", data);
            // Delivers the JSON to the page under the event id chosen above, using this bridge's
            // config.
            WebEvents.sendIdEvent(getConfig(), type, data);
        }, ScanErrorPrinter.getInstance(), () -> { if (scanSubscription != null) scanSubscription.dispose(); });
    }

    /**
     * Target for SetScanParams parsing. Having no fields, it accepts any well-formed JSON object.
     */
    private class ScanSessionPlaceholder {

    }

    /**
     * Each entry serialises as {"name":"DVB-C","type":1} and so on.
     */
    private final class ScanType {
        @SerializedName("name")
        String name;

        @SerializedName("type")
        int type;

        ScanType(String name, int type) {
            this.name = name;
            this.type = type;
        }
    }

    private static final class EventList {

        EventList() {
        }

        @SerializedName("events")
        List<Object> events = new ArrayList<>();
    }

    /**
     * JSON form of one scanned channel, used in event 41 payloads and in GetChannelList. The
     * constructor overwrites the false defaults of isRadio and scrambled.
     */
    private static final class ChannelInfo {
        @SerializedName("id")
        int channelId;

        @SerializedName("name")
        String name;

        @SerializedName("channel_number")
        String channelNumber;

        @SerializedName("isRadio")
        boolean isRadio = false;

        @SerializedName("polarization")
        String polarization;

        @SerializedName("provider")
        String provider;

        @SerializedName("scrambled")
        boolean scrambled = false;

        @SerializedName("frequency")
        int frequency;

        @SerializedName("symbolRate")
        int symbolRate;

        @SerializedName("frontendIndex")
        int frontendIndex;

        /**
         * Copies the scanned channel's fields one to one.
         */
        ChannelInfo(ScannedChannel channel) {
            channelId = channel.channelId;
            name = channel.name;
            channelNumber = channel.channelNumber;
            isRadio = channel.isRadio;
            frequency = channel.frequency;
            frontendIndex = channel.frontendIndex;
            polarization = channel.polarization;
            symbolRate = channel.symbolRate;
            scrambled = channel.scrambled;
            provider = channel.provider;
        }
    }

    /**
     * Wrapper so Gson writes {"channels":[...]}. clear takes the same lock as the scan thread's
     * add.
     */
    private final class ChannelStore {
        @SerializedName("channels")
        final List<ChannelInfo> channels = new ArrayList<>();

        private ChannelStore() {

        }

        final void clear() {
            synchronized(this.channels) {
                channels.clear();
            }
        }
    }

    private final class ScanProgressEvent {

        @SerializedName("progress")
        int progress;

        @SerializedName("state")
        String state;

        @SerializedName("frequency")
        int frequency;

        ScanProgressEvent(com.telvovia.stbemu.player.ui.Catalog.ScanProgress progressEvent) {
            frequency = progressEvent.getFrequency();
            progress = progressEvent.getProgress();

            // Only state 1 is named. For example, progress 100, state 1, frequency 474000 gives a
            // payload with progress 100, state "finished" and frequency 474000. State 0 or any
            // other value gives an empty state string.
            switch(progressEvent.getState()) {
                case 0:
                    state = "";
                    break;
                case 1:
                    state = "finished";
                    break;
                default:
                    state = "";
                    break;
            }
        }
    }
}
