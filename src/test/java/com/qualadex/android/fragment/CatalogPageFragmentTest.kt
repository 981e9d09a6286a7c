/*
 * Drives the catalog page against the rule's server. startUser syncs content and registers a user
 * with classification "rn" and a free receipt. openCatalog opens MainActivity and selects
 * navigation item 1, and shownPage waits until the catalog and social-proof view models both hold
 * data. The tests then check the page's texts, the marquee's timing and wrap, the reviews, the
 * social-proof rows, the add and open action button, the tracked view events and CatalogHelper's
 * receipt-expiry rule. Every screen built is recorded in screens and destroyed afterwards, so no
 * marquee timer outlives its test.
 */
package com.qualadex.android.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonParser
import com.qualadex.android.AssetFactory
import com.qualadex.android.CatalogHelper
import com.qualadex.android.QuestionnaireHelper
import com.qualadex.android.R
import com.qualadex.android.StandInServerRule
import com.qualadex.android.activity.MainActivity
import com.qualadex.android.activity.ViewActivity
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.model.CatalogPageAsset
import com.qualadex.android.model.CatalogPageReviewAsset
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.model.PurchaseReceiptAsset
import com.qualadex.android.model.UserAsset
import com.qualadex.android.network.NetworkClient
import com.qualadex.android.registerActiveUser
import com.qualadex.android.sync.SyncUtils
import com.qualadex.android.viewmodel.CatalogPageSocialProofViewModel
import com.qualadex.android.viewmodel.CatalogViewModel
import com.qualadex.android.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CatalogPageFragmentTest {

    @get:Rule
    val standIn = StandInServerRule()

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Set by openCatalog and read by navigation and nextStarted, so those two work only after the
     * catalog has been opened.
     */
    private lateinit var main: ActivityController<MainActivity>

    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the screens, so no page's marquee keeps advancing (and tracking) into later tests. */
    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * A getter, so it always reads from the current main, which each openCatalog call replaces.
     */
    private val navigation get() = main.get().findViewById<BottomNavigationView>(R.id.bottom_navigation)

    /** A user holding its classification's free content (the catalog item among it), as after the start. */
    private fun startUser(): UserAsset {
        SyncUtils.setupSyncAccount(context)
        SyncUtils.syncContent()
        val user = registerActiveUser(context)
        // The classification is set before the free receipt is created, so the receipt covers that
        // classification's free content.
        QuestionnaireHelper.updateUserClassification(context, user, "rn")
        QuestionnaireHelper.createFreeClassificationPurchaseReceipt(context, user)
        return user
    }

    /** Opens the main screen and taps its catalog item. */
    private fun openCatalog(): CatalogPageFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens.add(it) }
        // The navigation menu fills after loading; selecting item 1 before it has items would have
        // nothing to select.
        waitFor { navigation.menu.size() > 0 }
        navigation.selectedItemId = 1
        return shownPage(main.get())
    }

    /** The page the screen shows, once its content and figures have loaded. */
    private fun shownPage(activity: androidx.fragment.app.FragmentActivity): CatalogPageFragment {
        var page: CatalogPageFragment? = null
        // page is looked up again on every poll, because the container may not hold the catalog
        // page yet or may swap it; the loop ends only when the view exists and both view models
        // have data.
        waitFor {
            page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? CatalogPageFragment
            page?.view != null && loaded(page!!)
        }
        // The extra drain lets the observers bind the loaded data into the views before the tests
        // read them.
        shadowOf(Looper.getMainLooper()).idle()
        return page!!
    }

    /**
     * ViewModelProvider with the page as owner returns the page's own view models, so this sees
     * the same data the fragment observes.
     */
    private fun loaded(page: CatalogPageFragment) = ViewModelProvider(page)[CatalogViewModel::class.java].data.value != null &&
            ViewModelProvider(page)[CatalogPageSocialProofViewModel::class.java].data.value != null

    private fun <T : View> CatalogPageFragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    private fun CatalogPageFragment.text(id: Int) = find<TextView>(id).text.toString()

    private fun rows(page: CatalogPageFragment): List<Pair<String, String>> {
        val holder = page.find<LinearLayout>(R.id.social_proof_holder)
        // One pair per child of the holder, key text to value text, in the order the rows were
        // added.
        return (0 until holder.childCount).map { holder.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.key).text.toString() to it.findViewById<TextView>(R.id.value).text.toString() }
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView as its first child; the holder for the
     * position must already be laid out, or the !! throws.
     */
    private fun pageView(pager: ViewPager2, position: Int): View =
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    /** The intent the screen started last, once it has started one. */
    private fun nextStarted(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is captured inside the poll
        // rather than read a second time.
        waitFor { shadowOf(main.get()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    @Test
    fun thePageShowsItsTitleHtmlDescriptionAndRating() {
        startUser()
        val page = openCatalog()

        assertEquals("Pharmacology Booster", page.text(R.id.title))
        val description = page.find<TextView>(R.id.description).text as Spanned
        assertEquals("Practise 300 drug questions with rationales.", description.toString().trim())
        // single() also asserts that the description has exactly one bold span; its range must
        // cover "300 drug questions".
        val bold = description.getSpans(0, description.length, StyleSpan::class.java).single()
        assertEquals("300 drug questions", description.subSequence(description.getSpanStart(bold), description.getSpanEnd(bold)).toString())
        assertEquals("4.7", page.text(R.id.rating_text))
        assertEquals(4.7f, page.find<RatingBar>(R.id.rating_value).rating, 0.01f)
    }

    @Test
    fun theMarqueeAdvancesEveryFiveSecondsAndWrapsAndItsTimerEndsWithTheScreen() {
        startUser()
        // java.util.Timer names its threads "Timer-N"; the set taken before opening leaves out
        // timers that other code already started.
        fun timerThreads() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()
        val otherTimers = timerThreads()
        val marquee = openCatalog().find<ViewPager2>(R.id.marquee)
        assertEquals(3, marquee.adapter!!.itemCount)
        assertEquals(listOf("Drug classes", "Learn the classes that come up most."),
            listOf(R.id.title, R.id.text).map { pageView(marquee, 0).findViewById<TextView>(it).text.toString() })

        // The first advance must come within 8 s, which covers the five-second period plus
        // scheduling slack.
        waitFor(8000) { marquee.currentItem == 1 }
        // Jumping to the last of the three pages without animation starts the clock; the next
        // advance must wrap to page 0 between 5000 and 7000 ms later.
        marquee.setCurrentItem(2, false)
        val settled = System.currentTimeMillis()
        waitFor(10000) { marquee.currentItem == 0 }

        val elapsed = System.currentTimeMillis() - settled
        assertTrue("advanced after $elapsed ms", elapsed in 5000..7000)

        // Destroying the screen by hand, and taking it out of screens, lets the test require that
        // every timer thread it started ends within 5 s.
        main.pause().stop().destroy()
        screens.remove(main)
        waitFor(5000) { (timerThreads() - otherTimers).isEmpty() }
    }

    @Test
    fun theReviewsShowTheirTitleMonthAndYearTextAndAuthor() {
        startUser()
        val reviews = openCatalog().find<ViewPager2>(R.id.review)

        assertEquals(3, reviews.adapter!!.itemCount)
        // The first review's date is shown as a short month and year, "Mar 2024".
        assertEquals(listOf("Finally got dosages", "Mar 2024", "The step by step calculations helped a lot.", "Maria, nursing student"),
            listOf(R.id.title, R.id.date, R.id.text, R.id.author).map { pageView(reviews, 0).findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theSocialProofShowsTheServersFiguresAndHidesWithoutAny() {
        startUser()
        val page = openCatalog()
        assertEquals(View.VISIBLE, page.find<View>(R.id.social_proof_holder).visibility)
        // Before anything is added the only figure is the review count.
        assertEquals(listOf("Reviews" to "3"), rows(page))

        // A page with no reviews and no add-on, opened as navigation opens a catalog item.
        val item = NavigationItemAsset().apply { navigationDestination = "catalog"; resourceId = 2; name = "Exam Day" }
        val intent = Intent(context, ViewActivity::class.java)
            .putExtra("key_intent_extra", Bundle().apply { putParcelable("key_navigation_item_asset", item) })
        val other = shownPage(Robolectric.buildActivity(ViewActivity::class.java, intent).setup().also { screens.add(it) }.get())
        assertEquals("Exam Day Checklist", other.text(R.id.title))
        assertEquals(View.GONE, other.find<View>(R.id.social_proof_holder).visibility)
        assertEquals(View.GONE, other.find<View>(R.id.button_action).visibility)
    }

    @Test
    fun addGivesTheFreeAddOnThenTheNavigationShowsItsDashboardOpenAndThePageOffersToOpenIt() {
        val user = startUser()
        val button = openCatalog().find<MaterialButton>(R.id.button_action)
        assertEquals("Add to my dashboards", button.text.toString())

        // The click starts an activity; handing that intent back to main through newIntent lets
        // main handle it, which is what adds the dashboard to the navigation.
        button.performClick()
        main.newIntent(nextStarted())
        waitFor { navigation.menu.size() == 3 }

        assertEquals("Pharmacology", navigation.menu.getItem(2).title.toString())
        assertTrue(navigation.menu.getItem(2).isChecked)
        assertTrue(main.get().supportFragmentManager.findFragmentById(R.id.fragment_container) is DashboardFragment)
        // Asks the states endpoint directly, so the test proves the receipt for purchase order 3
        // reached the server and not only the screen.
        val states = NetworkClient.Builder(context).setUrl("https://api.example/api/v3/states").setUserAsset(user)
            .buildAndRunSynchronously().content!!
        assertTrue(states.contains("\"purchase_order_id\":3"))

        navigation.selectedItemId = 1
        val page = shownPage(main.get())
        assertEquals(context.getString(R.string.catalog_button_open), page.text(R.id.button_action))
        // After adding, "Learners who added it" (1) comes before the review count.
        assertEquals(listOf("Learners who added it" to "1", "Reviews" to "3"), rows(page))
    }

    @Test
    fun openOpensTheAddedDashboard() {
        val user = startUser()
        // Posts a receipt for order 3 and downloads the states before the page opens, so the page
        // starts in its already-added state and offers Open.
        NetworkClient.Builder(context).setMethod(NetworkClient.Method.POST).setUrl("https://api.example/api/v3/states")
            .setUserAsset(user).setRequestBody("""{"purchase_receipts":[{"id":7,"purchase_order_id":3}]}""").buildAndRunSynchronously()
        SyncUtils.downloadStates(context, user)
        val button = openCatalog().find<MaterialButton>(R.id.button_action)
        assertEquals(context.getString(R.string.catalog_button_open), button.text.toString())

        button.performClick()
        val intent = nextStarted()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Open must start MainActivity with the navigation item for dashboard 2.
        assertEquals("dashboard" to 2, startedItem(intent).let { it.navigationDestination to it.resourceId })
        main.newIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(navigation.menu.getItem(2).isChecked)
        assertTrue(main.get().supportFragmentManager.findFragmentById(R.id.fragment_container) is DashboardFragment)
    }

    @Test
    fun viewingThePageAMarqueePageAndAReviewTrackTheirEventsOnceEach() {
        startUser()
        // Counting first means only events tracked while the page opens are inspected; they are
        // sorted because their order is not fixed, and single() proves each was tracked once.
        val before = Analytics.getInstance().trackedEvents.size
        openCatalog()

        val events = Analytics.getInstance().trackedEvents.drop(before).filter { it.name.startsWith("viewed_") }
        assertEquals(listOf("viewed_add_on_benefits", "viewed_add_on_reviews", "viewed_catalog_page"), events.map { it.name }.sorted())
        assertEquals("1", events.single { it.name == "viewed_catalog_page" }.properties["catalog_page_id"])
        assertEquals("Drug classes", events.single { it.name == "viewed_add_on_benefits" }.properties["benefit_name"])
        assertEquals("Finally got dosages", events.single { it.name == "viewed_add_on_reviews" }.properties["review_name"])
    }

    /**
     * Builds a receipt for purchase order 3 from JSON, as the model factory would, with only
     * expires_at varying.
     */
    private fun receipt(expiresAt: Long): PurchaseReceiptAsset = AssetFactory.createAsset(PurchaseReceiptAsset::class.java,
        JsonParser.parseString("""{"purchase_order_id": 3, "expires_at": $expiresAt}"""))

    @Test
    fun theButtonOpensWhileAReceiptOfTheAddOnIsActive() {
        val page = CatalogPageAsset().apply { appDashboardId = 2; purchaseOrderId = 3 }
        assertTrue(CatalogHelper.displayActionButton(page))
        // With no receipts the button is shown but offers Add, not Open.
        assertFalse(CatalogHelper.displayActionButtonAsOpenButton(page, 1_000))

        page.purchaseReceiptAssets = arrayListOf(receipt(expiresAt = 2_000))
        // With expires_at 2000 the button offers Open at 1999 but not at 2000, so the expiry
        // instant itself counts as expired.
        assertTrue(CatalogHelper.displayActionButtonAsOpenButton(page, 1_999))
        assertFalse(CatalogHelper.displayActionButtonAsOpenButton(page, 2_000))

        page.purchaseReceiptAssets.add(receipt(expiresAt = 0))
        // A receipt with expires_at 0 keeps the button on Open even at 1,000,000, so 0 reads as no
        // expiry.
        assertTrue(CatalogHelper.displayActionButtonAsOpenButton(page, 1_000_000))
    }

    @Test
    fun aReviewDateWithATrailingZShowsItsMonthAndYear() {
        // A ViewActivity with no extras serves only as the adapter's context.
        val activity = Robolectric.buildActivity(ViewActivity::class.java).setup().get()
        val adapter = CatalogPageFragment.ReviewAdapter(activity,
            arrayListOf(CatalogPageReviewAsset().apply { title = "Worth adding"; reviewDate = "2023-11-05T18:30:00.000Z" }))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)

        // "2023-11-05T18:30:00.000Z", with its trailing Z, still formats as "Nov 2023".
        assertEquals("Nov 2023", holder.date.text.toString())
    }

    @Test
    fun socialProofRowsAreNotDuplicatedOnResume() {
        startUser()
        val page = openCatalog()
        val catalog = ViewModelProvider(page)[CatalogViewModel::class.java].data
        val socialProof = ViewModelProvider(page)[CatalogPageSocialProofViewModel::class.java].data
        val shown = catalog.value to socialProof.value

        // Pausing and resuming makes both view models publish new values (the !== checks prove
        // they are new objects), and the rows must be rebuilt, not added a second time.
        main.pause().resume()
        waitFor { catalog.value !== shown.first && socialProof.value !== shown.second }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Reviews" to "3"), rows(page))
    }
}
