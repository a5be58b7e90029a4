package h.p.a;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the short name under which the code calls retrofit's Gson converter: hands on to it.
 */
public final class a {

    private a() {
    }

    public static Converter.Factory d() {
        return GsonConverterFactory.create();
    }
}
