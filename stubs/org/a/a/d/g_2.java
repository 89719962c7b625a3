package org.a.a.d;

import java.util.List;

import org.greenrobot.greendao.query.Query;

/**
 * Adapter for the shrunk name of greenDAO's {@code query.Query} (org.greenrobot:greendao 3.2.2).
 * It wraps a real Query, which does the work: {@code b()} = forCurrentThread,
 * {@code c(index, value)} = setParameter, {@code c()} = list, {@code e()} = unique.
 */
public final class g_2<T> {

    private final Query<T> query;

    g_2(Query<T> query) {
        this.query = query;
    }

    /** Query.forCurrentThread */
    public g_2<T> b() {
        return new g_2<>(query.forCurrentThread());
    }

    /** Query.setParameter */
    public g_2<T> c(int index, Object value) {
        query.setParameter(index, value);
        return this;
    }

    /** Query.list */
    public List<T> c() {
        return query.list();
    }

    /** Query.unique */
    public T e() {
        return query.unique();
    }
}
