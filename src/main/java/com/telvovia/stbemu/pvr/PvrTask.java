package com.telvovia.stbemu.pvr;

/**
 * A recording job with an id, a start and stop time, and a state stream.
 */
public interface PvrTask {

    void setId(int id);

    int getId();

    long getStartTime();

    long getStopTime();

    void schedule();

    int stop();

    b.b.h.a_2<Integer> getStateSubject();

    b.b.h.a_2<Object> getResultSubject();

}
