package org.a.a.a;

import org.greenrobot.greendao.database.Database;

/**
 * Adapter for the shrunk name of greenDAO's {@code database.Database} (org.greenrobot:greendao
 * 3.2.2), the database a session works on. greenDAO's database does the work; the default methods
 * map the shrunk transaction names: {@code a()} = beginTransaction, {@code b()} = endTransaction,
 * {@code c()} = setTransactionSuccessful.
 */
public interface a_2 extends Database {

    default void a() {
        beginTransaction();
    }

    default void b() {
        endTransaction();
    }

    default void c() {
        setTransactionSuccessful();
    }
}
