package com.google.a.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Adapter for the shrunk name of {@code com.google.gson.reflect.TypeToken} (Gson 2.8.9): made as an
 * anonymous subclass ({@code new a_2<List<X>>() {}}), the real TypeToken reads the type argument;
 * field {@code b} is that type (getType()).
 */
public class a_2<T> extends TypeToken<T> {

    /** TypeToken.getType */
    public final Type b;

    protected a_2() {
        super();
        this.b = getType();
    }
}
