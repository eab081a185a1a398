/*
 * Builds two shared client objects once, at class load: a b0_2 carrying an
 * AcceptHeaderInterceptor, then an e0_2 configured with the image loader's base URL and that b0_2.
 */
package app.config;

import android.util.Base64;

import at.e0_2;

import java.nio.charset.StandardCharsets;

import kh.g_2;

import app.core.ImageLoader;
import app.network.AcceptHeaderInterceptor;
import xn.b0_2;

public final class ApiConfig {
    public static final b0_2 RETROFIT;
    public static final e0_2 OK_HTTP_CLIENT;

    static {
        b0_2.a_2 builder = new b0_2.a_2();
        builder.a(new AcceptHeaderInterceptor(1));
        RETROFIT = new b0_2(builder);

        e0_2.b_2 okhttp = new e0_2.b_2();
        okhttp.c(ImageLoader.getBaseUrl());
        okhttp.a(new g_2());
        okhttp.b(bt.a_2.c());
        // RETROFIT is assigned above, so the first block must run before this one.
        okhttp.client(RETROFIT);

        OK_HTTP_CLIENT = okhttp.d();
    }

    public static String decodeString() {
        byte[] bytes = Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0);
        return new String(bytes);
    }

}
