package d;

import java.io.IOException;

import okhttp3.Interceptor;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.Interceptor}: it extends the real
 * interface, and the real intercept hands the chain on to the shrunk-typed {@code a(chain)} the app
 * implements.
 */
public interface u extends Interceptor {

    ac a(a_2 chain) throws IOException;

    @Override
    default okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        ac response = a(new a_2(chain));
        return response == null ? null : response.real;
    }

    /** Shrunk Interceptor.Chain: {@code a()} request, {@code a(request)} proceed; the real chain works. */
    final class a_2 {
        /** The real chain. */
        public final Interceptor.Chain real;

        a_2(Interceptor.Chain real) {
            this.real = real;
        }

        /** request */
        public aa a() {
            return new aa(real.request());
        }

        /** proceed */
        public ac a(aa request) throws IOException {
            return new ac(real.proceed(request.real));
        }
    }
}
