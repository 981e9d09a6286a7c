/*
 * Lays out FriendListAdapter and PendingInviteAdapter rows in a real RecyclerView under
 * Robolectric, binds each laid-out child back to its view binding, and checks the text, tint,
 * visibility and click callbacks of each row. Each test submits its list first and then calls
 * rows, which returns the children in screen order. The destructuring and single() calls therefore
 * rely on every row fitting on one 1080 by 1920 screen.
 */
package com.qualadex.android.adapter

import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualadex.android.R
import com.qualadex.android.databinding.ItemFriendBinding
import com.qualadex.android.databinding.ItemPendingInviteBinding
import com.qualadex.android.model.social.FriendInvite
import com.qualadex.android.model.social.SocialLobbyUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SocialLobbyAdaptersTest {

    /**
     * The theme is set on the activity before setup() creates it, so the row layouts inflate
     * against the app's theme rather than the default one.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_Qualadex) }
        .setup().get()

    /** Shows the adapter's rows in a list on the screen; returns the rows. */
    private fun rows(adapter: RecyclerView.Adapter<*>): List<View> {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // RecyclerView creates child views only during layout, so the list is measured and laid
        // out by hand at a fixed size; without this pass childCount stays 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun friendRowsShowEachFriendAndTheRemoveButtonReportsIt() {
        // Robolectric's Android clock starts in 1970; set it to now, as a device's clock is.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Collects each user passed to the remove callback, so the test can check which row
        // reported.
        val removed = mutableListOf<SocialLobbyUser>()
        val adapter = FriendListAdapter(activity) { removed += it }
        val ben = SocialLobbyUser(userId = "82", displayName = "Ben", isOnline = true, isVip = true, practiceQuestionsToday = 1234,
            practiceQuestionsTotal = 12345, lastPracticeDate = Date(), badges = listOf("first_friend", "ten_questions"))
        // Built with a today count of 5 but no lastPracticeDate, unlike ben; the row is expected
        // to show 0 and to fall back to the id for its name.
        val unnamed = SocialLobbyUser(userId = "83", practiceQuestionsToday = 5)
        adapter.submitList(listOf(ben, unnamed))

        val (benRow, unnamedRow) = rows(adapter).map { ItemFriendBinding.bind(it) }

        // Counts are expected with grouping separators, so 1234 shows as 1,234 and 12345 as
        // 12,345; the badge line counts the two badge names.
        assertEquals(listOf("Ben", "Today: 1,234", "Total: 12,345", "Badges: 2"),
            listOf(benRow.friendName, benRow.practiceQuestionsToday, benRow.practiceQuestionsTotal, benRow.badgesCount).map { it.text.toString() })
        // An online user gets the mastery_green tint on the indicator, and an offline one gets
        // mastery_red, as checked for the second row.
        assertEquals(activity.getColor(R.color.mastery_green), benRow.onlineIndicator.backgroundTintList!!.defaultColor)
        assertEquals(View.VISIBLE, benRow.vipBadge.visibility)
        assertEquals(listOf("User 83", "Today: 0"), listOf(unnamedRow.friendName, unnamedRow.practiceQuestionsToday).map { it.text.toString() })
        assertEquals(activity.getColor(R.color.mastery_red), unnamedRow.onlineIndicator.backgroundTintList!!.defaultColor)
        assertEquals(View.GONE, unnamedRow.vipBadge.visibility)

        // Clicking remove on the second row must report that row's user and not the first, so the
        // callback has to be bound per position.
        unnamedRow.removeFriendButton.performClick()
        assertEquals(listOf(unnamed), removed)
    }

    @Test
    fun inviteRowsNameTheSenderAndReportAcceptAndDecline() {
        val answers = mutableListOf<String>()
        // Each callback records its kind and the invite id, so the list shows both which callback
        // fired and in what order.
        val adapter = PendingInviteAdapter(activity, { answers += "accept ${it.inviteId}" }, { answers += "decline ${it.inviteId}" })
        adapter.submitList(listOf(FriendInvite(inviteId = "i1", fromUserName = "Ann")))

        val row = ItemPendingInviteBinding.bind(rows(adapter).single())

        assertEquals("Invite from Ann", row.inviteText.text.toString())
        row.acceptButton.performClick()
        row.declineButton.performClick()
        assertEquals(listOf("accept i1", "decline i1"), answers)
    }
}
