package com.qualadex.android.network;

import com.qualadex.android.model.BaseAsset;

import java.util.ArrayList;

/**
 * Assets a download brought, and whether it succeeded.
 */
public class AssetData {

    public boolean successful;
    public ArrayList<BaseAsset> assets = new ArrayList<>();
}
