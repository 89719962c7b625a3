/*
 * Touch control fragment. onCreateView inflates its layout, binds the two view fields with
 * ButterKnife, routes touches on the root view to ControlTouchListener, and makes the switch
 * button set control mode 0. The playback callbacks apply the show, hide and bring-to-front
 * actions to the touch layout; onRelease, onClick and onCreate do nothing.
 */
package com.telvovia.stbemu.gui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.b.a.d_2;
import com.telvovia.stbemu.gui.ControlTouchListener;
import com.telvovia.stbemu.storage.PlaybackCallbacks;
import com.ok2.store.is.the.best.R;

/**
 * Touch control mode fragment
 */
public class TouchControlFragment extends Fragment
        implements View.OnClickListener, PlaybackCallbacks {
    /**
     * Holds the result of ButterKnife.bind; onDestroyView unbinds it, which clears both view
     * fields.
     */
    private Unbinder unbinder;
    @BindView(R.id.touch_control_layout)
    ViewGroup mTouchControlLayout;

    @BindView(R.id.switch_to_touch)
    ImageButton mSwitchToTouch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater
                .inflate(R.layout.touch_control_fragment, container, false);
        // Must run before the listener setup below, since mSwitchToTouch is null until bound.
        unbinder = ButterKnife.bind(this, v);

        v.setOnTouchListener(new ControlTouchListener());
        // switch back to Button Control Layout
        mSwitchToTouch.setOnClickListener(new TouchSwitchClickListener(this));
        return v;
    }

    @Override
    public final void onCreate() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this both bound fields are null, so the playback callbacks must not run until the
        // next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final void onPlay() {
        d_2.b(mTouchControlLayout)
                .a(ShowViewAction.getInstance());
    }

    @Override
    public final void onPaused() {
        d_2.b(mTouchControlLayout)
                .a(HideViewAction.getInstance());
    }

    @Override
    public final void onStopped() {
        d_2.b(mTouchControlLayout)
                .a(BringToFrontAction.getInstance());
    }

    @Override
    public final void onRelease() {
    }
}
