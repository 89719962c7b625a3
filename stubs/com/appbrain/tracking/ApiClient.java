package com.appbrain.tracking;

import android.content.Context;

import com.appbrain.codec.DecodeException;
import com.appbrain.config.MediationProto.AdOption;
import com.appbrain.e.ProtoMessage;
import com.appbrain.e.ProtoParser;
import com.appbrain.protos.Mediation.MediationConfigResponse;
import com.appbrain.protos.Mediation.MediationRequest;

import java.io.IOException;
import java.util.Collections;

/**
 * Stand-in for the AppBrain SDK's client of the AppBrain server (the SDK is not served). It reaches
 * no network: a mediation request is answered with no ad config (an empty waterfall of status 0,
 * valid for an hour), and app events can't be delivered.
 */
public class ApiClient {
    /** How long the "no ad config" answer may be cached. */
    private static final int NO_CONFIG_VALIDITY_SECONDS = 60 * 60;

    private static ApiClient instance;

    private ApiClient() {
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /** Answers that no ad config is served. */
    public MediationConfigResponse getMediationConfig(MediationRequest request)
            throws IOException, DecodeException {
        return new MediationConfigResponse(0, NO_CONFIG_VALIDITY_SECONDS, 0,
                Collections.<AdOption>emptyList());
    }

    /** There is no server: the message is not sent. */
    public Object send(ProtoMessage request, String endpoint, ProtoParser responseCodec)
            throws Exception {
        throw new IOException("No AppBrain server; \"" + endpoint + "\" not sent");
    }
}
