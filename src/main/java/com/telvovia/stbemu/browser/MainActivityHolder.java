/*
 * Activity hook that forwards resume and reload to the Activity stored by setActivity, which must
 * run first. onResume and reload cast that Activity to MainActivity, so any other type throws
 * ClassCastException.
 */
package com.telvovia.stbemu.browser;

import android.app.Activity;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.player.ui.ActivityHook;

public final class MainActivityHolder implements ActivityHook
{
    private Activity activity;
    
    @Override
    public final void onResume() {
        ((MainActivity)this.activity).handleResume();
    }
    
    @Override
    public final void setActivity(final Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public final String getTag() {
        return App.cacheDirectory;
    }

    /**
     * Reloads the portal on the activity's UI thread.
     */
    @Override
    public final void reload() {
        activity.runOnUiThread(ActivityRefreshRunnable.create((MainActivity) activity));
    }
}
