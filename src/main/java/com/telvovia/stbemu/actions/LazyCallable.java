/*
 * Wraps an entity store and a loader in a Callable, so ActionHandler.loadKeys runs only when
 * call() is invoked rather than when the object is built.
 */
package com.telvovia.stbemu.actions;

import com.telvovia.stbemu.storage.EntityStore;

import java.util.concurrent.Callable;

final class LazyCallable implements Callable {
    private final EntityStore store;
    private final ActionHandler.Loader loader;

    private LazyCallable(EntityStore store, ActionHandler.Loader loader) {
        this.store = store;
        this.loader = loader;
    }

    public static Callable create(EntityStore store, ActionHandler.Loader loader) {
        return new LazyCallable(store, loader);
    }

    @Override
    public final Object call() throws Exception {
        // Each call runs the load again, and nothing is cached between calls.
        return ActionHandler.loadKeys(store, loader);
    }
}
