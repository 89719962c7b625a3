package com.appbrain;

import com.appbrain.adloader.InterstitialLoader;

/**
 * Part of the stand-in of the AppBrain SDK (not served): what an {@link InterstitialBuilder} holds,
 * its options and how far its interstitial got. The builder locks on it.
 */
public final class InterstitialState {

    public enum State {
        NOT_PRELOADED, PRELOADING_FOR_MEDIATION, PRELOADED, SHOWN
    }

    /** Display options of an interstitial; the stand-in has none to set. */
    public static final class Options {
    }

    State state = State.NOT_PRELOADED;
    AdId adId;
    InterstitialListener listener;
    Options options;
    /** The mediated load, once preloading for mediation started. */
    InterstitialLoader controller;
    String adTag;

    void setState(State state) {
        this.state = state;
    }

    void setAdTag(String adTag) {
        this.adTag = adTag;
    }
}
