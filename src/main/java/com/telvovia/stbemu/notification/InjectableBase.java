/*
 * Constructing an instance asks ComponentHolder.component to inject it, so that component must
 * already be set before the first instance is created.
 */
package com.telvovia.stbemu.notification;

import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.app.ComponentHolder;

public final class InjectableBase {

    protected DBSettings database;

    public InjectableBase() {
        ComponentHolder.component.inject(this);
    }
}
