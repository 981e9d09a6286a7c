package com.qualadex.android

import android.content.ContentValues
import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import com.qualadex.android.model.App
import com.qualadex.android.model.UserAsset
import com.qualadex.android.provider.DatabaseContract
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

/** Stores users, given as the server's JSON, the way a sign-in does. */
fun insertUsers(context: Context, vararg users: String) {
    val operations = users.flatMap { Gson().fromJson(it, UserAsset::class.java).createInsertDatabaseOperations() }
    context.contentResolver.applyBatch(DatabaseContract.CONTENT_AUTHORITY, ArrayList(operations))
}

/** Runs the main looper until the condition holds, for work that other threads hand to it. */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    do {
        check(System.currentTimeMillis() < deadline) { "Condition not met in time" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    } while (!condition())
}

/** The first value of a flow, collected on the main thread as the screens collect theirs. */
fun <T> firstOf(flow: Flow<T>): T {
    var value: T? = null
    val job = CoroutineScope(Dispatchers.Main).launch { value = flow.first() }
    idleUntil { job.isCompleted }
    @Suppress("UNCHECKED_CAST")
    return value as T
}
