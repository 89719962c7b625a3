package com.appbrain.adloader;

import java.util.ArrayList;
import java.util.List;

/**
 * A queue of ads from mediation sources.
 */
public class AdQueue {

    private static final String TAG = AdQueue.class.getSimpleName();
    final List<InterstitialController> ads = new ArrayList<>();
    InterstitialController chosen;
    boolean shown;

    /**
     * A timed-out ad can still load late. loadNextAd uses this to delay its no-fill report.
     */
    final boolean hasTimedOutAd() {
        for (InterstitialController c : ads) {
            if (c.state == InterstitialController.InterstitialState.LOADING_TIMEOUT) {
                return true;
            }
        }
        return false;
    }

    AdQueue() {
    }

    /**
     * Gives an intersititial that will be shown to the user. Returns
     * {@code null} if no interstitial has been loaded yet or if one has
     * already been picked.
     */
    public final InterstitialController pickAd() {
        if (shown || chosen == null) {
            return null;
        }
        // Destroy all others.
        for (InterstitialController c : ads) {
            if (c != chosen) {
                c.destroy();
            }
        }
        // Set before returning, so any later call returns null.
        shown = true;

        return chosen;
    }

    final boolean hasChosenAd() {
        return chosen != null;
    }
}
