/*
 * Loads a GlideUrl over HTTP and gives Glide the response body as an InputStream. loadData builds
 * a request from the URL and its headers, stores Glide's callback, and enqueues a call with this
 * object as the HTTP callback. onResponse or onFailure then reports to that stored callback.
 * cleanup closes the stream and body and drops the callback, and cancel stops a call in flight.
 * loadData must run before the HTTP callbacks arrive, since both of them use the stored callback.
 */
package glide.okhttp;

import loadmodel.GlideUrl;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import connection.Call;

import util.Preconditions;
import util.ResponseStream;

import http.HttpCall;
import http.HttpCallback;
import http.HttpRequest;
import http.Metadata;
import http.Outcome;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches an {@link InputStream} using the okhttp library.
 */
public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, HttpCallback {
    public final HttpCall.Factory callFactory;
    public final GlideUrl glideUrl;

    /**
     * stream and responseBody are set in onResponse and closed in cleanup.
     */
    public ResponseStream stream;
    public Metadata responseBody;
    public DataCallback<? super InputStream> callback;

    /**
     * Marked volatile so that cancel, which may run on a different thread from loadData, sees the
     * call that loadData stored.
     */
    public volatile HttpCall call;

    public OkHttpStreamFetcher(HttpCall.Factory callFactory, GlideUrl glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public final void loadData(@NonNull Priority priority,
            @NonNull final DataCallback<? super InputStream> callback) {
        HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
        requestBuilder.url(glideUrl.toStringUrl());
        // Every header of the GlideUrl is copied into the request; a null name or value throws
        // here.
        for (Map.Entry<String, String> headerEntry : glideUrl.headers.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            String value = headerEntry.getValue();
            Intrinsics.checkNotNullParameter(key, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            requestBuilder.headers.add(key, value);
        }
        HttpRequest request = requestBuilder.build();

        // The callback is stored before the call is enqueued, so it is already set when a response
        // arrives.
        this.callback = callback;

        call = callFactory.newCall(request);
        call.enqueue(this);
    }

    @Override
    public final void cleanup() {
        try {
            InputStream localStream = stream;
            if (localStream != null) {
                localStream.close();
            }
        } catch (IOException e) {
            // Ignored.
        }
        Metadata localBody = responseBody;
        if (localBody != null) {
            localBody.close();
        }
        callback = null;
    }

    @Override
    public final void cancel() {
        HttpCall local = call;
        // If loadData has not run yet, the call is null and there is nothing to cancel.
        if (local != null) {
            local.cancel();
        }
    }

    @NonNull
    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public final DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }

        // The IOException goes to Glide unchanged.
        callback.onLoadFailed(e);
    }

    @Override
    public final void onResponse(@NonNull Outcome outcome) {
        // The body is kept even for unsuccessful responses, so cleanup still closes it.
        responseBody = outcome.body;

        if (outcome.isSuccessful()) {
            Metadata responseBody = this.responseBody;
            Preconditions.checkNotNull(responseBody);
            long contentLength = responseBody.contentLength();
            InputStream source = this.responseBody.source().inputStream();
            // The body stream is wrapped together with its content length, and the wrapper is kept
            // in the stream field so cleanup can close it.
            ResponseStream created = stream = new ResponseStream(source, contentLength);
            callback.onDataReady(created);
        } else {
            // An unsuccessful response is reported as an HttpException carrying its status code
            // and message.
            callback.onLoadFailed(new HttpException(outcome.code, outcome.message, null));
        }
    }
}
