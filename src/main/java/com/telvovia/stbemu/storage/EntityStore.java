/*
 * Storage interface limited to entities of PlaybackTimer subtypes. It covers lookups by id or by
 * query conditions, single and bulk writes, deletion and an observable of all rows of a type. It
 * also exposes the underlying SQLiteDatabase, identity scope and session configuration for callers
 * that need lower-level access.
 */
package com.telvovia.stbemu.storage;

import android.database.sqlite.SQLiteDatabase;

import com.b.a.d_2;
import com.telvovia.stbemu.player.ui.PlaybackTimer;

import java.util.List;

import org.a.a.c_2;
import org.a.a.d.h;
import org.a.a.d.j;

public interface EntityStore {
    void clearSession();

    <T extends PlaybackTimer> void deleteAll(Class<T> type);

    <T extends PlaybackTimer> void deleteById(Class<T> type, Long id);

    <T extends PlaybackTimer> T findById(Class<T> type, Long id);

    <T extends PlaybackTimer> T findFirstWhere(Class<T> type, j property, j... conditions);

    <T extends PlaybackTimer> List<T> findWhere(Class<T> type, j property, j... conditions);

    SQLiteDatabase getDatabase();

    org.a.a.a.a_2 getIdentityScope();

    <T extends PlaybackTimer> Long getPrimaryKey(T entity);

    c_2 getSessionConfig();

    <T extends PlaybackTimer> Long insert(T entity);

    <T extends PlaybackTimer> List<T> listAll(Class<T> type);

    <T extends PlaybackTimer> List<T> loadAll(Class<T> type);

    <T extends PlaybackTimer> d_2<h<T>> observeAll(Class<T> type);

    <T extends PlaybackTimer> void save(T entity);

    <T extends PlaybackTimer> void saveAll(List<T> items);

    <T extends PlaybackTimer> void update(T entity);
}
