/*
 * Posts a task's executing notification again, with its id and stop time, each time the task's
 * result subject emits; the item itself is ignored. MagPvrService subscribes it when a task
 * reaches state 2.
 */
package com.telvovia.stbemu.pvr;

import io.reactivex.functions.Consumer;
import java.util.Date;

final class TaskExecutingConsumer implements Consumer<Object> {

    private final MagPvrService service;
    private final PvrTask task;

    TaskExecutingConsumer(MagPvrService service, PvrTask task) {
        this.service = service;
        this.task = task;
    }

    @Override
    public final void accept(Object o) throws Exception {
        service.showNotification(task.getId(), service.getString(R.string.pvr_notification_title), service.getString(R.string.pvr_notification_task_executing, task.getId(), new Date(task.getStopTime())));
    }
}
