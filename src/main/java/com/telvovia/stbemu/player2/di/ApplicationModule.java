package com.telvovia.stbemu.player2.di;

import android.app.Application;
import android.content.Context;

/**
 * Gives the players' graph the application as its Context.
 */
public final class ApplicationModule {

    final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    /**
     * The Application itself, so the Context lives as long as the app.
     */
    Context provideContext() {
        return application;
    }
}
