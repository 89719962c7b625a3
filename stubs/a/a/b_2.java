package a.a;

import dagger.internal.Factory;

/**
 * Adapter for the shrunk name of {@code dagger.internal.Factory} (Dagger 2.16 runtime), a
 * provider that builds a binding: {@code a()} is {@code get()}. It is also the shrunk Provider
 * ({@code javax.a.a_2}), as the real Factory is a {@code javax.inject.Provider}.
 */
public interface b_2<T> extends Factory<T>, javax.a.a_2<T> {
}
