package com.crashlytics.android.answers;

/**
 * Stand-in for Fabric Answers' {@code com.crashlytics.android.answers.Answers} (the Fabric SDK is not
 * served). Custom events are accepted and dropped: nothing is sent or stored.
 */
public class Answers {

    private static final Answers INSTANCE = new Answers();

    private Answers() {
    }

    public static Answers getInstance() {
        return INSTANCE;
    }

    /** Drops the event. */
    public void logCustom(CustomEvent event) {
    }
}
