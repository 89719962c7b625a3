/*
 * Shared RxJava mapping function that turns each player status, which must be a Lifecycle, into
 * its getValue() result for BaseControlFragment's subscription.
 */
package com.telvovia.stbemu.gui.fragments;

import com.telvovia.stbemu.player.api.Lifecycle;
import io.reactivex.functions.Function;

final class ValueExtractor implements Function {
    private static final ValueExtractor instance = new ValueExtractor();

    private ValueExtractor() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object playerStatus) {
        return ((Lifecycle) playerStatus).getValue();
    }
}
