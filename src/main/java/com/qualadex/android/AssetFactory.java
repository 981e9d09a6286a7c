/*
 * Parses the envelope with Gson's tree parser and maps each element of its "assets" array to the
 * requested class through one shared Gson instance. Turning an asset back into a tree uses the
 * same instance, so both directions see the same fields. createAssetFromResponse builds on
 * createAssetsFromResponse.
 */
package com.qualadex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualadex.android.model.ResponseData;

/**
 * Builds assets from the API's JSON envelope {"assets": [...]}, by the assets' exposed Gson names.
 */
public final class AssetFactory {

    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    private AssetFactory() {
    }

    /** The envelope's assets; none when the JSON holds no envelope. */
    @NonNull
    public static <T> ResponseData<T> createAssetsFromResponse(@NonNull Class<T> assetClass, @Nullable String json) {
        ResponseData<T> responseData = new ResponseData<>();
        try {
            // Null JSON is parsed as an empty string, which either gives a non-object or throws,
            // so the result stays empty either way.
            JsonElement element = JsonParser.parseString(json == null ? "" : json);
            if (element.isJsonObject() && element.getAsJsonObject().has("assets")) {
                // An element that fails to map ends the loop; the assets mapped before it stay in
                // the result.
                for (JsonElement asset : element.getAsJsonObject().getAsJsonArray("assets")) {
                    responseData.assets.add(createAsset(assetClass, asset));
                }
            }
        } catch (RuntimeException e) {
            // Malformed JSON and mapping failures are logged, not thrown, and the caller gets
            // whatever was collected.
            Debug.v("exception: %s", e);
        }
        return responseData;
    }

    /** The envelope's first asset, or null. */
    @Nullable
    public static <T> T createAssetFromResponse(@NonNull Class<T> assetClass, @Nullable String json) {
        ResponseData<T> responseData = createAssetsFromResponse(assetClass, json);
        return responseData.assets.isEmpty() ? null : responseData.assets.get(0);
    }

    @NonNull
    public static <T> T createAsset(@NonNull Class<T> assetClass, @NonNull JsonElement asset) {
        return GSON.fromJson(asset, assetClass);
    }

    @NonNull
    public static JsonObject toJson(@NonNull Object asset) {
        // getAsJsonObject throws IllegalStateException when the asset does not serialize to a JSON
        // object.
        return GSON.toJsonTree(asset).getAsJsonObject();
    }
}
