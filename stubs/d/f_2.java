package d;

import java.io.IOException;

/**
 * Adapter for OkHttp 3.12's shrunk name of {@link okhttp3.Callback}: it extends the real interface,
 * and the real callbacks hand the call and response on to the shrunk-typed ones the app implements.
 */
public interface f_2 extends okhttp3.Callback {

    void onFailure(e_2 call, IOException e);

    void onResponse(e_2 call, ac response) throws IOException;

    @Override
    default void onFailure(okhttp3.Call call, IOException e) {
        // Each callback gets a new e_2, not the one enqueue ran on; OkHttp passes back the same
        // Call.
        onFailure(new e_2(call), e);
    }

    @Override
    default void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        onResponse(new e_2(call), new ac(response));
    }
}
