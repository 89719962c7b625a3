package com.google.android.exoplayer2.f;

import com.google.android.exoplayer2.source.m;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ExoPlayer 2.x's {@code MappingTrackSelector} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). It keeps the overrides the app sets.
 */
public abstract class e_2 {

    /** currentMappedTrackInfo: null while the stand-in player maps no tracks */
    public a_2 a;

    private final Map<Integer, b_2> overrides = new HashMap<>();

    /** setSelectionOverride; a null override clears it */
    public final void a(int rendererIndex, m groups, b_2 override) {
        // The groups argument is ignored here; the library keys overrides by renderer and track
        // groups and then reselects tracks.
        if (override == null) {
            overrides.remove(rendererIndex);
        } else {
            overrides.put(rendererIndex, override);
        }
    }

    /** getSelectionOverride */
    public final b_2 a(int rendererIndex) {
        return overrides.get(rendererIndex);
    }

    /**
     * MappingTrackSelector.MappedTrackInfo
     */
    public static final class a_2 {

        /** length: the number of renderers */
        public final int a;
        /** the track groups of each renderer */
        public final m[] b;
        private final int[][][] formatSupport;

        public a_2(m[] trackGroups, int[][][] formatSupport) {
            this.a = trackGroups.length;
            this.b = trackGroups;
            this.formatSupport = formatSupport;
        }

        /** getTrackFormatSupport: 4 handled, 3 exceeds capabilities, 2 unsupported subtype, 1 unsupported type */
        public final int a(int rendererIndex, int groupIndex, int trackIndex) {
            return formatSupport[rendererIndex][groupIndex][trackIndex];
        }
    }

    /**
     * MappingTrackSelector.SelectionOverride
     */
    public static final class b_2 {

        public final f_2.a_2 factory;
        public final int groupIndex;
        public final int[] tracks;

        public b_2(f_2.a_2 factory, int groupIndex, int... tracks) {
            this.factory = factory;
            this.groupIndex = groupIndex;
            this.tracks = tracks;
        }
    }
}
