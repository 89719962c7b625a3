package com.telvovia.stbemu.player2.di;

import android.content.Context;

import com.telvovia.stbemu.App;

/**
 * Gives the players' graph the application as its Context.
 */
public final class ApplicationModule {

    final App application;

    public ApplicationModule(App application) {
        this.application = application;
    }

    Context provideContext() {
        return application;
    }
}
