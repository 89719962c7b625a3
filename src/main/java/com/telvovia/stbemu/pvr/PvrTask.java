/*
 * Contract that MagPvrService relies on for a recording task: an id, a time window, scheduling,
 * stopping, and RxJava subjects for state changes and results.
 */
package com.telvovia.stbemu.pvr;

import io.reactivex.subjects.PublishSubject;

public interface PvrTask {

    void setId(int id);

    int getId();

    long getStartTime();

    long getStopTime();

    void schedule();

    int stop();

    PublishSubject<Integer> getStateSubject();

    PublishSubject<Object> getResultSubject();

}
