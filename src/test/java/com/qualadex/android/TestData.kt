package com.qualadex.android

import android.content.ContentValues
import android.content.Context
import android.os.Looper
import com.qualadex.android.model.App
import com.qualadex.android.model.UserAsset
import com.qualadex.android.model.user.UserRegistration
import com.qualadex.android.network.NetworkClient
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.sync.SyncUtils
import org.robolectric.Shadows.shadowOf

/** Stores product variables the way a content sync does. */
fun putProductVars(context: Context, vararg variables: Pair<String, String>) {
    variables.forEach { (key, value) ->
        context.contentResolver.insert(DatabaseContract.ProductVariables.CONTENT_URI,
            ContentValues().apply { put("key", key); put("value", value) })
    }
    App.destroy()
}

/** Registers a user on the stand-in server and makes it the active user, as signing up does. */
fun registerActiveUser(context: Context): UserAsset {
    val response = NetworkClient.Builder(context).setMethod(NetworkClient.Method.POST)
        .setUrl("https://api.example/api/v3/registrations")
        .setRequestBody(UserRegistration("Guest", "guest@example.com", "secret").toString())
        .buildAndRunSynchronously()
    val user = AssetFactory.createAssetFromResponse(UserAsset::class.java, response.content)!!
    SyncUtils.downloadStates(context, user, UserAsset::class.java)
    UserHelper.setActiveUser(context, user.id)
    return user
}

/** Runs the main looper until the condition holds, giving background work time to post. */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "Timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
