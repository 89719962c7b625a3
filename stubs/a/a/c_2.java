package a.a;

import dagger.internal.Preconditions;

/**
 * Adapter for the shrunk name of {@code dagger.internal.Preconditions} (Dagger 2.16 runtime):
 * {@code a(reference)} is {@code checkNotNull(reference)}.
 */
public final class c_2 {

    private c_2() {
    }

    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
