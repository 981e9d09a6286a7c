package com.qualadex.android.viewholder

/**
 * A view holder that fills its views from the item at its own position.
 */
interface ViewHolderBinder {

    fun bind()
}
