package com.telvovia.stbemu.browser;

import android.view.View;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.ui.BrowserView;

/**
 * Sets visibility to View.GONE: the view is hidden and takes no layout space.
 */
final class HideViewConsumer implements b_2
{
    private static final HideViewConsumer instance;
    
    static {
        instance = new HideViewConsumer();
    }
    
    private HideViewConsumer() {
    }
    
    public static b_2 getInstance() {
        return HideViewConsumer.instance;
    }
    
    @Override
    public final void a(final Object o) {
        ((BrowserView)o).setVisibility(View.GONE);
    }
}
