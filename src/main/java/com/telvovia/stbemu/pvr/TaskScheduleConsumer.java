/*
 * Shared stateless callback that calls schedule on each task it receives;
 * MagPvrService.publishTasks uses it with the task list.
 */
package com.telvovia.stbemu.pvr;

final class TaskScheduleConsumer implements com.b.a.a.b_2<PvrTask> {

    private static final TaskScheduleConsumer INSTANCE = new TaskScheduleConsumer();

    private TaskScheduleConsumer() {
        // NOP
    }

    public static com.b.a.a.b_2<PvrTask> getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(PvrTask task) {
        task.schedule();
    }

}
