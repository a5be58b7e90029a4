package h;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stand-in for the short names under which the code calls retrofit: hands on to retrofit2.Retrofit,
 * whose service methods give h.b in place of retrofit2.Call.
 */
public final class m {
    private final Retrofit retrofit;

    private m(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T d(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class b {
        private final Retrofit.Builder builder = new Retrofit.Builder().addCallAdapterFactory(new CallAdapter.Factory() {
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                if (getRawType(returnType) != h.b.class) {
                    return null;
                }
                Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
                return new CallAdapter<Object, h.b<Object>>() {
                    @Override
                    public Type responseType() {
                        return responseType;
                    }

                    @Override
                    public h.b<Object> adapt(Call<Object> call) {
                        return new h.b<>(call);
                    }
                };
            }
        });

        public b b(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public b a(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public m d() {
            return new m(builder.build());
        }
    }
}
