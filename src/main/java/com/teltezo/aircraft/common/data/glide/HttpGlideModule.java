/*
 * Builds one OkHttpClient when the module is constructed and makes Glide load every GlideUrl as an
 * InputStream through it instead of through Glide's default loader. The client gets 240-second
 * call, read, write and connect timeouts, a logging network interceptor in debug builds, and a
 * DownloadInterceptor backed by a new DownloadRegistry. registerComponents reads the httpClient
 * field, so it depends on the constructor having already built it.
 */
package com.teltezo.aircraft.common.data.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.StringResources;
import unnamed.DownloadInterceptor;
import unnamed.DownloadRegistry;
import unnamed.HttpLoggingInterceptor;
import unnamed.LikeRepository;
import unnamed.LogLevel;
import unnamed.PathBase;

public final class HttpGlideModule extends AppGlideModule {

    /**
     * Built once in the constructor and shared by every Glide URL load registered below.
     */
    public final OkHttpClient httpClient;

    public HttpGlideModule() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .callTimeout(240, TimeUnit.SECONDS)
                .readTimeout(240, TimeUnit.SECONDS)
                .writeTimeout(240, TimeUnit.SECONDS)
                .connectTimeout(240, TimeUnit.SECONDS);
        // Only debug builds get the logging interceptor; other builds go straight to the download
        // interceptor.
        if (StringResources.isDebug()) {
            LikeRepository repository = LikeRepository.INSTANCE;
            HttpLoggingInterceptor loggingInterceptor =
                    new HttpLoggingInterceptor(new PathBase((byte) 10));
            loggingInterceptor.level = LogLevel.BODY;
            // The second assignment is the one that stays, so the interceptor ends at HEADERS.
            loggingInterceptor.level = LogLevel.HEADERS;
            builder = builder.addNetworkInterceptor(loggingInterceptor);
        }
        DownloadRegistry downloads = new DownloadRegistry();
        // Added after the logging interceptor, so in debug builds it comes later in the network
        // interceptor chain.
        this.httpClient = builder.addNetworkInterceptor(new DownloadInterceptor(downloads)).build();
    }

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // replace drops Glide's existing GlideUrl-to-InputStream loaders, so each such load uses
        // httpClient with its timeouts and interceptors.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(this.httpClient));
    }

}
