package com.telvovia.stbemu.gui;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.telvovia.stbemu.browser.WebViewManager;

import timber.log.Timber;

/**
 * Touch control: gestures on the screen become remote keys for the portal view. A swipe moves
 * (D-pad left, right, up, down), a tap is OK (D-pad center), a double tap is play/pause and a long
 * press is back. Every touch shows the on-screen controls for a while.
 */
public final class ControlTouchListener implements View.OnTouchListener {

    /** Shortest swipe, in pixels, that counts as a move. */
    static final int SWIPE_MIN_DISTANCE = 50;

    private GestureDetector detector;

    public ControlTouchListener() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Built on the first touch because it needs a Context, which only the view supplies.
        if (detector == null) {
            detector = new GestureDetector(v.getContext(), new GestureListener());
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only on the first finger down, so the controls are shown once per gesture, not on
            // every move.
            PopupButtonsController.getInstance().setPopupButtonsVisible(true);
        }
        detector.onTouchEvent(event);
        // Always consumed, so views below never get these touches.
        return true;
    }

    /**
     * The key a swipe from (x1, y1) to (x2, y2) stands for, or -1 when it is too short.
     */
    static int keyForSwipe(float x1, float y1, float x2, float y2) {
        final float dx = x2 - x1;
        final float dy = y2 - y1;
        // E.g. dx 30, dy 40: the longer side is 40, below 50, so -1. dx -80, dy 20 gives D-pad
        // left.
        if (Math.max(Math.abs(dx), Math.abs(dy)) < SWIPE_MIN_DISTANCE) {
            return -1;
        }
        // When both distances are equal, the swipe counts as vertical.
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
        }
        return dy > 0 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP;
    }

    static void sendKey(final int key) {
        Timber.d("Touch key: %d", key);
        WebViewManager.getInstance().getWebView().a(wv -> {
            wv.sendKey(key);
        });
    }

    private static final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true keeps the detector following the gesture; false would drop the taps,
            // flings and long press after it.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            sendKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            sendKey(KeyEvent.KEYCODE_BACK);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The first event can be null when the detector missed the down event.
            if (e1 == null || e2 == null) {
                return false;
            }
            final int key = keyForSwipe(e1.getX(), e1.getY(), e2.getX(), e2.getY());
            if (key == -1) {
                return false;
            }
            sendKey(key);
            return true;
        }
    }
}
