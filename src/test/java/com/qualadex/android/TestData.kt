package com.qualadex.android

import android.content.ContentValues
import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import com.qualadex.android.model.App
import com.qualadex.android.model.UserAsset
import com.qualadex.android.model.user.UserRegistration
import com.qualadex.android.network.NetworkClient
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.sync.SyncUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/** Stores product variables the way a content sync does. */
fun putProductVars(context: Context, vararg variables: Pair<String, String>) {
    variables.forEach { (key, value) ->
        context.contentResolver.insert(DatabaseContract.ProductVariables.CONTENT_URI,
            ContentValues().apply { put("key", key); put("value", value) })
    }
    App.destroy()
}

/** Inserts one row through the provider; values are the row's columns. */
fun insertRow(context: Context, uri: android.net.Uri, vararg values: Pair<String, Any?>) {
    context.contentResolver.insert(uri, ContentValues().apply {
        values.forEach { (key, value) ->
            when (value) {
                is Int -> put(key, value)
                is Long -> put(key, value)
                is Boolean -> put(key, value)
                else -> put(key, value?.toString())
            }
        }
    })
}

/** Idles the main looper until the condition holds, for work that background threads hand back. */
fun waitFor(timeoutMillis: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Registers a user on the stand-in server and stores it as the app does after signing in. */
fun registerUser(context: Context, email: String): UserAsset {
    val response = NetworkClient.Builder(context).setMethod(NetworkClient.Method.POST)
        .setUrl("https://api.example/api/v3/registrations")
        .setRequestBody(UserRegistration("Test", email, "secret").toString())
        .buildAndRunSynchronously()
    val registered = AssetFactory.createAssetFromResponse(UserAsset::class.java, response.content)!!
    return SyncUtils.downloadStates(context, registered, UserAsset::class.java).assets.single() as UserAsset
}

/** Registers a user on the stand-in server and makes it the active user, as signing up does. */
fun registerActiveUser(context: Context): UserAsset =
    registerUser(context, "guest@example.com").also { UserHelper.setActiveUser(context, it.id) }

/** Stores users, given as the server's JSON, the way a sign-in does. */
fun insertUsers(context: Context, vararg users: String) {
    val operations = users.flatMap { Gson().fromJson(it, UserAsset::class.java).createInsertDatabaseOperations() }
    context.contentResolver.applyBatch(DatabaseContract.CONTENT_AUTHORITY, ArrayList(operations))
}

/** The first value of a flow, collected on the main thread as the screens collect theirs. */
fun <T> firstOf(flow: Flow<T>): T {
    var value: T? = null
    val job = CoroutineScope(Dispatchers.Main).launch { value = flow.first() }
    waitFor { job.isCompleted }
    @Suppress("UNCHECKED_CAST")
    return value as T
}
