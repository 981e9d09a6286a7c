/*
 * Forwards answer data, possibly null, to the assistant's audit step.
 */
package com.qualadex.android.assistant

import android.content.Context

internal fun auditAnswer(context: Context, aiData: Assistant.AiData?) {
    Assistant.auditData(context, aiData)
}
