package org.a.a;

import org.greenrobot.greendao.Property;

/**
 * Adapter for the shrunk name of greenDAO's {@code Property} (org.greenrobot:greendao 3.2.2), the
 * column descriptors in the DAOs' Properties classes. greenDAO's Property is the real type (its
 * DaoConfig reads these fields); {@code a(v)} = eq, and eq gives the condition under the shrunk
 * name (org.a.a.d.j) that the store's query methods take.
 */
public class f_2 extends Property {

    public f_2(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }

    /** Property.eq */
    public org.a.a.d.j a(Object value) {
        return new org.a.a.d.j.b_2(this, "=?", value);
    }

    @Override
    public org.a.a.d.j eq(Object value) {
        return a(value);
    }
}
