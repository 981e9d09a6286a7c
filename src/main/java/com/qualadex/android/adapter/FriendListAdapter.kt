/*
 * Renders each friend as a RecyclerView row showing name, online status, VIP badge, practice
 * counts and badge count, and passes remove taps to the caller's callback. Lists arrive through
 * ListAdapter's submitList, and FriendDiffCallback matches rows by userId, so only changed users
 * are rebound. The row holder is an inner class because it reads the adapter's context for strings
 * and colors.
 */
package com.qualadex.android.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.qualadex.android.R
import com.qualadex.android.databinding.ItemFriendBinding
import com.qualadex.android.model.social.SocialLobbyUser
import java.text.NumberFormat

/**
 * Adapter for displaying the friend list.
 * Shows online/offline status, display name, VIP badge, practice question counts and badge count.
 */
class FriendListAdapter(
    private val context: Context,
    private val onRemoveClick: (SocialLobbyUser) -> Unit
) : ListAdapter<SocialLobbyUser, FriendListAdapter.FriendViewHolder>(FriendDiffCallback()) {

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        val binding = ItemFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FriendViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        // getItem reads from the list most recently passed to submitList.
        holder.bind(getItem(position))
    }

    inner class FriendViewHolder(
        private val binding: ItemFriendBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(user: SocialLobbyUser) {
            // Display name
            binding.friendName.text = user.displayName.ifEmpty {
                // The fallback is used only when displayName is empty; a name made only of spaces
                // is not empty and is shown as it is.
                context.getString(R.string.social_lobby_fallback_user_display_name, user.userId)
            }

            // Online indicator color
            val indicatorColor = if (user.isOnline) {
                // Online users get mastery_green and offline users get mastery_red.
                context.getColor(R.color.mastery_green)
            } else {
                context.getColor(R.color.mastery_red)
            }
            // The tint is set on every bind, so a recycled row never keeps the previous user's
            // color.
            binding.onlineIndicator.backgroundTintList = ColorStateList.valueOf(indicatorColor)

            // VIP badge
            binding.vipBadge.visibility = if (user.isVip) View.VISIBLE else View.GONE

            // Practice questions stats
            val formatter = NumberFormat.getInstance()
            // NumberFormat.getInstance follows the default locale, so 12345 becomes "12,345" in a
            // US locale. A new formatter is created on each bind.
            binding.practiceQuestionsToday.text = context.getString(R.string.social_lobby_today, formatter.format(user.todaysPracticeQuestions))
            binding.practiceQuestionsTotal.text = context.getString(R.string.social_lobby_total, formatter.format(user.practiceQuestionsTotal))

            // Badges count
            binding.badgesCount.text = context.getString(R.string.social_lobby_badges, user.badges.size)

            // Remove friend button
            binding.removeFriendButton.setOnClickListener {
                // The listener is replaced on each bind and captures this user, so a recycled row
                // reports the user it currently shows.
                onRemoveClick(user)
            }
        }
    }

    class FriendDiffCallback : DiffUtil.ItemCallback<SocialLobbyUser>() {
        override fun areItemsTheSame(oldItem: SocialLobbyUser, newItem: SocialLobbyUser): Boolean {
            // Matching on userId lets DiffUtil treat a renamed user as the same row and update it
            // in place instead of removing and inserting it.
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: SocialLobbyUser, newItem: SocialLobbyUser): Boolean {
            // The check relies on SocialLobbyUser's equals, and any difference it reports causes a
            // rebind.
            return oldItem == newItem
        }
    }
}
