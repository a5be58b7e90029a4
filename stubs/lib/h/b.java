package h;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for the short name under which the code calls retrofit's Call: hands on to
 * retrofit2.Call, and, as on a phone, calls back on the main looper.
 */
public final class b<T> {
    private final Call<T> call;

    b(Call<T> call) {
        this.call = call;
    }

    /**
     * Enqueues the call.
     */
    public void c(d_2<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> ignored, Response<T> response) {
                main.post(() -> callback.b(b.this, new l<>(response)));
            }

            @Override
            public void onFailure(Call<T> ignored, Throwable t) {
                main.post(() -> callback.a(b.this, t));
            }
        });
    }
}
