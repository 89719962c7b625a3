/*
 * Dagger factory for AssetReader: create wraps a Context provider, and each get call builds a new
 * AssetReader from the Context that the provider returns at that moment.
 */
package com.telvovia.stbemu.system.impl;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssetReaderFactory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return new AssetReader(contextProvider.get());
    }

    private AssetReaderFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<AssetReader> create(Provider<Context> contextProvider) {
        return new AssetReaderFactory(contextProvider);
    }
}
