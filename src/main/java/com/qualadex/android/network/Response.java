package com.qualadex.android.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The outcome of a request: whether it succeeded, its HTTP status and body, and the server's
 * message when it failed.
 */
public class Response {

    public boolean successful;
    public int status;
    @Nullable
    public String content;
    @Nullable
    public String message;

    @NonNull
    @Override
    public String toString() {
        return "Response{successful=" + successful + ", status=" + status + ", message=" + message + "}";
    }
}
