/*
 * Maps one document in the friend_connections Firestore collection to a parcelable model. The
 * paired get and set PropertyName annotations make Firestore read and write snake_case field
 * names. DocumentId fills connectionId from the document ID. When connectedAt and updatedAt are
 * null at write time, ServerTimestamp has the server set them.
 */
package com.qualadex.android.model.social

import android.os.Parcelable
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.PropertyName
import com.google.firebase.firestore.ServerTimestamp
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * FriendConnection represents a friendship relationship between two users.
 * 
 * Firestore Collection: friend_connections
 * 
 * Document Structure:
 * {
 *   "user_id": "user123",
 *   "friend_id": "user456",
 *   "status": "connected",
 *   "connected_at": Timestamp,
 *   "updated_at": Timestamp
 * }
 */
@Parcelize
data class FriendConnection(
    @DocumentId
    var connectionId: String = "",
    
    @get:PropertyName("user_id")
    @set:PropertyName("user_id")
    var userId: String = "",
    
    @get:PropertyName("friend_id")
    @set:PropertyName("friend_id")
    var friendId: String = "",
    
    @get:PropertyName("status")
    @set:PropertyName("status")
    var status: String = Status.CONNECTED,
    
    @get:PropertyName("connected_at")
    @set:PropertyName("connected_at")
    @ServerTimestamp
    var connectedAt: Date? = null,
    
    @get:PropertyName("updated_at")
    @set:PropertyName("updated_at")
    @ServerTimestamp
    var updatedAt: Date? = null
) : Parcelable {
    
    /**
     * A connection built without a status defaults to CONNECTED.
     */
    object Status {
        const val CONNECTED = "connected"
        const val BLOCKED = "blocked"
    }
    
    companion object {
        const val COLLECTION_NAME = "friend_connections"
        
        /**
         * These names must stay identical to the PropertyName strings above.
         */
        const val FIELD_USER_ID = "user_id"
        const val FIELD_FRIEND_ID = "friend_id"
        const val FIELD_STATUS = "status"
    }
}
