package javax.a;

import javax.inject.Provider;

/**
 * Adapter for the shrunk name of {@code javax.inject.Provider} (javax.inject 1): {@code a()} is
 * {@code get()}. Implementers write {@code a()}; Dagger's runtime calls {@code get()}.
 */
public interface a_2<T> extends Provider<T> {

    T a();

    @Override
    default T get() {
        return a();
    }
}
