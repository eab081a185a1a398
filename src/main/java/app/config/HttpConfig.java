/*
 * Same two-step static setup as ApiConfig, but the b0_2 builder gets a HeaderInterceptor instead,
 * giving a separate pair of shared client objects.
 */
package app.config;

import at.e0_2;

import kh.g_2;

import app.core.ImageLoader;
import app.network.HeaderInterceptor;
import xn.b0_2;

public final class HttpConfig {
    public static final b0_2 RETROFIT;
    public static final e0_2 OK_HTTP_CLIENT;

    static {
        b0_2.a_2 builder = new b0_2.a_2();
        builder.a(new HeaderInterceptor(1));
        RETROFIT = new b0_2(builder);

        e0_2.b_2 okhttp = new e0_2.b_2();
        okhttp.c(ImageLoader.getBaseUrl());
        okhttp.a(new g_2());
        okhttp.b(bt.a_2.c());
        okhttp.client(RETROFIT);

        OK_HTTP_CLIENT = okhttp.d();

    }
}
