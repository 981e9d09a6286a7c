package com.qualadex.android.model.social

import android.os.Parcelable
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.PropertyName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A friend invite from one user to another, sent with the receiver's invite code. Its status is
 * "pending" until the receiver accepts or declines it ("accepted", "declined").
 *
 * Firestore Collection: friend_invites, one document per invite, its id the invite id.
 */
@Parcelize
data class FriendInvite(
    @DocumentId var inviteId: String = "",

    @get:PropertyName(FIELD_FROM_USER_ID)
    @set:PropertyName(FIELD_FROM_USER_ID)
    var fromUserId: String = "",

    @get:PropertyName(FIELD_FROM_USER_NAME)
    @set:PropertyName(FIELD_FROM_USER_NAME)
    var fromUserName: String = "",

    @get:PropertyName(FIELD_TO_USER_ID)
    @set:PropertyName(FIELD_TO_USER_ID)
    var toUserId: String = "",

    @get:PropertyName(FIELD_STATUS)
    @set:PropertyName(FIELD_STATUS)
    var status: String = "pending",

    @get:PropertyName(FIELD_INVITE_CODE)
    @set:PropertyName(FIELD_INVITE_CODE)
    var inviteCode: String = "",

    @get:PropertyName(FIELD_RESPONDED_AT)
    @set:PropertyName(FIELD_RESPONDED_AT)
    var respondedAt: Date? = null
) : Parcelable {

    companion object {
        const val FIELD_FROM_USER_ID = "from_user_id"
        const val FIELD_FROM_USER_NAME = "from_user_name"
        const val FIELD_TO_USER_ID = "to_user_id"
        const val FIELD_STATUS = "status"
        const val FIELD_INVITE_CODE = "invite_code"
        const val FIELD_RESPONDED_AT = "responded_at"
    }
}
