package com.google.android.exoplayer2.f;

/**
 * Stand-in for ExoPlayer 2.x's {@code DefaultTrackSelector} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public final class c_2 extends e_2 {

    private final f_2.a_2 adaptiveTrackSelectionFactory;
    private b_2 parameters = new b_2();

    public c_2(f_2.a_2 adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }

    /** setParameters */
    public final void a(b_2 parameters) {
        // Stores only; library also reselects tracks.
        this.parameters = parameters;
    }

    /**
     * DefaultTrackSelector.Parameters
     */
    public static final class b_2 {
    }
}
