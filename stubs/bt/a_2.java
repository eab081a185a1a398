// Stand-in for Retrofit's Rx call adapter factory under its shrunk name: c() makes the factory
// that turns an ApiService method's call into an ii.h_2 single or an at.b_2 call.
package bt;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class a_2 extends CallAdapter.Factory {
    public static a_2 c() {
        return new a_2();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw != ii.h_2.class && raw != at.b_2.class) {
            return null;
        }
        // A raw return type fails here with a ClassCastException, unlike Retrofit's Rx adapter,
        // which throws IllegalStateException asking for a parameterized type.
        Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return body;
            }

            @Override
            public Object adapt(Call<Object> call) {
                if (raw == at.b_2.class) {
                    return new at.b_2<>(call);
                }
                return ii.h_2.a(() -> {
                    Response<Object> response = call.clone().execute();
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    return response.body();
                });
            }
        };
    }
}
