package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.e.a_2;
import com.google.android.exoplayer2.e.b_2;
import com.google.android.exoplayer2.e.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer 2.x's {@code ui.SubtitleView} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). It keeps the cues it is given; it draws nothing.
 */
public final class SubtitleView extends View implements k.a_2 {

    private final List<b_2> cues = new ArrayList<>();
    private a_2 style = a_2.a;
    private float fractionalTextSize = 0.0533f;

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** onCues: keeps the cues to show and redraws */
    @Override
    public final void a(List<b_2> cues) {
        this.cues.clear();
        if (cues != null) {
            this.cues.addAll(cues);
        }
        invalidate();
    }

    /** The cues now shown. */
    public final List<b_2> getCues() {
        return cues;
    }

    public final void setStyle(a_2 style) {
        this.style = style;
    }

    public final void setFractionalTextSize(float fractionalTextSize) {
        this.fractionalTextSize = fractionalTextSize;
    }

    /** The user's caption style; this stand-in has none, so it is the default. */
    public final a_2 getUserCaptionStyleV19() {
        return a_2.a;
    }

    /**
     * Always 1 in this stub; ExoPlayer reads the user's caption font scale from CaptioningManager.
     */
    public final float getUserCaptionFontScaleV19() {
        return 1f;
    }
}
