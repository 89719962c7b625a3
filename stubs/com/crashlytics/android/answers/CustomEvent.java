package com.crashlytics.android.answers;

/**
 * Stand-in for Fabric Answers' {@code CustomEvent} (the Fabric SDK is not served). Attributes are
 * accepted for chaining and not kept, as {@link Answers} drops every event.
 */
public class CustomEvent {

    public CustomEvent(String eventName) {
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        return this;
    }
}
