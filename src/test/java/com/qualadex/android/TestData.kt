package com.qualadex.android

import android.content.ContentValues
import android.content.Context
import com.qualadex.android.model.App
import com.qualadex.android.provider.DatabaseContract

/** Stores product variables the way a content sync does. */
fun putProductVars(context: Context, vararg variables: Pair<String, String>) {
    variables.forEach { (key, value) ->
        context.contentResolver.insert(DatabaseContract.ProductVariables.CONTENT_URI,
            ContentValues().apply { put("key", key); put("value", value) })
    }
    App.destroy()
}
