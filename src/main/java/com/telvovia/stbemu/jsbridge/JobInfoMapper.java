/*
 * Ignores its input and returns what PvrTaskJsInterface.toJobInfo builds from the RecordTask
 * captured at construction.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.pvr.RecordTask;

final class JobInfoMapper implements c_2 {

    private final RecordTask job;

    JobInfoMapper(RecordTask recordTask) {
        this.job = recordTask;
    }

    @Override
    public final Object a(Object obj) {
        return PvrTaskJsInterface.toJobInfo(this.job);
    }
}
