// Stand-in for OkHttp's Request under its shrunk name: wraps the real okhttp3.Request.
package xn;

public final class d0_2 {
    public final okhttp3.Request request;

    public d0_2(okhttp3.Request request) {
        this.request = request;
    }

    /** Request.Builder: a(name, value) adds a header, b() builds. */
    public static final class a_2 {
        private final okhttp3.Request.Builder builder;

        public a_2(d0_2 request) {
            this.builder = request.request.newBuilder();
        }

        public final void a(String name, String value) {
            builder.addHeader(name, value);
        }

        public final d0_2 b() {
            return new d0_2(builder.build());
        }
    }
}
