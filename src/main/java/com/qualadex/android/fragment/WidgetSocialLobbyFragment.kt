package com.qualadex.android.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualadex.android.AssetHelper
import com.qualadex.android.Debug
import com.qualadex.android.R
import com.qualadex.android.UserHelper
import com.qualadex.android.adapter.FriendListAdapter
import com.qualadex.android.adapter.PendingInviteAdapter
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.databinding.FragmentWidgetSocialLobbyBinding
import com.qualadex.android.model.DashboardWidgetAsset
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.model.social.SocialLobbyUser
import com.qualadex.android.viewmodel.SocialLobbyViewModel
import com.qualadex.android.viewmodel.SocialLobbyViewModel.RepositoryImpl
import com.qualadex.android.viewmodel.SocialLobbyViewModel.UiState
import java.text.NumberFormat
import kotlinx.coroutines.launch

/**
 * Social Lobby Widget Fragment
 *
 * Wrapper for the widget-based social lobby that displays inside the dashboard.
 */
class WidgetSocialLobbyFragment :
    WidgetBaseFragment<FragmentWidgetSocialLobbyBinding>(FragmentWidgetSocialLobbyBinding::inflate) {

    companion object {

        private const val ARGS_DASHBOARD_WIDGET = "args_dashboard_widget"
        /**
         * The repository travels as a Parcelable in the arguments, so it is restored with the
         * fragment. onCreate reads it back under this same key.
         */
        private const val ARGS_REPOSITORY = "args_social_lobby_repository"

        /**
         * Creates a new instance with the given navigation item, widget asset, and optional repository.
         *
         * @param navigationItemAsset The navigation item asset
         * @param dashboardWidgetAsset The dashboard widget asset
         * @param repository Optional repository implementation. Defaults to a new RepositoryImpl.
         * @return A new instance of WidgetSocialLobbyFragment
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            navigationItemAsset: NavigationItemAsset,
            dashboardWidgetAsset: DashboardWidgetAsset,
            repository: RepositoryImpl = RepositoryImpl()
        ): WidgetSocialLobbyFragment {
            Debug.v("dashboardWidgetAsset: %s", dashboardWidgetAsset)
            val fragment = WidgetSocialLobbyFragment()
            val args = Bundle().apply {
                // This key is a literal string rather than a constant, so any reader must use
                // exactly the same string.
                putParcelable("key_navigation_item_asset", navigationItemAsset)
                putParcelable(ARGS_DASHBOARD_WIDGET, dashboardWidgetAsset)
                putParcelable(ARGS_REPOSITORY, repository)
            }
            fragment.arguments = args
            return fragment
        }
    }

    // Repository for data access, passed to the ViewModel through creation extras
    private lateinit var repository: RepositoryImpl

    // ViewModel created with the view model's factory and the repository extras
    private val socialLobbyViewModel: SocialLobbyViewModel by viewModels(
        extrasProducer = { SocialLobbyViewModel.createExtras(repository) },
        factoryProducer = { SocialLobbyViewModel.getFactory() }
    )

    // Adapters for the RecyclerView lists
    private lateinit var friendListAdapter: FriendListAdapter
    private lateinit var pendingInviteAdapter: PendingInviteAdapter

    /**
     * Observe ViewModel flows
     *
     * Sets up observers for the friends list, pending invites, and UI state.
     * Each observer updates the UI when data changes.
     */
    private fun observeViewModels() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to viewLifecycleOwner, so it stops with the view and never writes
            // to a released binding. Below STARTED the collectors are cancelled, and they are
            // relaunched on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect only returns when its
                // flow completes. If they ran in sequence, the later collectors might never start.
                launch {
                    socialLobbyViewModel.friends.collect { friends ->
                        friendListAdapter.submitList(friends)
                        // The empty state and the list are mutually exclusive; an empty list shows
                        // only the empty state.
                        binding.emptyState.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
                        binding.friendsRecycler.visibility = if (friends.isEmpty()) View.GONE else View.VISIBLE

                        // Set Localytics custom dimension with friend count
                        Analytics.setLocalyticsCustomDimension(
                            19, 
                            friends.size.toString()
                        )
                    }
                }

                launch {
                    socialLobbyViewModel.pendingInvites.collect { invites ->
                        Debug.v("SocialLobby: Pending invites received - count=%d", invites.size)
                        invites.forEachIndexed { index, invite ->
                            Debug.v("SocialLobby: Invite[%d] - from=%s (%s), to=%s, status=%s", 
                                index, invite.fromUserId, invite.fromUserName, invite.toUserId, invite.status)
                        }

                        pendingInviteAdapter.submitList(invites)
                        // The whole section is hidden when there are no invites, not just the
                        // list.
                        binding.pendingInvitesSection.visibility = if (invites.isEmpty()) View.GONE else View.VISIBLE
                        if (invites.isEmpty()) {
                            Debug.v("SocialLobby: No pending invites to display")
                        } else {
                            Debug.v("SocialLobby: Showing %d pending invite(s)", invites.size)
                        }
                    }
                }

                launch {
                    // States without a branch leave the UI unchanged. An error shows the
                    // repository's message.
                    socialLobbyViewModel.uiState.collect { state ->
                        when (state) {
                            is UiState.Success -> updateUI(state.user)
                            is UiState.Error -> Toast.makeText(activityContext, state.message, Toast.LENGTH_SHORT).show()
                            is UiState.InviteSent -> Toast.makeText(activityContext, R.string.social_lobby_invite_sent, Toast.LENGTH_SHORT).show()
                            is UiState.InviteAccepted -> Toast.makeText(activityContext, R.string.social_lobby_invite_accepted, Toast.LENGTH_SHORT).show()
                            is UiState.InviteDeclined -> Toast.makeText(activityContext, R.string.social_lobby_invite_declined, Toast.LENGTH_SHORT).show()
                            is UiState.FriendRemoved -> Toast.makeText(activityContext, R.string.social_lobby_friend_removed, Toast.LENGTH_SHORT).show()
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Setup click listeners
     *
     * Sets up interactive elements including the invite button and invite code copying.
     * The invite button shows a dialog for entering code, and the code can be copied
     * to clipboard for easy sharing.
     */
    private fun setupClickListeners() {
        // Invite button
        binding.inviteButton.setOnClickListener {
            showInviteDialog()
        }

        // Whole Invite code box - tap to copy
        binding.myStatsCard.inviteCodeText.setOnClickListener {
            // This copies whatever the code view currently shows, which is the last value set by
            // updateUI. Before the first Success, that is the layout's own text.
            val clipboard = requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = android.content.ClipData.newPlainText("Invite Code", binding.myStatsCard.inviteCodeText.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activityContext, R.string.social_lobby_code_copied, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Setup RecyclerViews
     *
     * Configures the friend list and pending invites RecyclerViews with adapters
     * and click handlers for interactions like remove friend, accept invite, etc.
     */
    private fun setupRecyclerViews() {
        // Friend list adapter
        friendListAdapter = FriendListAdapter(activityContext) { user ->
            showRemoveFriendDialog(user)
        }
        binding.friendsRecycler.apply {
            layoutManager = LinearLayoutManager(activityContext)
            adapter = friendListAdapter
        }

        // Pending invite adapter
        pendingInviteAdapter = PendingInviteAdapter(
            activityContext,
            onAcceptClick = { invite ->
                socialLobbyViewModel.acceptInvite(activityContext, invite.inviteId)
            },
            onDeclineClick = { invite ->
                socialLobbyViewModel.declineInvite(activityContext, invite.inviteId)
            }
        )
        binding.pendingInvitesRecycler.apply {
            layoutManager = LinearLayoutManager(activityContext)
            adapter = pendingInviteAdapter
        }
    }

    /**
     * Show invite dialog
     *
     * Displays a dialog for entering a friend's invite code. Validates that
     * the code is not empty before sending the invite.
     */
    private fun showInviteDialog() {
        // The view is inflated with no parent, so the root's layout params are ignored and the
        // dialog supplies the container.
        val dialogView = LayoutInflater.from(activityContext).inflate(R.layout.dialog_invite_friend, null)
        val codeInput = dialogView.findViewById<EditText>(R.id.code_input)

        AlertDialog.Builder(activityContext)
            .setTitle(R.string.social_lobby_invite_title)
            .setMessage(R.string.social_lobby_invite_subtitle)
            .setView(dialogView)
            .setPositiveButton(R.string.social_lobby_send_invite) { _, _ ->
                val friendCode = codeInput.text.toString().trim()
                // Input is trimmed, so whitespace-only input counts as empty and gets the error
                // toast. The dialog closes after either outcome, so the user has to reopen it to
                // retry.
                if (friendCode.isNotEmpty()) {
                    socialLobbyViewModel.sendInviteByCode(activityContext, friendCode)
                } else {
                    Toast.makeText(activityContext, R.string.social_lobby_invite_error, Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Show remove friend confirmation dialog
     * 
     * Displays a confirmation dialog before removing a friend, as this is a
     * destructive operation. The dialog includes the friend's name and asks
     * for explicit confirmation.
     */
    private fun showRemoveFriendDialog(user: SocialLobbyUser) {
        // Cancel dismisses the dialog without action; only the positive button calls removeFriend.
        androidx.appcompat.app.AlertDialog.Builder(activityContext)
            .setTitle(R.string.social_lobby_remove_friend_title)
            .setMessage(getString(R.string.social_lobby_remove_friend_message, user.displayName))
            .setPositiveButton(R.string.remove) { _, _ ->
                socialLobbyViewModel.removeFriend(activityContext, user.userId)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Update UI with user data
     * 
     * Updates the stats card with the latest user data from the ViewModel.
     * This includes user info, stats, badges and invite code.
     */
    private fun updateUI(user: SocialLobbyUser) {
        // User info
        binding.myStatsCard.myName.text = "${user.displayName} (${getString(R.string.social_lobby_me)})"
        binding.myStatsCard.vipBadge.visibility = if (user.isVip) View.VISIBLE else View.GONE

        // Stats
        binding.myStatsCard.practiceQuestionsToday.text = getString(R.string.social_lobby_today, NumberFormat.getInstance().format(user.todaysPracticeQuestions))
        // The default-locale NumberFormat adds grouping, so 12345 shows as "12,345" in a US
        // locale.
        binding.myStatsCard.practiceQuestionsTotal.text = getString(R.string.social_lobby_total, NumberFormat.getInstance().format(user.practiceQuestionsTotal))
        // The count is the size of the badge list, not a separate field.
        binding.myStatsCard.badgesCount.text = getString(R.string.social_lobby_badges, user.badges.size)

        // Invite code
        binding.myStatsCard.inviteCodeText.text = user.inviteCode
    }

    /**
     * Lifecycle method called when fragment is created
     *
     * Retrieves the repository and the dashboard widget asset from arguments.
     *
     * @param savedInstanceState The previously saved state, if any
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The repository must be assigned here, before anything touches socialLobbyViewModel. Its
        // extrasProducer reads the lateinit repository on first access, and an earlier access
        // throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)

        // Initialize repository, falling back to a default implementation
        repository = getParcelable(arguments, ARGS_REPOSITORY, RepositoryImpl())

        // If the argument is absent, a default DashboardWidgetAsset is used instead of null.
        dashboardWidgetAsset = getParcelable(arguments, ARGS_DASHBOARD_WIDGET, DashboardWidgetAsset())
    }

    /**
     * Lifecycle method called when view is created
     *
     * Sets up the RecyclerView adapters and click listeners,
     * binds ViewModel observers, and initializes the user with current data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup components
        setupRecyclerViews()
        setupClickListeners()
        // This runs after setupRecyclerViews because the collectors call submitList on the
        // lateinit adapters created there.
        observeViewModels()

        // Initialize user with current user data
        val userId = UserHelper.getActiveUser(activityContext)
        val userAsset = AssetHelper.loadUser(activityContext, userId)
        // With no loaded user, the email falls back to an empty string.
        val email = userAsset?.email ?: ""
        // If both names are present, the result is "First Last"; if only one is present, just that
        // one. Otherwise it falls back to the id, so user 42 gets "User 42". This fallback also
        // covers a user that failed to load.
        val displayName = when {
            !userAsset?.firstName.isNullOrEmpty() && !userAsset?.lastName.isNullOrEmpty() -> 
                "${userAsset?.firstName} ${userAsset?.lastName}"
            !userAsset?.firstName.isNullOrEmpty() -> userAsset.firstName
            !userAsset?.lastName.isNullOrEmpty() -> userAsset.lastName
            else -> "User $userId"
        }
        // A missing user or a null isPaid counts as not VIP.
        val isVip = userAsset?.isPaid == true
        Debug.v("SocialLobby: Current user - userId=%s, email=%s, displayName=%s, isVip=%s", 
            userId, email, displayName, isVip)

        // This runs on every onViewCreated, including when the view is rebuilt from the back
        // stack. The view model is scoped to the fragment, so it outlives the view and may receive
        // this call more than once.
        socialLobbyViewModel.initializeUser(activityContext, email, displayName, isVip)
    }
}
