/*
 * Background service that keeps a per-profile set of ScheduledTask objects in a static map. It
 * persists each set as a Java-serialized, Base64-encoded string in the profile's tasks_data field.
 * onCreate rebuilds the map from every stored profile and then runs scheduleTasks over all
 * restored tasks. saveTasks writes one profile's set back and must be called after that profile's
 * entry is changed. onDestroy hands every profile to DatabaseSaveConsumer.
 */
package com.telvovia.stbemu.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.commons.io.IOUtils;

import com.annimon.stream.Stream;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.log.Logger;
import com.telvovia.stbemu.storage.EntityStore;
import logging.core.AppLog;

public class TaskSchedulerService extends Service {
    private static final Logger LOG = Logger.forClass(TaskSchedulerService.class);
    /**
     * Keyed by profile id. The map is static, so it is shared by every instance and is cleared and
     * refilled on each onCreate.
     */
    private static final HashMap<Long, HashSet<ScheduledTask>> profileTasks;

    static {
        profileTasks = new HashMap();
    }

    protected EntityStore repository;

    /**
     * Serializes this profile's task set, or null if it has no entry, stores the Base64 text in
     * tasks_data and updates the profile. An IOException is logged and leaves the profile
     * unchanged.
     */
    static void saveTasks(Profile profile) {
        ObjectOutputStream op = null;
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            op = new ObjectOutputStream(bo);
            op.writeObject(profileTasks.get(profile.id));
            profile.tasks_data = new String(Base64.encode(bo.toByteArray(), Base64.DEFAULT));
            profile.update();
        } catch (IOException e) {
            AppLog.error(e);
        } finally {
            IOUtils.closeQuietly(op);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        ComponentHolder.component.inject(this);
        // Clearing first means ids of profiles that have been deleted do not survive a service
        // restart.
        profileTasks.clear();
        for (Profile profile : this.repository.listAll(Profile.class)) {
            // A profile that never had tasks has none stored; it gets an empty set below.
            String serializedTasks = profile.tasks_data == null ? "" : profile.tasks_data;
            ObjectInputStream oi = null;
            HashSet<ScheduledTask> schedule;
            try {
                // An empty string decodes to zero bytes, and the ObjectInputStream constructor
                // then fails with an IOException, so it falls through to the handler below.
                oi = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(serializedTasks, Base64.DEFAULT)));
                schedule = (HashSet) oi.readObject();
                profileTasks.put(profile.id, schedule);
            } catch (IOException e) {
                // Unreadable data is replaced by an empty set, and that set is saved at once. The
                // next start then finds a valid serialized set.
                profileTasks.put(profile.id, new HashSet());
                saveTasks(profile);
            } catch (ClassNotFoundException e2) {
                // Same recovery for data whose classes no longer resolve: store an empty set and
                // save it.
                schedule = new HashSet();
                profileTasks.put(profile.id, schedule);
                saveTasks(profile);
            } finally {
                IOUtils.closeQuietly(oi);
            }
        }
        AppLog.info("All tasks restored");
        scheduleTasks();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LOG.info("Received start id " + startId + ": " + intent);
        // 1 is START_STICKY, so the system recreates the service after killing it.
        return 1;
    }

    @Override
    public void onDestroy() {
        Stream.of(this.repository.listAll(Profile.class)).forEach(DatabaseSaveConsumer.getInstance());
    }

    private synchronized void scheduleTasks() {
        // Flattens every profile's set into one stream of tasks and then filters and consumes each
        // task with the shared helper instances.
        Stream.of(profileTasks.entrySet()).map(EntryValueFunction.getInstance()).flatMap(SetToListFunction.getInstance()).filter(ScheduledTaskPredicate.getInstance()).forEach(NoOpConsumer.getInstance());
    }

    static boolean isPresent(ScheduledTask task) {
        return task != null;
    }
}
