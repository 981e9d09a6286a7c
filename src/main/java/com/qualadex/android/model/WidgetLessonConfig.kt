/*
 * Holds one widget lesson's icon attachment id, serializable and parcelable as an Asset.
 */
package com.qualadex.android.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no default, decoding JSON without icon_attachment_id fails.
 */
@Serializable
@Parcelize
data class WidgetLessonConfig(@SerialName("icon_attachment_id") var iconAttachmentId: Int) : Asset()
