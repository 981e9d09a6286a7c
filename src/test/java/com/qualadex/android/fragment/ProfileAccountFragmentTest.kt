/*
 * Robolectric tests for the account profile tab. Before each test, content is synced and a user is
 * registered and made active. openAccountTab then clicks the account menu item on a ViewActivity,
 * builds the UserAccountActivity from the intent that click started, and binds the
 * ProfileAccountFragment's view. Data the tab shows when its view is built, such as purchase
 * receipts and users, is inserted before the tab is opened. Product vars are changed after
 * opening, and are picked up by a new dialog or by a pause and resume. Tests then click rows and
 * check visibility, dialog text, started intents, tracked analytics events and snackbar text.
 */
package com.qualadex.android.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.qualadex.android.R
import com.qualadex.android.StandInServerRule
import com.qualadex.android.UserHelper
import com.qualadex.android.activity.UpgradeActivity
import com.qualadex.android.activity.UserAccountActivity
import com.qualadex.android.activity.ViewActivity
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.databinding.FragmentAccountProfileBinding
import com.qualadex.android.dialog.CustomDialogFragment
import com.qualadex.android.insertRow
import com.qualadex.android.insertUsers
import com.qualadex.android.model.App
import com.qualadex.android.model.UserAsset
import com.qualadex.android.network.NetworkClient
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.putProductVars
import com.qualadex.android.registerActiveUser
import com.qualadex.android.sync.SyncUtils
import com.qualadex.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.DateFormat
import java.util.Calendar

/**
 * The Robolectric runner supplies the Android framework on the JVM, so activities, fragments and
 * the main looper run inside the test process.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileAccountFragmentTest {

    /**
     * JUnit finds rules only on public fields or methods, so in Kotlin the annotation must target
     * the property's getter.
     */
    @get:Rule
    val standIn = StandInServerRule()

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var user: UserAsset

    /**
     * The order is kept: set up the sync account and sync content, call App.destroy, then
     * register. The registered user is stored because the delete test later calls the API with it.
     */
    @Before
    fun syncAndSignUp() {
        SyncUtils.setupSyncAccount(context)
        SyncUtils.syncContent()
        App.destroy()
        user = registerActiveUser(context)
    }

    /**
     * Runs every task queued on Robolectric's main looper, so posted work such as showing a dialog
     * has happened before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the account tab from the account menu item of a screen. */
    private fun openAccountTab(): Pair<ActivityController<UserAccountActivity>, FragmentAccountProfileBinding> {
        // setup() drives the activity to resumed and visible, so its options menu exists for
        // clickMenuItem.
        val screen = Robolectric.buildActivity(ViewActivity::class.java).setup().get()
        shadowOf(screen).clickMenuItem(R.id.user_account)
        // nextStartedActivity removes the intent from the queue. The account activity is built
        // from that same intent, so the fragment receives the extras the menu item put there.
        val controller = Robolectric.buildActivity(UserAccountActivity::class.java, shadowOf(screen).nextStartedActivity).setup()
        // The cast throws ClassCastException if the container holds some other fragment.
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as ProfileAccountFragment
        return controller to FragmentAccountProfileBinding.bind(fragment.requireView())
    }

    /**
     * Idles first, because a DialogFragment's show commits asynchronously. last() picks the newest
     * CustomDialogFragment, so a test that opens the same dialog several times reads the latest
     * one. It throws NoSuchElementException when none is shown.
     */
    private fun dialog(controller: ActivityController<UserAccountActivity>): AlertDialog {
        idle()
        return controller.get().supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().last().dialog as AlertDialog
    }

    /**
     * The month is zero-based, as Calendar constants are, and the time is noon with seconds
     * zeroed. Calendar.set leaves the milliseconds at the current value. For example, millis(2024,
     * Calendar.JANUARY, 31) is 31 Jan 2024 at 12:00:00 local time.
     */
    private fun millis(year: Int, month: Int, day: Int): Long = Calendar.getInstance().apply { set(year, month, day, 12, 0, 0) }.timeInMillis

    /** A receipt of [months] months for the stand-in's "Premium Monthly" (purchase order 2), bought two days and [monthsBack] months ago. */
    private fun insertReceipt(id: Int, platform: String, price: Double = 9.99, months: Int = 1, monthsBack: Int = 0): Long {
        // The purchase date is now minus two days, then minus monthsBack months. With months = 3
        // and monthsBack = 3, the expiry falls two days in the past, so the plan has lapsed.
        val purchased = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2); add(Calendar.MONTH, -monthsBack) }
        // Works on a clone so that adding the plan length does not move the purchase date that is
        // stored next to it.
        val expires = (purchased.clone() as Calendar).apply { add(Calendar.MONTH, months) }.timeInMillis
        insertRow(context, DatabaseContract.PurchaseReceipts.CONTENT_URI, "id" to id, "purchase_order_id" to 2,
            "purchased_price" to price, "purchased_currency" to "GBP", "purchased_at" to purchased.timeInMillis,
            "expires_at" to expires, "platform" to platform)
        // Returned so a test can compare the formatted renewal date with the exact stored expiry.
        return expires
    }

    @Test
    fun theTabShowsTheUsersEmail() {
        val (_, tab) = openAccountTab()
        assertEquals("guest@example.com", tab.valueEmail.text.toString())
    }

    @Test
    fun thePasswordRowShowsOnlyForUsersWithoutGoogleFacebookOrAdminTokens() {
        assertEquals(View.VISIBLE, openAccountTab().second.profileSectionPassword.visibility)

        // Each pass inserts a different user (ids 50, 51, 52) holding only one of the tokens,
        // makes that user active and opens a fresh tab. The token is the assertion message, so a
        // failure names it.
        listOf("google_authentication_token", "facebook_authentication_token", "admin_login_token").forEachIndexed { i, token ->
            insertUsers(context, """{"id":${50 + i},"email":"social$i@example.com","$token":"t$i"}""")
            UserHelper.setActiveUser(context, 50 + i)
            assertEquals(token, View.GONE, openAccountTab().second.profileSectionPassword.visibility)
        }
    }

    @Test
    fun theEmailInfoShowsTheProductsEmailOrTheDefault() {
        val (controller, tab) = openAccountTab()
        // Each call clicks the info row and reads the newest dialog's subtitle, then dismisses it,
        // so the next call sees a dialog built after the latest product var change.
        fun subtitle(): String {
            tab.emailInfo.performClick()
            val dialog = dialog(controller)
            return dialog.findViewById<TextView>(R.id.custom_dialog_subtitle)!!.text.toString().also { dialog.dismiss() }
        }

        assertEquals("To change the email address of your account, write to support@qualadex.example.", subtitle())
        // The tab is not reopened: the product email is read when the dialog is built.
        putProductVars(context, "product_email" to "help@example.com")
        assertEquals("To change the email address of your account, write to help@example.com.", subtitle())
        // An empty product email falls back to the default message resource, formatted with the
        // default email string.
        putProductVars(context, "product_email" to "")
        assertEquals(context.getString(R.string.user_profile_account_email_dialog_message_text_x,
            context.getString(R.string.user_profile_account_email_dialog_message_email)), subtitle())
    }

    @Test
    fun startPremiumOpensTheUpgradeScreen() {
        val (controller, tab) = openAccountTab()
        // With no receipts, the start-premium row is shown.
        assertEquals(View.VISIBLE, tab.profileSectionTitlePremium.visibility)

        tab.profileSectionTitlePremium.performClick()
        val upgrade = shadowOf(controller.get()).nextStartedActivity
        assertEquals(UpgradeActivity::class.java.name, upgrade.component!!.className)
        // startedItem is shared with the widget tests. It reads the navigation item from the
        // intent's extra bundle.
        assertEquals("profile_screen", startedItem(upgrade).extraBundle.getString("key_upgrade_source"))
    }

    @Test
    fun changingThePasswordTracksItAndOpensTheAccountScreenWithAction104() {
        val (controller, tab) = openAccountTab()
        tab.profileSectionPassword.performClick()
        // The event is tracked at the click itself, before any screen is started.
        assertEquals("change_password", Analytics.getInstance().trackedEvents.last().name)

        // peekNextStartedActivity leaves the intent queued, so the following nextStartedActivity
        // still returns it.
        waitFor { shadowOf(controller.get()).peekNextStartedActivity() != null }
        val account = shadowOf(controller.get()).nextStartedActivity
        assertEquals(UserAccountActivity::class.java.name, account.component!!.className)
        assertEquals("user_account", startedItem(account).navigationDestination)
        assertEquals(104, startedItem(account).extraBundle.getInt("key_user_action"))
    }

    @Test
    fun aFailedPasswordChangeShowsTheServersMessage() {
        // A user whose email the API reports as unknown. The expected snackbar message quotes that
        // email, and no screen is started.
        insertUsers(context, """{"id":60,"email":"unknown@example.com","authentication_token":"t60"}""")
        UserHelper.setActiveUser(context, 60)
        val (controller, tab) = openAccountTab()

        tab.profileSectionPassword.performClick()
        waitFor { controller.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("No account uses the email unknown@example.com",
            controller.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun deletingTheAccountAsksThenDeletesItAndTracksBothEvents() {
        val (controller, tab) = openAccountTab()
        tab.profileSectionDeleteAccount.performClick()
        val dialog = dialog(controller)
        assertEquals("Are you sure?", dialog.findViewById<TextView>(R.id.custom_dialog_title)!!.text.toString())

        // In this dialog the negative button is the confirming action: clicking it yields the
        // confirmed_delete_account event.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The builder is made once and each poll reruns the request with the deleted user's
        // credentials. The wait ends when the server answers 401 for that user.
        val states = NetworkClient.Builder(context).setUrl("https://api.example/api/v3/states").setUserAsset(user)
        waitFor { states.buildAndRunSynchronously().status == 401 }
        // The last two events must be the selection and then the confirmation. The confirmation
        // carries the user's id as a string and their email.
        val events = Analytics.getInstance().trackedEvents.takeLast(2)
        assertEquals(listOf("selected_delete_account", "confirmed_delete_account"), events.map { it.name })
        assertEquals(user.id.toString(), events[1].properties["id"])
        assertEquals("guest@example.com", events[1].properties["email"])
    }

    @Test
    fun anAndroidSubscribersPlanShowsPriceAndRenewalAndManagesInThePlayStore() {
        val expires = insertReceipt(1, "android")
        val (controller, tab) = openAccountTab()

        // Once a receipt exists, the start-premium row is hidden and the subscription section is
        // shown instead.
        assertEquals(View.GONE, tab.profileSectionTitlePremium.visibility)
        assertEquals(View.VISIBLE, tab.subscriptionSection.visibility)
        // 9.99 GBP over a one-month plan formats as the pound sign, the amount and "/month".
        assertEquals("£9.99/month", tab.valueSubscriptionPlan.text.toString())
        // The renewal date is the receipt's expiry in the default locale's date format.
        assertEquals(DateFormat.getDateInstance().format(expires), tab.valueSubscriptionRenews.text.toString())
        tab.profileSectionSubscriptionEdit.performClick()
        val play = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        // For the android platform, the edit row opens the Play subscriptions page for the plan's
        // sku and the app package.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=premium_monthly&package=com.qualadex.android", play.dataString)
    }

    @Test
    fun aWebAppSubscriberManagesOnTheConfiguredUrlUnlessTheProductHidesIt() {
        insertReceipt(1, "web_app")
        val (controller, tab) = openAccountTab()

        assertEquals(View.VISIBLE, tab.profileSectionSubscriptionEdit.visibility)
        tab.profileSectionSubscriptionEdit.performClick()
        // For the web_app platform, the edit row opens the account subscription page on the
        // product's site instead.
        assertEquals("https://www.qualadex.example/account/subscription", shadowOf(controller.get()).nextStartedActivity.dataString)

        putProductVars(context, "hide_profile_manage_subscription" to "true")
        // Pausing and resuming makes the fragment apply the changed product var. The binding still
        // points at the same view, so the assertion reads the updated row.
        controller.pause().resume()
        assertEquals(View.GONE, tab.profileSectionSubscriptionEdit.visibility)
    }

    @Test
    fun fullMonthsCountTheMonthBoundariesCrossed() {
        val fragment = ProfileAccountFragment()
        // Worked cases: 15 Mar 2023 to 15 Mar 2024 gives 12. 31 Jan to 1 Feb gives 1, because a
        // month boundary is crossed even after one day. 1 Jan to 31 Jan gives 0. An end before the
        // start gives 0, never a negative count.
        assertEquals(12, fragment.calculateFullMonths(millis(2023, Calendar.MARCH, 15), millis(2024, Calendar.MARCH, 15)))
        assertEquals(1, fragment.calculateFullMonths(millis(2024, Calendar.JANUARY, 31), millis(2024, Calendar.FEBRUARY, 1)))
        assertEquals(0, fragment.calculateFullMonths(millis(2024, Calendar.JANUARY, 1), millis(2024, Calendar.JANUARY, 31)))
        assertEquals(0, fragment.calculateFullMonths(millis(2024, Calendar.MARCH, 1), millis(2024, Calendar.JANUARY, 1)))
    }

    @Test
    fun anUnknownCurrencyShowsTheAmountWithItsCode() {
        // A currency code with no known symbol is shown as the amount followed by the code.
        assertEquals("9.99 XYZ", ProfileAccountFragment().formatPrice(9.99, "XYZ"))
    }

    @Test
    fun anExpiredPlanShowsNoRenewalDate() {
        // Premium through an older receipt that never expires; the latest plan, of three months, has expired.
        insertRow(context, DatabaseContract.PurchaseReceipts.CONTENT_URI, "id" to 1, "purchase_order_id" to 2,
            "purchased_price" to 99.0, "purchased_currency" to "GBP", "purchased_at" to millis(2020, Calendar.JANUARY, 1), "expires_at" to 0)
        // Purchased three months and two days ago for three months, this receipt expired two days
        // ago. The plan text uses "/3 months", the renewal date is hidden, and the edit row still
        // shows.
        insertReceipt(2, "android", price = 24.99, months = 3, monthsBack = 3)
        val (_, tab) = openAccountTab()

        assertEquals(View.VISIBLE, tab.subscriptionSection.visibility)
        assertEquals("£24.99/3 months", tab.valueSubscriptionPlan.text.toString())
        assertEquals(View.GONE, tab.valueSubscriptionRenews.visibility)
        assertEquals(View.VISIBLE, tab.profileSectionSubscriptionEdit.visibility)
    }
}
