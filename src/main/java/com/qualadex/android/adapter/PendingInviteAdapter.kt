/*
 * Lists pending friend invites, each showing a message naming the sender with accept and decline
 * buttons. Both buttons pass the invite to callbacks supplied by the caller. New lists arrive
 * through submitList, and InviteDiffCallback matches rows by inviteId so only changed invites are
 * rebound.
 */
package com.qualadex.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.qualadex.android.R
import com.qualadex.android.databinding.ItemPendingInviteBinding
import com.qualadex.android.model.social.FriendInvite

/**
 * Adapter for displaying pending friend invites.
 * Shows invite text with accept/decline buttons.
 */
class PendingInviteAdapter(
    private val context: Context,
    private val onAcceptClick: (FriendInvite) -> Unit,
    private val onDeclineClick: (FriendInvite) -> Unit
) : ListAdapter<FriendInvite, PendingInviteAdapter.InviteViewHolder>(InviteDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        val binding = ItemPendingInviteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InviteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class InviteViewHolder(
        private val binding: ItemPendingInviteBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(invite: FriendInvite) {
            // The sender's fromUserName is inserted into the social_lobby_invite_from string.
            binding.inviteText.text = context.getString(
                R.string.social_lobby_invite_from,
                invite.fromUserName
            )

            binding.acceptButton.setOnClickListener {
                // The listener is reset on every bind and captures the current invite, so a
                // recycled row never acts on an invite it no longer shows.
                onAcceptClick(invite)
            }

            binding.declineButton.setOnClickListener {
                // The decline listener is reset the same way, so taps always refer to the invite
                // now on screen.
                onDeclineClick(invite)
            }
        }
    }

    class InviteDiffCallback : DiffUtil.ItemCallback<FriendInvite>() {
        override fun areItemsTheSame(oldItem: FriendInvite, newItem: FriendInvite): Boolean {
            // An invite keeps its row across list updates as long as its inviteId stays the same.
            return oldItem.inviteId == newItem.inviteId
        }

        override fun areContentsTheSame(oldItem: FriendInvite, newItem: FriendInvite): Boolean {
            // Contents are compared with FriendInvite's equals, so any difference it reports
            // rebinds the row.
            return oldItem == newItem
        }
    }
}
