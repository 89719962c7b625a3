package d;

import java.io.IOException;

import okhttp3.Call;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.Call}: it holds the real call.
 * {@code a(callback)} is enqueue, {@code b()} execute, {@code c()} cancel, {@code a()} request.
 */
public final class e_2 {
    /** The real call. */
    public final Call real;

    e_2(Call real) {
        this.real = real;
    }

    /** request */
    public aa a() {
        return new aa(real.request());
    }

    /** enqueue */
    public void a(f_2 callback) {
        real.enqueue(callback);
    }

    /** execute */
    public ac b() throws IOException {
        return new ac(real.execute());
    }

    /** cancel */
    public void c() {
        real.cancel();
    }
}
