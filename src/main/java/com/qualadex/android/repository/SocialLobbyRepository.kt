/*
 * Keeps a social network of users, friend connections and invites in Firestore. One-shot reads and
 * writes are suspend functions that return Result, and live views are callbackFlows that follow
 * snapshot listeners. A user document keyed by userId is created once with an invite code derived
 * from a hash, then refreshed on later calls. Other users find it by that code in
 * sendInviteByCode, which writes a pending invite. acceptInvite writes two connection documents,
 * one per direction; getFriends joins the caller's direction with user profiles, and removeFriend
 * deletes both directions.
 */
package com.qualadex.android.repository

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.persistentCacheSettings
import com.qualadex.android.Debug
import com.qualadex.android.R
import com.qualadex.android.model.social.FriendConnection
import com.qualadex.android.model.social.FriendInvite
import com.qualadex.android.model.social.SocialLobbyUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Date
import java.util.UUID

/**
 * Firestore implementation for Social Lobby operations.
 * Manages users, friend connections, and invites.
 *
 * Collections:
 * - social_lobby_users: User network profiles
 * - friend_connections: Bidirectional friend relationships
 * - friend_invites: Pending, accepted, and declined invites
 *
 * Note: Uses the default Firestore app instance.
 */
class SocialLobbyRepository {

    /**
     * Shared by every repository instance, so the cache settings step runs at most once per
     * process, however many repositories are built.
     */
    companion object {
        private const val COLLECTION_USERS = "social_lobby_users"
        private const val COLLECTION_CONNECTIONS = "friend_connections"
        private const val COLLECTION_INVITES = "friend_invites"

        /**
         * Becomes true after the first attempt on both the success and the exception path, so a
         * failed attempt is never retried.
         */
        private var isFirestoreInitialized = false

        /**
         * Get a reference to the Firestore instance.
         * Offline persistence is enabled on first access.
         */
        private fun getFirestoreInstance(): FirebaseFirestore {
            // Firestore throws if settings are assigned after the instance has started operations,
            // which is why the catch below still marks the step as done.
            val firestore = FirebaseFirestore.getInstance()

            // Enable offline persistence if not already done
            if (!isFirestoreInitialized) {
                try {
                    // The empty builder block selects the persistent local cache with its default
                    // settings.
                    val settings = FirebaseFirestoreSettings.Builder()
                        .setLocalCacheSettings(persistentCacheSettings {
                        })
                        .build()

                    firestore.firestoreSettings = settings
                    isFirestoreInitialized = true
                    Debug.v("Firestore: Offline persistence enabled")
                } catch (e: Exception) {
                    // Settings may have already been set, this is fine
                    Debug.v("Firestore: Settings already configured - %s", e.message)
                    isFirestoreInitialized = true
                }
            }

            return firestore
        }
    }

    /**
     * Resolved at construction, so building the first repository triggers the one-time settings
     * step in the companion.
     */
    private val firestore: FirebaseFirestore = getFirestoreInstance()

    /**
     * Initialize or update user in Firestore
     * Uses document userId as the main userId
     */
    suspend fun initializeUser(
        userId: String,
        email: String,
        displayName: String,
        isVip: Boolean
    ): Result<SocialLobbyUser> {
        // Every exception becomes Result.failure, including the NullPointerException from the
        // non-null assertion on the re-read profile.
        return try {
            Debug.v("Firestore: Initializing user - userId=%s, email=%s, displayName=%s, isVip=%s",
                    userId, email, displayName, isVip)

            // Check if user already exists using userId as the document ID
            val userDoc = firestore.collection(COLLECTION_USERS)
                .document(userId)

            Debug.v("Firestore: Getting user document from collection=%s, docId=%s",
                    COLLECTION_USERS, userId)
            // Source.DEFAULT reads from the server and falls back to the local cache when the
            // server cannot be reached, so the existence check can be answered from cache.
            val userSnapshot = userDoc.get(Source.DEFAULT).await()
            Debug.v("Firestore: User document exists=%s, fromCache=%s",
                    userSnapshot.exists(), userSnapshot.metadata.isFromCache)

            val user = if (userSnapshot.exists()) {
                // User exists - update and return the refreshed user
                Debug.v("Firestore: Updating existing user")
                // Only these five fields are written, so invite_code, created_at and the stored
                // question total of an existing user keep their values.
                val updates = mapOf(
                    "email" to email,
                    "display_name" to displayName,
                    "is_vip" to isVip,
                    "is_online" to true,
                    "last_active" to Date()
                )
                Debug.v("Firestore: Update data=%s", updates)
                userDoc.update(updates).await()
                Debug.v("Firestore: User updated successfully")
                // Re-reading after the update returns the whole stored profile, including fields
                // this call never sets. If the document has meanwhile disappeared, the assertion
                // throws and the catch turns it into a failure.
                userDoc.get(Source.DEFAULT).await().toObject(SocialLobbyUser::class.java)!!
            } else {
                // New user - create with generated 8-character invite code
                Debug.v("Firestore: Creating new user with invite code")

                // Generate 8-character invite code based on user ID
                val inviteCode = generateUniqueInviteCode(userId)
                // Generating the code queries the server. Offline, that query throws, and creating
                // a new user fails as a whole.
                Debug.v("Firestore: Generated invite code=%s", inviteCode)

                // Get total questions answered from local database
                val totalQuestionsAnswered = withContext(Dispatchers.IO) {
                    // Runs on the IO dispatcher. Any error while reading the local count falls
                    // back to 0, so profile creation is not blocked by the local database.
                    try {
                        val optionDao = com.qualadex.android.di.RepositoryProvider.provideOptionDao()
                        optionDao.getAnsweredCount().toLong()
                    } catch (e: Exception) {
                        Debug.e("Error getting answered count for new user: %s", e.message)
                        0L
                    }
                }

                // The local answered count seeds practiceQuestionsTotal only here, when the user
                // is created. The update branch above never touches it again.
                val newUser = SocialLobbyUser(
                    userId = userId,
                    inviteCode = inviteCode,
                    email = email,
                    displayName = displayName,
                    isOnline = true,
                    isVip = isVip,
                    practiceQuestionsTotal = totalQuestionsAnswered,
                    lastActive = Date(),
                    createdAt = Date()
                )
                Debug.v("Firestore: Setting new user document: %s", newUser)
                // set writes the complete object, so createdAt is recorded only on this creation
                // path.
                userDoc.set(newUser).await()
                Debug.v("Firestore: New user created successfully")
                newUser
            }

            Debug.v("Firestore: User initialization completed successfully")
            Result.success(user)
        } catch (e: Exception) {
            Debug.e("Firestore: Failed to initialize user - %s: %s", e.javaClass.simpleName, e.message, e)
            Result.failure(e)
        }
    }

    /**
     * Generate a unique 8-character invite code from user ID using SHA-256 hash.
     * Uses A-Z and 2-9, excluding I, O, 0 and 1 to avoid confusion.
     * If collision occurs (extremely rare), adds a counter and retries.
     */
    private suspend fun generateUniqueInviteCode(userId: String): String {
        // 32 symbols, so each output character takes one base-32 digit, about 5 bits. Eight
        // characters therefore use 40 of the 63 bits left after the sign bit is cleared.
        val chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789" // 32 characters, no 0 or O
        // The counter is appended to the hash input, so for userId "abc" the attempts hash "abc0",
        // "abc1" and so on. A given userId always yields the same first candidate.
        var counter = 0

        while (true) {
            // Hash the userId with counter to create a consistent but unique code
            val input = "$userId$counter"
            // toByteArray encodes with UTF-8, so the digest, and therefore the code, is the same
            // on every device.
            val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())

            // Convert first 8 bytes of hash to a long
            var value = ByteBuffer.wrap(bytes).long
            // Clear the sign bit to avoid negative numbers
            value = value and Long.MAX_VALUE

            // Convert to 8-character code
            val builder = StringBuilder()
            // Digits are produced least significant first. For a value of 70, the first index is
            // 70 % 32 = 6, giving 'G', and the value becomes 2. The next index is 2, giving 'C',
            // and the remaining six digits are 0, giving 'A'.
            repeat(8) {
                val index = (value % chars.length).toInt()
                builder.append(chars[index])
                value /= chars.length
            }

            // Reversing puts the most significant digit first, so the value 70 from the example
            // becomes "AAAAAACG".
            val inviteCode = builder.reverse().toString()

            // Check if this invite code already exists
            val existingUser = firestore.collection(COLLECTION_USERS)
                .whereEqualTo("invite_code", inviteCode)
                .limit(1)
                .get(Source.SERVER) // Use SERVER source to avoid caching issues
                .await()

            // A candidate is kept when no document holds it, or when the one match is the caller's
            // own document. Because Source.SERVER forces a network read, this check throws instead
            // of using cache when offline.
            if (existingUser.documents.isEmpty() || existingUser.documents[0].id == userId) {
                // Code is unique or belongs to this user
                if (counter > 0) {
                    Debug.v("Firestore: A unique 8-character invite code '%s' was generated for userId '%s' after %d attempts due to a hash collision.",
                            inviteCode, userId, counter)
                } else {
                    Debug.v("Firestore: Generated unique 8-character invite code '%s' for userId '%s'.",
                            inviteCode, userId)
                }
                return inviteCode
            }

            // Collision detected, try again with different counter
            Debug.v("Firestore: Invite code collision for '%s'. This is extremely rare. Retrying...", inviteCode)
            // A new counter changes the hash input entirely. The loop has no upper bound and ends
            // only when a free code is found.
            counter++
        }
    }

    /**
     * Observe user changes in real-time
     */
    fun observeUser(userId: String): Flow<SocialLobbyUser> = callbackFlow {
        // The listener emits the parsed profile on every change of the single user document.
        val listener = firestore.collection(COLLECTION_USERS)
            .document(userId)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    // Closing with the error ends the flow, and collectors receive the exception.
                    close(error)
                    return@addSnapshotListener
                }
                // A snapshot of a missing document converts to null, so nothing is emitted until
                // the document exists.
                snapshot?.toObject(SocialLobbyUser::class.java)?.let { user ->
                    trySend(user)
                }
            }
        // The listener is removed when the collector cancels or the flow closes, which stops
        // further snapshot callbacks.
        awaitClose { listener.remove() }
    }

    /**
     * Send friend invite by invite code
     */
    suspend fun sendInviteByCode(
        context: Context,
        fromUserId: String,
        inviteCode: String
    ): Result<FriendInvite> {
        return try {
            // Convert invite code to uppercase for case-insensitive search
            val uppercaseCode = inviteCode.uppercase()
            // Uppercasing matches what initializeUser stores, since generated codes use only
            // uppercase letters and digits. Lowercase input therefore still finds its owner.
            Debug.v("Firestore: Sending invite by code - from=%s, code=%s (searching for %s)",
                    fromUserId, inviteCode, uppercaseCode)

            // Get the sender's display name
            val fromUserDoc = firestore.collection(COLLECTION_USERS)
                .document(fromUserId)
                .get()
                .await()
            // A missing sender profile or missing name does not stop the invite. The invite just
            // carries an empty fromUserName.
            val fromUserDisplayName = fromUserDoc.getString("display_name") ?: ""

            // Look up user by invite code
            // Use DEFAULT source to allow cached data when offline
            val userResult = firestore.collection(COLLECTION_USERS)
                .whereEqualTo("invite_code", uppercaseCode)
                .get(Source.DEFAULT)
                .await()

            // The query has no limit. If several documents share a code, the first one returned is
            // used below.
            if (userResult.isEmpty) {
                Debug.w("Firestore: Invalid invite code - no user found")
                return Result.failure(Exception(
                    context.getString(R.string.social_lobby_error_invalid_invite_code)
                ))
            }

            // Get the user from the query result
            val toUser = userResult.documents.first().toObject(SocialLobbyUser::class.java)!!
            // fromCache shows whether the target was resolved from the offline cache rather than
            // the server.
            Debug.v("Firestore: Found user with invite code - toUserId=%s, fromCache=%s",
                    toUser.userId, userResult.metadata.isFromCache)

            // Validate not self-invite
            if (toUser.userId == fromUserId) {
                // The self check compares the stored userId field of the matched profile, not the
                // document id.
                Debug.w("Firestore: User attempting to invite themselves")
                return Result.failure(Exception(
                    context.getString(R.string.social_lobby_error_cannot_invite_yourself)
                ))
            }

            // Check if already friends
            val existingConnection = firestore.collection(COLLECTION_CONNECTIONS)
                .whereEqualTo("user_id", fromUserId)
                .whereEqualTo("friend_id", toUser.userId)
                .get(Source.DEFAULT)
                .await()

            // Only the sender-to-target direction is checked, since acceptInvite always writes
            // both directions together. Repeated sends to the same user each create a separate
            // pending invite with its own UUID.
            if (!existingConnection.isEmpty) {
                Debug.w("Firestore: Users are already friends")
                return Result.failure(Exception(
                    context.getString(R.string.social_lobby_error_already_connected)
                ))
            }

            // Create invite
            val invite = FriendInvite(
                inviteId = UUID.randomUUID().toString(),
                fromUserId = fromUserId,
                fromUserName = fromUserDisplayName,
                toUserId = toUser.userId,
                status = "pending",
                inviteCode = uppercaseCode
            )

            // The UUID is also the document id, which lets acceptInvite and declineInvite address
            // the invite directly.
            Debug.v("Firestore: Creating invite document - inviteId=%s", invite.inviteId)
            firestore.collection(COLLECTION_INVITES)
                .document(invite.inviteId)
                .set(invite)
                .await()

            Debug.v("Firestore: Invite sent successfully by code")
            Result.success(invite)
        } catch (e: Exception) {
            Debug.e("Firestore: Failed to send invite by code - %s: %s", e.javaClass.simpleName, e.message, e)
            Result.failure(e)
        }
    }

    /**
     * Observe pending invites in real-time
     */
    fun getPendingInvites(userId: String): Flow<List<FriendInvite>> = callbackFlow {
        // Each snapshot emits the full current list of pending invites addressed to userId. It
        // emits an empty list when there are none.
        val listener = firestore.collection(COLLECTION_INVITES)
            .whereEqualTo("to_user_id", userId)
            .whereEqualTo("status", "pending")
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    close(error)
                    return@addSnapshotListener
                }
                val invites = snapshot?.toObjects(FriendInvite::class.java) ?: emptyList()
                // The result of trySend is ignored, so an emission the channel cannot take is
                // silently skipped.
                trySend(invites)
            }
        awaitClose { listener.remove() }
    }

    /**
     * Accept an invite
     */
    suspend fun acceptInvite(inviteId: String): Result<Unit> {
        // The order is: read the invite, check it is pending, mark it accepted, then write the two
        // connections.
        return try {
            Debug.v("Firestore: Accepting invite - inviteId=%s", inviteId)

            // Only a pending invite is accepted, so a repeated or late accept adds no connections.
            val inviteDoc = firestore.collection(COLLECTION_INVITES)
                .document(inviteId)
            // Use DEFAULT source - can work offline with cache
            val inviteSnapshot = inviteDoc.get(Source.DEFAULT).await()
            // toObject returns null for a missing document, which becomes a failure with no
            // writes.
            val invite = inviteSnapshot.toObject(FriendInvite::class.java) ?: run {
                Debug.e("Firestore: Invite not found")
                return Result.failure(Exception("Invite not found"))
            }

            Debug.v("Firestore: Found invite - from=%s, to=%s", invite.fromUserId, invite.toUserId)
            if (invite.status != "pending") {
                return Result.failure(Exception("Invite already ${invite.status}"))
            }

            // Update invite status
            inviteDoc.update(
                mapOf(
                    "status" to "accepted",
                    "responded_at" to FieldValue.serverTimestamp()
                )
            ).await()
            // The status is written before the connections. If either connection write below
            // throws, the invite stays accepted and the error is returned as a failure.
            Debug.v("Firestore: Invite status updated to ACCEPTED")

            // Create bidirectional friend connections
            val senderConnection = FriendConnection(
                connectionId = UUID.randomUUID().toString(),
                userId = invite.fromUserId,
                friendId = invite.toUserId,
                status = "connected"
            )

            // Each direction gets its own document with a fresh UUID. This lets getFriends query
            // by user_id alone and lets removeFriend delete each side separately.
            val receiverConnection = FriendConnection(
                connectionId = UUID.randomUUID().toString(),
                userId = invite.toUserId,
                friendId = invite.fromUserId,
                status = "connected"
            )

            Debug.v("Firestore: Creating bidirectional connections")
            // The two writes are separate and not batched. The first can persist even if the
            // second fails.
            firestore.collection(COLLECTION_CONNECTIONS)
                .document(senderConnection.connectionId)
                .set(senderConnection)
                .await()

            firestore.collection(COLLECTION_CONNECTIONS)
                .document(receiverConnection.connectionId)
                .set(receiverConnection)
                .await()

            Debug.v("Firestore: Friend connections created successfully")
            Result.success(Unit)
        } catch (e: Exception) {
            Debug.e("Firestore: Failed to accept invite - %s: %s", e.javaClass.simpleName, e.message, e)
            Result.failure(e)
        }
    }

    /**
     * Decline an invite
     */
    suspend fun declineInvite(inviteId: String): Result<Unit> {
        // There is no status check, so any existing invite is set to declined, whatever its
        // current status. Firestore update fails for a missing document, and that error is
        // returned as a failure.
        return try {
            Debug.v("Firestore: Declining invite - inviteId=%s", inviteId)

            firestore.collection(COLLECTION_INVITES)
                .document(inviteId)
                .update(
                    mapOf(
                        "status" to "declined",
                        "responded_at" to FieldValue.serverTimestamp()
                    )
                )
                .await()

            Debug.v("Firestore: Invite declined successfully")
            Result.success(Unit)
        } catch (e: Exception) {
            Debug.e("Firestore: Failed to decline invite - %s: %s", e.javaClass.simpleName, e.message, e)
            Result.failure(e)
        }
    }

    /**
     * Observe friends in real-time
     */
    fun getFriends(userId: String): Flow<List<SocialLobbyUser>> = callbackFlow {
        // Counts the connection snapshots, so a profile fetch that a newer snapshot overtook is dropped.
        var snapshotCount = 0
        // Each connection snapshot for userId is turned into a fresh list of friend profiles.
        val listener = firestore.collection(COLLECTION_CONNECTIONS)
            .whereEqualTo("user_id", userId)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    close(error)
                    return@addSnapshotListener
                }

                // Connection documents without a friend_id string are skipped, not treated as
                // errors.
                val friendIds = snapshot?.documents?.mapNotNull {
                    it.getString("friend_id")
                } ?: emptyList()
                // Both the snapshot listener and the Task callbacks run on the main thread by
                // default, so this counter is read and written on one thread.
                val snapshotNumber = ++snapshotCount

                // An empty list is sent at once, with no profile query. It also makes any older
                // fetch still in flight stale.
                if (friendIds.isEmpty()) {
                    trySend(emptyList())
                } else {
                    // Fetch friend profiles, at most 30 ids per whereIn query
                    Tasks.whenAllSuccess<QuerySnapshot>(friendIds.chunked(30).map { ids ->
                        firestore.collection(COLLECTION_USERS)
                            .whereIn(FieldPath.documentId(), ids)
                            .get()
                    })
                        .addOnSuccessListener { usersSnapshots ->
                            val friends = usersSnapshots.flatMap { it.toObjects(SocialLobbyUser::class.java) }
                            // This drops results from fetches that a newer snapshot overtook. For
                            // example, if snapshot 1's fetch finishes after snapshot 2 arrived,
                            // snapshotNumber 1 differs from snapshotCount 2, so it is dropped.
                            // Friends without a profile document are simply absent from the list.
                            if (snapshotNumber == snapshotCount) trySend(friends)
                        }
                        .addOnFailureListener { error ->
                            close(error)
                        }
                }
            }
        // Removing the listener on close stops new fetches, but fetches already started can still
        // finish.
        awaitClose { listener.remove() }
    }

    /**
     * Remove a friend connection
     */
    suspend fun removeFriend(userId: String, friendId: String): Result<Unit> {
        // Each direction is queried and its matching documents are deleted one by one. If no
        // documents match, the method still returns success.
        return try {
            Debug.v("Firestore: Removing friend - userId=%s, friendId=%s", userId, friendId)

            // Remove both directions of the connection
            val connections = firestore.collection(COLLECTION_CONNECTIONS)
                .whereEqualTo("user_id", userId)
                .whereEqualTo("friend_id", friendId)
                .get()
                .await()

            connections.documents.forEach { doc ->
                doc.reference.delete().await()
            }

            // If this query or a delete throws, the deletes already done stay done, and the error
            // is returned as a failure.
            val reverseConnections = firestore.collection(COLLECTION_CONNECTIONS)
                .whereEqualTo("user_id", friendId)
                .whereEqualTo("friend_id", userId)
                .get()
                .await()

            // Duplicate reverse connection documents are all deleted, since every match is
            // iterated.
            reverseConnections.documents.forEach { doc ->
                doc.reference.delete().await()
            }

            Debug.v("Firestore: Friend removed successfully")
            Result.success(Unit)
        } catch (e: Exception) {
            Debug.e("Firestore: Failed to remove friend - %s: %s", e.javaClass.simpleName, e.message, e)
            Result.failure(e)
        }
    }

    /**
     * Update user's online status
     */
    suspend fun updateOnlineStatus(userId: String, isOnline: Boolean): Result<Unit> {
        // update requires the user document to exist, so calling this before initializeUser
        // returns a failure.
        return try {
            Debug.v("Firestore: Updating online status - userId=%s, isOnline=%s", userId, isOnline)

            firestore.collection(COLLECTION_USERS)
                .document(userId)
                .update(
                    mapOf(
                        "is_online" to isOnline,
                        "last_active" to Date()
                    )
                )
                .await()

            // last_active is set from the device clock via Date(), unlike responded_at on invites,
            // which uses the server timestamp.
            Debug.v("Firestore: Online status updated successfully")
            Result.success(Unit)
        } catch (e: Exception) {
            Debug.e("Firestore: Failed to update online status - %s: %s", e.javaClass.simpleName, e.message, e)
            Result.failure(e)
        }
    }
}
