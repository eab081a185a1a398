// Stand-in for Retrofit under its shrunk name: the builder b_2 takes the base URL (c), a
// converter factory (a), a call adapter factory (b) and the client, then builds a real
// retrofit2.Retrofit (d).
package at;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import xn.b0_2;

public final class e0_2 {
    private final Retrofit retrofit;

    e0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public final <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        /**
         * Returns nothing, unlike Retrofit.Builder, whose methods return the builder; calls here
         * cannot be chained.
         */
        public final void a(Converter.Factory factory) {
            builder.addConverterFactory(factory);
        }

        public final void b(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
        }

        public final void c(String baseUrl) {
            builder.baseUrl(baseUrl);
        }

        public final void client(b0_2 client) {
            builder.client(client.client);
        }

        public final e0_2 d() {
            return new e0_2(builder.build());
        }
    }
}
