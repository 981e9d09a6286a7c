/*
 * Each action launches a coroutine whose Result becomes a UiState on a replaying shared flow. The
 * friend and invite lists are flows that switch to the repository's streams for the current
 * userId. initializeUser must come first: it sets userId, and until then both list flows emit
 * nothing. The Parcelable repository reaches the constructor through creation extras; without them
 * the factory builds a new one.
 */
package com.qualadex.android.viewmodel

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.qualadex.android.UserHelper
import com.qualadex.android.model.social.FriendInvite
import com.qualadex.android.model.social.SocialLobbyUser
import com.qualadex.android.repository.SocialLobbyRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * View model for the social lobby widget: the active user's lobby profile, friends and pending
 * invites, and the actions on them. Each action ends in a [UiState]; a failure becomes
 * [UiState.Error] with the repository's message.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SocialLobbyViewModel(private val repository: RepositoryImpl) : ViewModel() {

    /**
     * Only initializeUser yields Success with a user; each other action maps to its own
     * payload-free object, and any failure to Error.
     */
    sealed class UiState {
        data class Success(val user: SocialLobbyUser) : UiState()
        data class Error(val message: String?) : UiState()
        object InviteSent : UiState()
        object InviteAccepted : UiState()
        object InviteDeclined : UiState()
        object FriendRemoved : UiState()
    }

    /**
     * The [SocialLobbyRepository] calls for the active user, read from the given context on each
     * call.
     */
    @Parcelize
    class RepositoryImpl : Parcelable {

        /**
         * Not written to the parcel; an unparcelled instance builds its own SocialLobbyRepository,
         * since the class has no constructor properties.
         */
        @IgnoredOnParcel
        private val socialLobbyRepository = SocialLobbyRepository()

        /**
         * Read from UserHelper on every call, so a change of active user affects the next call.
         */
        fun userId(context: Context) = UserHelper.getActiveUser(context).toString()

        suspend fun initializeUser(context: Context, email: String, displayName: String, isVip: Boolean) =
            socialLobbyRepository.initializeUser(userId(context), email, displayName, isVip)

        fun getFriends(userId: String) = socialLobbyRepository.getFriends(userId)

        fun getPendingInvites(userId: String) = socialLobbyRepository.getPendingInvites(userId)

        suspend fun sendInviteByCode(context: Context, code: String) =
            socialLobbyRepository.sendInviteByCode(context, userId(context), code)

        suspend fun acceptInvite(inviteId: String) = socialLobbyRepository.acceptInvite(inviteId)

        suspend fun declineInvite(inviteId: String) = socialLobbyRepository.declineInvite(inviteId)

        suspend fun removeFriend(context: Context, friendId: String) =
            socialLobbyRepository.removeFriend(userId(context), friendId)
    }

    // The user whose friends and invites are shown, set by initializeUser.
    private val userId = MutableStateFlow<String?>(null)

    // The last state is replayed, so a collector that starts after an action still sees its end.
    private val state = MutableSharedFlow<UiState>(replay = 1)

    /**
     * flatMapLatest cancels the previous user's friends stream when userId changes. filterNotNull
     * keeps the flow silent until initializeUser.
     */
    val friends: Flow<List<SocialLobbyUser>> = userId.filterNotNull().flatMapLatest { repository.getFriends(it) }

    val pendingInvites: Flow<List<FriendInvite>> = userId.filterNotNull().flatMapLatest { repository.getPendingInvites(it) }

    val uiState: Flow<UiState> = state

    /**
     * Runs on viewModelScope, so actions run concurrently, and the replayed state is whichever
     * finishes last. A failed Result becomes Error with the throwable's message, which may be
     * null.
     */
    private fun <T> launchAction(action: suspend () -> Result<T>, success: (T) -> UiState) {
        viewModelScope.launch {
            action().onSuccess { state.emit(success(it)) }.onFailure { state.emit(UiState.Error(it.message)) }
        }
    }

    fun initializeUser(context: Context, email: String, displayName: String, isVip: Boolean) {
        // Set before the launch, so the friend and invite flows start even if initializing the
        // user then fails.
        userId.value = repository.userId(context)
        launchAction({ repository.initializeUser(context, email, displayName, isVip) }) { UiState.Success(it) }
    }

    fun sendInviteByCode(context: Context, code: String) =
        launchAction({ repository.sendInviteByCode(context, code) }) { UiState.InviteSent }

    fun acceptInvite(context: Context, inviteId: String) =
        launchAction({ repository.acceptInvite(inviteId) }) { UiState.InviteAccepted }

    fun declineInvite(context: Context, inviteId: String) =
        launchAction({ repository.declineInvite(inviteId) }) { UiState.InviteDeclined }

    fun removeFriend(context: Context, friendId: String) =
        launchAction({ repository.removeFriend(context, friendId) }) { UiState.FriendRemoved }

    companion object {

        // The key is matched by identity, so createExtras is the only way to hand the repository over.
        private val CREATION_EXTRAS_REPOSITORY = object : CreationExtras.Key<RepositoryImpl> {}

        /**
         * The initializer reads the repository from the extras and falls back to a new
         * RepositoryImpl when the key is absent.
         */
        private val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                SocialLobbyViewModel(this[CREATION_EXTRAS_REPOSITORY] ?: RepositoryImpl())
            }
        }

        fun getFactory() = Factory

        /**
         * A caller hands these extras, with getFactory, to the view model provider so the view
         * model receives this repository.
         */
        fun createExtras(repository: RepositoryImpl): CreationExtras = MutableCreationExtras().apply {
            set(CREATION_EXTRAS_REPOSITORY, repository)
        }
    }
}
