package com.appbrain.adloader;

import com.appbrain.config.MediationProto.AdOption;
import com.appbrain.protos.Mediation.MediationConfigResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in of the AppBrain SDK (not served): walks one waterfall, handing out its options
 * one at a time in order.
 */
public final class MediationConfig {
    private final List<AdOption> options = new ArrayList<AdOption>();
    private int next;

    /** Starts over with the options of the given response. */
    public void update(MediationConfigResponse response) {
        options.clear();
        for (int i = 0; i < response.getAdapterCount(); i++) {
            options.add(response.getAdapter(i));
        }
        next = 0;
    }

    /** The next option, or null when the waterfall is exhausted. */
    public AdOption next() {
        return next < options.size() ? options.get(next++) : null;
    }
}
