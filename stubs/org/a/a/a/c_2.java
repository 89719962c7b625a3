package org.a.a.a;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Adapter for the shrunk name of greenDAO's {@code database.DatabaseStatement}
 * (org.greenrobot:greendao 3.2.2), the statement the DAOs bind entity values to. greenDAO's
 * statement does the work; the default methods map the shrunk names: {@code c()} = clearBindings,
 * {@code a(int, long)} = bindLong, {@code a(int, String)} = bindString.
 */
public interface c_2 extends DatabaseStatement {

    default void c() {
        clearBindings();
    }

    default void a(int index, long value) {
        bindLong(index, value);
    }

    default void a(int index, String value) {
        bindString(index, value);
    }
}
