package h;

import retrofit2.Response;

/**
 * Stand-in for the short name under which the code calls retrofit's Response: hands on to it.
 */
public final class l<T> {
    private final Response<T> response;

    l(Response<T> response) {
        this.response = response;
    }

    public boolean c() {
        return response.isSuccessful();
    }

    public T a() {
        return response.body();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
