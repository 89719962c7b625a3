package a;

import dagger.MembersInjector;

/**
 * Adapter for the shrunk name of {@code dagger.MembersInjector} (Dagger 2.16 runtime):
 * {@code a(instance)} is {@code injectMembers(instance)}.
 */
public interface a_2<T> extends MembersInjector<T> {

    void a(T instance);

    @Override
    default void injectMembers(T instance) {
        a(instance);
    }
}
