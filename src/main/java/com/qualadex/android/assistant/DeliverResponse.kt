/*
 * Hands the callback the assistant's reply text, or a localized fallback message when the data or
 * its response is null.
 */
package com.qualadex.android.assistant

import android.content.Context
import com.qualadex.android.R

internal fun deliverResponse(
        callback: (String) -> Unit,
        aiData: Assistant.AiData?,
        context: Context
) {
    val response = aiData?.response ?: context.getString(R.string.something_went_wrong)

    // Deliver response
    callback(response)
}
