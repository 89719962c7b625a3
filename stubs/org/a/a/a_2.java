package org.a.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Adapter for the shrunk name of greenDAO's {@code AbstractDao} (org.greenrobot:greendao 3.2.2),
 * the base class the generated DAOs in com.telvovia.stbemu.database extend. greenDAO's AbstractDao
 * does the work (statements, identity scope, queries); this class implements its abstract methods
 * by calling the shrunk ones the DAOs override: {@code a(Cursor)} = readKey and {@code b(Cursor)} =
 * readEntity (both read from column 0), {@code a(SQLiteStatement, o)} and {@code a(a.c_2, o)} =
 * bindValues, {@code a(o, long)} = updateKeyAfterInsert, {@code b(o)} = getKey, {@code a(o)} =
 * hasKey, {@code c(o)} = attachEntity. The DAOs have no readEntity(Cursor, T, int) and no
 * isEntityUpdateable(): refresh copies the columns of a freshly read entity, and every entity is
 * updateable.
 */
public abstract class a_2<T, K> extends AbstractDao<T, K> {

    public a_2(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** readKey, for a row that starts at column 0. */
    protected abstract Object a(Cursor cursor);

    /** readEntity, for a row that starts at column 0. */
    protected abstract Object b(Cursor cursor);

    /** bindValues through greenDAO's statement interface. */
    protected abstract void a(org.a.a.a.c_2 stmt, Object entity);

    /** bindValues on a platform statement. */
    protected abstract void a(SQLiteStatement stmt, Object entity);

    /** updateKeyAfterInsert. */
    protected abstract Object a(Object entity, long rowId);

    /** getKey. */
    protected abstract Object b(Object entity);

    /** hasKey. */
    protected abstract boolean a(Object entity);

    /** attachEntity; the DAOs call it through super and then set the entity's session fields. */
    @SuppressWarnings("unchecked")
    protected void c(Object entity) {
        super.attachEntity((T) entity);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final K readKey(Cursor cursor, int offset) {
        // greenDAO reads keys and entities at any offset, as for the columns of a join; this stub
        // throws instead.
        checkOffset(offset);
        return (K) a(cursor);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final T readEntity(Cursor cursor, int offset) {
        checkOffset(offset);
        return (T) b(cursor);
    }

    /** Copies the persistent (non-static, non-transient) fields of a freshly read row into entity. */
    @Override
    protected final void readEntity(Cursor cursor, T entity, int offset) {
        checkOffset(offset);
        Object fresh = b(cursor);
        // Copies every non-static, non-transient field, not just the columns greenDAO's generated
        // refresh sets.
        for (Class<?> c = fresh.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(entity, field.get(fresh));
                } catch (IllegalAccessException e) {
                    throw new DaoException("Could not refresh field " + field.getName(), e);
                }
            }
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        a(stmt instanceof org.a.a.a.c_2 ? (org.a.a.a.c_2) stmt : new Statement(stmt), entity);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        a(stmt, entity);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final K updateKeyAfterInsert(T entity, long rowId) {
        return (K) a(entity, rowId);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final K getKey(T entity) {
        return (K) b(entity);
    }

    @Override
    protected final boolean hasKey(T entity) {
        return a(entity);
    }

    @Override
    protected final void attachEntity(T entity) {
        c(entity);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** The DAOs read their columns from index 0, so a row at another offset (a join) is refused. */
    private static void checkOffset(int offset) {
        if (offset != 0) {
            throw new DaoException("Rows at cursor offset " + offset + " are not supported");
        }
    }

    /** Gives a greenDAO statement the shrunk statement names; every call goes to the wrapped one. */
    private static final class Statement implements org.a.a.a.c_2 {
        private final DatabaseStatement s;

        Statement(DatabaseStatement s) {
            this.s = s;
        }

        @Override public void execute() { s.execute(); }
        @Override public long simpleQueryForLong() { return s.simpleQueryForLong(); }
        @Override public void bindNull(int index) { s.bindNull(index); }
        @Override public long executeInsert() { return s.executeInsert(); }
        @Override public void bindString(int index, String value) { s.bindString(index, value); }
        @Override public void bindBlob(int index, byte[] value) { s.bindBlob(index, value); }
        @Override public void bindLong(int index, long value) { s.bindLong(index, value); }
        @Override public void clearBindings() { s.clearBindings(); }
        @Override public void bindDouble(int index, double value) { s.bindDouble(index, value); }
        @Override public void close() { s.close(); }
        @Override public Object getRawStatement() { return s.getRawStatement(); }
    }
}
