/*
 * One recording job: a url recorded into fileName between startTime and stopTime, with
 * Gson-serialised fields and RxJava timers. schedule sets state 1 and starts RecordStartRunnable
 * after the remaining delay; once ffmpeg is subscribed, a stop timer calls stop at stopTime. The
 * stored state codes (1 scheduled, 2 running, 3 failed, 4 finished or stopped) differ from the
 * values emitted on stateSubject, which uses -1 for an error and 3 for finished. errorCode holds
 * the failure reason, and the FfmpegListener callbacks from the runner update both fields.
 */
package com.telvovia.stbemu.pvr;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.telvovia.ffmpeg.FfmpegListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class RecordTask implements FfmpegListener, PvrTask {

    /**
     * Epoch milliseconds, compared with new Date().getTime() in schedule.
     */
    @SerializedName("startTime")
    public long startTime;
    /**
     * Epoch milliseconds; a value of 0 or less arms no stop timer.
     */
    @SerializedName("stopTime")
    public long stopTime;
    @SerializedName("url")
    public String url;

    /**
     * Set by MagPvrService.schedule before the task is scheduled, and also used as its
     * notification id.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("fileName")
    public String fileName;

    @SerializedName("state")
    public int state;

    @SerializedName("errorCode")
    public int errorCode;

    /**
     * Package-private so the Record helper classes can emit on it; a subscriber receives only
     * events emitted after it subscribes.
     */
    transient PublishSubject<Integer> stateSubject = PublishSubject.create();
    private transient PublishSubject<Object> resultSubject = PublishSubject.create();
    /**
     * Set by RecordStartRunnable; disposing it runs RecordStopAction, which sends q to ffmpeg.
     */
    transient Disposable recordDisposable = null;
    /**
     * The old timer is disposed before this is replaced, so only one stop timer is pending at a
     * time.
     */
    private transient Disposable stopTimerDisposable = null;
    /**
     * The pending start of the recording; stop disposes it, so a task removed before its start
     * time never records.
     */
    private transient Disposable startDisposable = null;

    // Transient: the task list is serialised for the page, and a Context can't be.
    final transient Context context;

    public RecordTask(Context context) {
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final String toString() {
        // hashCode is Object's, so two tasks with equal fields still print differently.
        return String.format("%s@%s {id: %d, state: %d, errorCode: %d, fileName: %s, url: %s, start: %d, stop: %d}",
                getClass().getSimpleName(), Integer.valueOf(hashCode()), Integer.valueOf(id), Integer.valueOf(state), Integer.valueOf(errorCode), fileName, url, Long.valueOf(startTime), Long.valueOf(stopTime));
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final long getStartTime() {
        return startTime;
    }

    @Override
    public final long getStopTime() {
        return stopTime;
    }

    /**
     * Example: setStopTime(t, false) only stores t, so an armed timer still fires at the old time
     * until resetStopTimer runs.
     */
    public final void setStopTime(long stopTime, boolean resetStopTimer) {
        this.stopTime = stopTime;
        if (resetStopTimer) {
            resetStopTimer();
        }
    }

    @Override
    public final void setId(int id) {
        this.id = id;
    }

    @Override
    public final void schedule() {
        Timber.d("schedule()");

        // Example: a startTime 5000 ms in the past gives a delay of -5000, which is clamped to 0,
        // so recording starts at once.
        long delay = startTime - new Date().getTime();
        if (delay < 0) {
            delay = 0L;
        }
        Timber.d("delay: %d", delay);

        // scheduled: the page sees 1 (waiting) until the recording starts
        state = 1;
        stateSubject.onNext(1);

        // Each call uses a new computation worker; the returned Disposable lets stop cancel the
        // start before it runs.
        startDisposable = Schedulers.computation().createWorker().schedule(RecordStartRunnable.create(this), delay, TimeUnit.MILLISECONDS);
    }

    /**
     * Called when the recording subscription starts and from setStopTime; with stopTime 0 or less,
     * the old timer is only cancelled and no new one is armed.
     */
    final void resetStopTimer() {
        Timber.d("resetStopTimer()");
        if (stopTimerDisposable != null && !stopTimerDisposable.isDisposed()) {
            stopTimerDisposable.dispose();
        }
        if (stopTime > 0) {
            long delay = stopTime - new Date().getTime();
            Timber.d("Stop scheduled in %d seconds", Long.valueOf(delay / 1000));
            // Example: a stopTime 90 s ahead logs 90 and fires StopTimerRunnable after 90000 ms; a
            // stopTime already past fires at once.
            stopTimerDisposable = Schedulers.newThread().scheduleDirect(StopTimerRunnable.create(this), delay > 0 ? delay : 0, TimeUnit.MILLISECONDS);
        }
    }

    private void setErrorState(int errorCode) {
        Timber.d("setErrorState(%d)", errorCode);

        this.state = 3;
        this.errorCode = errorCode;
        stateSubject.onNext(-1);
    }

    /**
     * Always returns 4, and stop itself emits nothing on stateSubject.
     */
    @Override
    public final int stop() {
        Timber.d("stop()");

        state = 4;
        errorCode = 0;

        if (startDisposable != null) {
            startDisposable.dispose();
        }
        // Null when the start has not run yet, as for a task removed before its start time; then
        // only a warning is logged.
        if (recordDisposable != null) {
            // This check only logs; dispose is still called.
            if (recordDisposable.isDisposed()) {
                Timber.w("Trying to stop task that is already stopped");
            }
            recordDisposable.dispose();
        } else {
            Timber.w("Record instance not found!");
        }

        Timber.d("Record task finished at %s", new Date());

        return 4;
    }

    @Override
    public final PublishSubject<Integer> getStateSubject() {
        return stateSubject;
    }

    @Override
    public final PublishSubject<Object> getResultSubject() {
        return resultSubject;
    }

    /**
     * ffmpeg reports that it started: running state 2 is stored and emitted, and
     * RecordSubscribedConsumer also emits 2.
     */
    @Override
    public final void onStart() {
        state = 2;
        errorCode = 0;
        stateSubject.onNext(2);
    }

    @Override
    public final void onFinish() {
        // A run that failed keeps its error state and code.
        if (state == 3) {
            return;
        }
        state = 4;
        errorCode = 0;
        stateSubject.onNext(3);
    }

    @Override
    public final void onFailure() {
        // An error already reported keeps its code; else the error state is stored with code 0
        // and -1 is emitted.
        if (state == 3) {
            return;
        }
        state = 3;
        errorCode = 0;
        stateSubject.onNext(-1);
    }

    /**
     * Every reason is treated as a failure: 1 and 3 map to error code -7, 2 to -10, 10 to -8, 11
     * to 5, and any other value to 0. Example: reason 2 leaves state 3 and errorCode -10.
     */
    @Override
    public final void onProgress(int reason) {
        state = 3;
        // map the ffmpeg result to the task error code
        switch (reason) {
            case 1:
            case 3:
                setErrorState(-7);
                break;
            case 2:
                setErrorState(-10);
                break;
            case 10:
                setErrorState(-8);
                break;
            case 11:
                setErrorState(5);
                break;
            // Unknown reasons store state 3 and code 0 without calling setErrorState.
            default:
                state = 3;
                errorCode = 0;
                break;
        }
        stateSubject.onNext(-1);
    }

}
