/*
 * Turns a RecordTask into a job value via PvrTaskJsInterface.toJob. It passes along the key and
 * MagPvrService given at construction, so every converted task is tied to that same key and
 * service.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.pvr.MagPvrService;
import com.telvovia.stbemu.pvr.RecordTask;

final class PvrJobMapper implements c_2 {

    private final PvrTaskJsInterface owner;
    private final String key;
    private final MagPvrService service;

    PvrJobMapper(PvrTaskJsInterface owner, String key, MagPvrService service) {
        this.owner = owner;
        this.key = key;
        this.service = service;
    }

    @Override
    public final Object a(Object obj) {
        return PvrTaskJsInterface.toJob(this.key, this.service, (RecordTask) obj);
    }
}
