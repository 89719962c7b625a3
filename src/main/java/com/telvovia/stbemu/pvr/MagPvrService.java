/*
 * Bound Android service that keeps the PVR task list, gives each new task an id and turns each
 * task's state changes into system notifications. Clients bind, get the service through
 * LocalBinder, then call schedule and cancel. schedule subscribes to the task's state subject
 * before calling task.schedule, so the scheduled state that call emits is not missed. The tasks
 * list is the shared state, and schedule and cancel both lock on it. The notifications map keeps
 * the last notification posted for each task id, so cancel can make the next task's notification
 * the foreground one.
 */
package com.telvovia.stbemu.pvr;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.b.a.a.c_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public final class MagPvrService extends Service implements PvrTaskProvider {

    /**
     * Returned as-is by getTasks; schedule and cancel change it while holding its monitor.
     */
    public final List<PvrTask> tasks = new ArrayList<>();

    private final IBinder binder = new LocalBinder();

    /**
     * Pre-incremented in schedule, so the first task gets id 1 and the second gets 2; cancel never
     * lowers it, so ids are not reused.
     */
    private int taskCounter = 0;
    /**
     * Keyed by task id, which is also the notification id; cancel removes the cancelled task's
     * entry and reads the entry of the next task.
     */
    private HashMap<Integer, Notification> notifications = new HashMap<Integer, Notification>();

    /**
     * Weak, so the service does not keep an activity alive; while it is empty, the scheduled state
     * posts no notification.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onCreate() {
        Timber.d("Service created");
        // Passes the current list to TaskScheduleConsumer, whose a method calls schedule on the
        // task it receives.
        publishTasks();
        // Android 8 and later show a notification only in a channel.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new android.app.NotificationChannel(CHANNEL_ID, getString(R.string.pvr_notification_title), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * One id for the channel created in onCreate and for every builder, so all of these
     * notifications go to that channel.
     */
    private static final String CHANNEL_ID = "pvr";

    /**
     * The notification stays when tapped because auto-cancel is off; no content intent is set
     * here, unlike the one built for the scheduled state.
     */
    private NotificationCompat.Builder createNotificationBuilder(String title, String message) {
        return new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.pvr_record_active)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(false)
                .setChannelId(CHANNEL_ID);
    }

    /**
     * Posts the notification and stores it under the same id, so a later notify with that id
     * replaces it and cancel can find it.
     */
    final void showNotification(int id, String title, String message) {
        Notification n = createNotificationBuilder(title, message).build();
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(id, n);
        notifications.put(id, n);
    }

    @Override
    public final List<PvrTask> getTasks() {
        return tasks;
    }

    /**
     * Always returns true; the only failure is an exception thrown by the task.
     */
    public final boolean schedule(final PvrTask task) {
        Timber.d("schedule(%s)", task.toString());

        synchronized (tasks) {
            // The id is assigned under the lock, so two concurrent calls cannot get the same
            // value.
            task.setId(++taskCounter);
            tasks.add(task);

            // Must come before task.schedule below: a PublishSubject does not replay, so a later
            // subscriber would miss the state 1 that schedule emits.
            task.getStateSubject().subscribe(state -> {
                switch (state) {
                    // error, initial and finished states need no notification here
                    case -1:
                    case 0:
                    case 3: {
                        break;
                    }

                    // scheduled
                    case 1: {
                        String title = getString(R.string.pvr_notification_title);
                        String message = String.format(getString(R.string.pvr_notification_task_scheduled), task.getId(), new Date(task.getStartTime()));

                        Timber.d("createNotification(%d, %s, %s)", task.getId(), title, message);

                        // The notification id equals the task id, so cancel(task) can remove it
                        // using task.getId().
                        final int notificationId = task.getId();

                        Activity activity = activityRef.get();
                        // With no live activity, nothing is posted or stored for this task, so
                        // cancel finds no map entry for it.
                        if (activity == null) {
                            Timber.d("No activity available");
                        } else {
                            Class activityCls = activity.getClass();

                            NotificationCompat.Builder nb = createNotificationBuilder(title, message);

                            // Tapping opens the activity's class with its parent stack rebuilt;
                            // request code 0 is shared, so FLAG_UPDATE_CURRENT reuses one
                            // PendingIntent per activity class.
                            Intent resultIntent = new Intent(this, activityCls);
                            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                            stackBuilder.addParentStack(activityCls);
                            stackBuilder.addNextIntent(resultIntent);
                            nb.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));

                            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            Notification n = nb.build();
                            nm.notify(notificationId, n);
                            notifications.put(notificationId, n);
                        }

                        break;
                    }

                    // executing
                    case 2: {
                        final int notificationId = task.getId();
                        final String title = getString(R.string.pvr_notification_title);
                        // The executing message shows the stop time, whereas the scheduled message
                        // shows the start time.
                        final String message = String.format(getString(R.string.pvr_notification_task_executing), task.getId(), new Date(task.getStopTime()));
                        showNotification(notificationId, title, message);

                        // A new subscription is added each time state 2 arrives, and each result
                        // item posts this notification again under the same id.
                        task.getResultSubject().subscribe(new TaskExecutingConsumer(this, task));
                        break;
                    }

                    default: {
                        // Any value outside -1 to 3 only logs a warning.
                        Timber.w("Incorrect task state: %d", state);
                        break;
                    }
                }
            }, ErrorLogConsumer.getInstance());
        }

        // Runs outside the lock and schedules the new task only: scheduling the others again would
        // restart their recordings and overwrite their files (ffmpeg runs with -y).
        task.schedule();
        return true;
    }

    /**
     * Stops the task, removes its notification and list entry, then picks the foreground
     * notification: none when the list is empty, otherwise the one stored for the first remaining
     * task.
     */
    public final void cancel(PvrTask task) {
        synchronized (tasks) {
            task.stop();
            final int taskId = task.getId();

            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(taskId);
            notifications.remove(taskId);

            tasks.remove(task);
            if (tasks.isEmpty()) {
                stopForeground(true);
            } else {
                // Example: with tasks 2, 5 and 7, cancelling 2 leaves 5 at index 0, so
                // notification 5 is the candidate for the foreground.
                final int nextTaskId = tasks.get(0).getId();

                com.b.a.d_2.b(notifications.get(nextTaskId)).a((c_2<Notification, Boolean>) notification -> {
                    // The task id is used as the foreground id, matching the id the notification
                    // was posted under.
                    startForeground(nextTaskId, notification);
                    return true;
                }).a(() -> {
                    stopForeground(true);
                    return false;
                });
            }
        }
    }

    private synchronized void publishTasks() {
        com.b.a.e_2.a(tasks).b(TaskScheduleConsumer.getInstance());
    }

    @Override
    public final void onDestroy() {
        Timber.d("Service destroyed");
    }

    /**
     * getService hands back the service object itself, so callers in the same process call its
     * methods directly.
     */
    public final class LocalBinder extends Binder {

        public MagPvrService getService() {
            return MagPvrService.this;
        }
    }

}
