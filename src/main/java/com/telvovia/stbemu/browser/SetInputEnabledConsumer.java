package com.telvovia.stbemu.browser;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.ui.BrowserView;

/**
 * Always passes true to setInputEnabled, because the flag is fixed in the constructor.
 */
final class SetInputEnabledConsumer implements b_2 {
    private final boolean enabled;
    
    SetInputEnabledConsumer() {
        this.enabled = true;
    }
    
    @Override
    public final void a(final Object o) {
        ((BrowserView)o).setInputEnabled(this.enabled);
    }
}
