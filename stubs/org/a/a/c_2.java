package org.a.a;

import android.database.Cursor;
import android.database.SQLException;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Adapter for the shrunk name of greenDAO's {@code AbstractDaoSession} (org.greenrobot:greendao
 * 3.2.2). It wraps a real session, which does the work; field {@code j} is the session's database
 * under the shrunk database name (org.a.a.a.a_2), as the shrunk class had it.
 */
public class c_2 {

    /** The session's database. */
    public final org.a.a.a.a_2 j;

    public c_2(AbstractDaoSession session) {
        Database db = session.getDatabase();
        // Here j is a new wrapper, not the session's own Database object.
        this.j = db instanceof org.a.a.a.a_2 ? (org.a.a.a.a_2) db : new Db(db);
    }

    /** Gives a greenDAO database the shrunk names; every call goes to the wrapped one. */
    private static final class Db implements org.a.a.a.a_2 {
        private final Database d;

        Db(Database d) {
            this.d = d;
        }

        @Override public Cursor rawQuery(String sql, String[] selectionArgs) { return d.rawQuery(sql, selectionArgs); }
        @Override public void execSQL(String sql) throws SQLException { d.execSQL(sql); }
        @Override public void beginTransaction() { d.beginTransaction(); }
        @Override public void endTransaction() { d.endTransaction(); }
        @Override public boolean inTransaction() { return d.inTransaction(); }
        @Override public void setTransactionSuccessful() { d.setTransactionSuccessful(); }
        @Override public void execSQL(String sql, Object[] bindArgs) throws SQLException { d.execSQL(sql, bindArgs); }
        @Override public DatabaseStatement compileStatement(String sql) { return d.compileStatement(sql); }
        @Override public boolean isDbLockedByCurrentThread() { return d.isDbLockedByCurrentThread(); }
        @Override public void close() { d.close(); }
        @Override public Object getRawDatabase() { return d.getRawDatabase(); }
    }
}
