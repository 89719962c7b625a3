package com.telvovia.stbemu.system.impl;

import android.content.Context;

public final class AssetReaderFactory implements a.a.b_2 {
    private final javax.a.a_2<Context> contextProvider;

    @Override
    public Object a() {
        return new AssetReader(contextProvider.a());
    }

    private AssetReaderFactory(javax.a.a_2<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static a.a.b_2<AssetReader> create(javax.a.a_2<Context> contextProvider) {
        return new AssetReaderFactory(contextProvider);
    }
}
