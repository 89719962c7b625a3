package com.telvovia.stbemu.player.ui;

import io.reactivex.Observable;

/**
 * The DVB tuner's channel scan, as dvbManager (jsbridge.ScanJsInterface) drives it: scanEvents
 * emits ScanProgress updates and one Entry per channel found. settings.SettingsProvider is the
 * stand-in tuner of this build.
 */
public interface Catalog {

    /**
     * Progress updates and found channels share one stream, so subscribers tell them apart by
     * type. A ScanProgress with state 1 marks the end.
     */
    Observable<Item> scanEvents();

    /**
     * Anything the scan emits.
     */
    interface Item {
    }

    /**
     * A channel the scan found (settings.ScannedChannel).
     */
    interface Entry extends Item {
    }

    /**
     * Scan progress: the frequency being scanned, the progress in percent, and the state (1 when
     * the scan has finished).
     */
    interface ScanProgress extends Item {
        /**
         * 1 means the scan has finished.
         */
        int getState();

        int getProgress();

        int getFrequency();
    }
}
