package com.qualadex.android.model;

import java.util.ArrayList;

/**
 * The API's envelope: {"assets": [...]}.
 */
public class ResponseData<T> {

    public ArrayList<T> assets = new ArrayList<>();
}
