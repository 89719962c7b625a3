/*
 * Stateless singleton whose a method casts its argument to org.a.a.c_2 and returns that object's j
 * field.
 */
package com.telvovia.stbemu.update;

final class EntityIdMapper implements com.b.a.a.c_2 {
    private static final EntityIdMapper INSTANCE = new EntityIdMapper();

    @Override
    public final Object a(Object entry) {
        return ((org.a.a.c_2)entry).j;
    }

    private EntityIdMapper() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }
}
