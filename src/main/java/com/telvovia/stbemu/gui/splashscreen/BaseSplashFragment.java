/*
 * Base splash fragment that hides its splash as soon as its view exists, by calling the hide
 * method that subclasses implement. When the fragment stops, it cancels and drops any Timer it
 * holds.
 */
package com.telvovia.stbemu.gui.splashscreen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.Timer;

public abstract class BaseSplashFragment extends Fragment implements SplashScreenController {

    private static final String TAG = BaseSplashFragment.class.getName();

    private Timer timer = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hide();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStop() {
        // cancel stops future tasks and purge clears cancelled ones from the queue. Nulling the
        // field then makes a later onStop skip this block.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        super.onStop();
    }
}
