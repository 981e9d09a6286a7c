package com.qualadex.android.model;

/**
 * Content the app syncs with the server, named by its id and type (as in analytics properties).
 */
public interface Syncable {

    int getId();

    String getType();
}
