/*
 * Builds and sends one HTTP request through HttpURLConnection and turns the outcome into a
 * Response. A Builder collects the method, URL, body, user and headers. buildAndRunSynchronously
 * opens a connection to the URL that resolve returns, sends the request, and fills the Response
 * with the status, the body and an error message. buildAndRun does the same on a shared thread
 * pool and reports back on the main thread. I/O and runtime exceptions become an unsuccessful
 * Response rather than escaping the builder.
 */
package com.qualadex.android.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.qualadex.android.Debug;
import com.qualadex.android.model.UserAsset;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's HTTP requests. When the system property {@value #SERVER_PROPERTY} is set (e.g.
 * http://127.0.0.1:8765), every request goes to that server instead of the one its URL names,
 * keeping the URL's path and query.
 */
public class NetworkClient {

    public static final String SERVER_PROPERTY = "qualadex.server";

    /**
     * A cached pool reuses idle threads and starts new ones as needed, so concurrent requests do
     * not queue behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public enum Method {
        GET, POST, PUT, DELETE
    }

    public interface Callback {
        void success(@NonNull Response response);

        void failed(@NonNull Response response);
    }

    public static class Builder {

        private Method method = Method.GET;
        private String url;
        private String requestBody;
        private UserAsset userAsset;
        private final Map<String, String> headers = new LinkedHashMap<>();

        /**
         * The context is not kept or used.
         */
        public Builder(@NonNull Context context) {
        }

        public Builder setMethod(@NonNull Method method) {
            this.method = method;
            return this;
        }

        public Builder method(@NonNull Method method) {
            return setMethod(method);
        }

        public Builder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        public Builder url(@NonNull String url) {
            return setUrl(url);
        }

        public Builder setRequestBody(@Nullable String requestBody) {
            this.requestBody = requestBody;
            return this;
        }

        public Builder requestBody(@Nullable String requestBody) {
            return setRequestBody(requestBody);
        }

        /** Requests made for a user carry its token. */
        public Builder setUserAsset(@Nullable UserAsset userAsset) {
            this.userAsset = userAsset;
            return this;
        }

        public Builder userAsset(@Nullable UserAsset userAsset) {
            return setUserAsset(userAsset);
        }

        public Builder header(@NonNull String name, @NonNull String value) {
            headers.put(name, value);
            return this;
        }

        @NonNull
        public Response buildAndRunSynchronously() {
            Response response = new Response();
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) resolve(url).openConnection();
                connection.setRequestMethod(method.name());
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                connection.setRequestProperty("Accept", "application/json");
                // Set before the custom headers, so a header named Authorization added through
                // header replaces this one.
                if (userAsset != null && userAsset.getAuthenticationToken() != null) {
                    connection.setRequestProperty("Authorization", "Token token=" + userAsset.getAuthenticationToken());
                }
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                if (requestBody != null) {
                    connection.setDoOutput(true);
                    // Set after the custom headers, so whenever there is a body it overrides any
                    // Content-Type given through header.
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(requestBody.getBytes(StandardCharsets.UTF_8));
                    }
                }
                response.status = connection.getResponseCode();
                // Only statuses 200 to 299 count as success. Any other status reads the error
                // stream, which may be null when the server sent no body, and content then stays
                // unset.
                response.successful = response.status >= 200 && response.status < 300;
                InputStream in = response.successful ? connection.getInputStream() : connection.getErrorStream();
                if (in != null) {
                    try (InputStream body = in) {
                        response.content = new String(body.readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
                if (!response.successful) {
                    response.message = errorMessage(response.content);
                }
            } catch (IOException | RuntimeException e) {
                Debug.v("url: %s, exception: %s", url, e);
                // This covers connect and read failures, timeouts and bad URLs from resolve.
                // status keeps whatever value it held when the exception struck.
                response.successful = false;
                response.message = e.getMessage();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            Debug.v("%s %s: %s", method, url, response);
            return response;
        }

        /** Runs the request off the main thread and hands the response to the callback on it. */
        public void buildAndRun(@NonNull Callback callback) {
            // Built here, on the calling thread, but bound to the main looper, so the callback
            // always runs on the main thread whichever thread called.
            Handler handler = new Handler(Looper.getMainLooper());
            EXECUTOR.execute(() -> {
                // The builder's fields are read on the pool thread, so they should not be changed
                // until the callback runs.
                Response response = buildAndRunSynchronously();
                handler.post(() -> {
                    if (response.successful) {
                        callback.success(response);
                    } else {
                        callback.failed(response);
                    }
                });
            });
        }
    }

    /** The URL to call: the given one, or its path and query on the server the setting names. */
    @NonNull
    static URL resolve(@NonNull String url) throws IOException {
        // An empty value counts as unset, so clearing the property restores the URL as given.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return new URL(url);
        }
        URI uri = URI.create(url);
        // The raw forms keep percent-encoding, and the fragment is dropped. For path /v1/users and
        // query page=2, this gives /v1/users?page=2.
        String pathAndQuery = uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        // Trailing slashes are stripped from the server first, so a server ending in / and a path
        // starting with / do not join as //.
        return new URL(server.replaceAll("/+$", "") + pathAndQuery);
    }

    @Nullable
    private static String errorMessage(@Nullable String content) {
        try {
            // A body that is not JSON at all, or not an object with a string message, makes this
            // return the raw content instead.
            JsonElement element = JsonParser.parseString(content);
            if (element.isJsonObject() && element.getAsJsonObject().has("message")) {
                return element.getAsJsonObject().get("message").getAsString();
            }
        } catch (RuntimeException e) {
            Debug.v("content is no JSON: %s", e);
        }
        return content;
    }
}
