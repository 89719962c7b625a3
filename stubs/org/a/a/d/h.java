package org.a.a.d;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Adapter for the shrunk name of greenDAO's {@code query.QueryBuilder} (org.greenrobot:greendao
 * 3.2.2), which does the work: static {@code a(dao)} = internalCreate, {@code a(condition, more...)}
 * = where, {@code a(properties...)} = orderAsc, {@code a()} = build (the Query under its shrunk
 * name, g_2).
 */
public class h<T> extends QueryBuilder<T> {

    protected h(AbstractDao<T, ?> dao) {
        super(dao);
    }

    /** QueryBuilder.internalCreate */
    public static <T2> h<T2> a(AbstractDao<T2, ?> dao) {
        return new h<>(dao);
    }

    /** QueryBuilder.where */
    public h<T> a(j condition, j... more) {
        where(condition, more);
        return this;
    }

    /** QueryBuilder.orderAsc */
    public h<T> a(Property... properties) {
        orderAsc(properties);
        return this;
    }

    /** QueryBuilder.build */
    public g_2<T> a() {
        return new g_2<>(build());
    }
}
