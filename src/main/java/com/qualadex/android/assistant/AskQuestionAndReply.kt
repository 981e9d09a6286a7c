/*
 * Asks the assistant a question in the given thread, hands the reply to the callback on the main
 * thread, then audits it in a separate IO coroutine.
 */
package com.qualadex.android.assistant

import android.content.Context
import com.qualadex.android.model.BaseAsset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.askQuestionAndReply(
        context: Context,
        asset: BaseAsset?,
        question: String,
        additionalInstructions: String?,
        threadUUID: String,
        callback: (String) -> Unit
) {
    // Get response for provided asset and question
    val aiData = Assistant.askQuestionTask(
            context,
            asset,
            question,
            additionalInstructions,
            null,
            threadUUID
    )

    // withContext suspends until the callback returns, so the audit launch always follows
    // delivery; a null aiData still reaches both steps.
    withContext(Dispatchers.Main) {
        // Send back response on the main thread
        deliverResponse(callback, aiData, context)
    }

    // Audit
    launch(Dispatchers.IO) {
        auditAnswer(context, aiData)
    }
}
