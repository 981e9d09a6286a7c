/*
 * Drives the assistant's jobs end to end under Robolectric: the chat screen, its links, switch and
 * feedback buttons, event-triggered hints, the scheduled worker with its notification and in-app
 * message, and the data file written from the database. Before each test, content is synced from
 * the server that StandInServerRule provides, and a free user with id 7 is inserted and made
 * active. WorkManager is set to a synchronous executor, and Assistant.initialize runs last so it
 * sees that state; after each test the config is cleared. Activities are built from the intents
 * that earlier screens started, and coroutine results are awaited by idling the main looper in a
 * loop.
 */
package com.qualadex.android.assistant

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.media3.ui.PlayerView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.qualadex.android.AssetHelper
import com.qualadex.android.FragmentFactory
import com.qualadex.android.NotificationHelper
import com.qualadex.android.R
import com.qualadex.android.StandInServerRule
import com.qualadex.android.UserHelper
import com.qualadex.android.activity.BaseActivity
import com.qualadex.android.activity.MainActivity
import com.qualadex.android.activity.RationaleCardExpandedActivity
import com.qualadex.android.activity.ViewActivity
import com.qualadex.android.activity.ViewPagerActivity
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.dialog.CustomDialogFragment
import com.qualadex.android.fragment.FlashcardFragment
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.model.UserAsset
import com.qualadex.android.network.NetworkClient
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.sync.SyncUtils
import com.qualadex.android.ui.RationaleCard
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Each assistant job from its entry point, against the stand-in server, with the synced assistant_config. */
@RunWith(RobolectricTestRunner::class)
class AssistantJobsTest {

    @get:Rule
    val standIn = StandInServerRule()

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Text that bubbles() reports for an assistant bubble whose web view is still hidden while its
     * answer is pending.
     */
    private val processing = "(processing)"

    @Before
    fun syncSignInAndConfigure() {
        // The sync account must exist before syncContent runs; the flashcards, categories and
        // topics the tests read back come from this sync.
        SyncUtils.setupSyncAccount(context)
        SyncUtils.syncContent()
        // The user row goes in through the content provider before setActiveUser selects id 7; the
        // instructions the chat sends later carry the name Ann from this row.
        val user = Gson().fromJson("""{"id":7,"first_name":"Ann","authentication_token":"t7","paid":false}""", UserAsset::class.java)
        context.contentResolver.applyBatch(DatabaseContract.CONTENT_AUTHORITY, ArrayList(user.createInsertDatabaseOperations()))
        UserHelper.setActiveUser(context, 7)
        // Every test starts with the stored disclaimer display count at 2 instead of unset.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("assistant_disclaimer_num_displayed", 2).apply()
        // The test WorkManager must be in place before Assistant.initialize; its synchronous
        // executor runs enqueued work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        Assistant.initialize(context)
    }

    @After
    fun resetAssistant() {
        // Clears the config so that the next test starts without the one this test used or
        // changed.
        Assistant.setConfig(null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [what] gives a value, for the effects of the assistant's coroutines. */
    private fun <T : Any> await(what: () -> T?): T {
        // Up to 150 rounds of idling, checking and sleeping 100 ms, about 15 seconds in all; the
        // sleep gives background threads time to post back to the main looper.
        repeat(150) {
            idle()
            what()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("Timed out")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> launch(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get().also { idle() }

    /**
     * Takes the next intent that Robolectric recorded as started from that activity, so each call
     * consumes one start; it fails if nothing was started.
     */
    private fun <T : Activity> opened(from: Activity): T = launch(shadowOf(from).nextStartedActivity)

    private fun Activity.bubbleViews(): List<View> {
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        // The list is laid out 9000 pixels tall so that every bubble gets a view holder;
        // findViewHolderForAdapterPosition returns null for rows not laid out, which the !! turns
        // into a failure.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 9000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById(R.id.chat_bubble_text) }
    }

    /** The chat's bubbles: the user's text, the assistant's HTML body, or [processing]. */
    private fun Activity.bubbles(): List<String> = bubbleViews().map {
        when {
            // User bubbles are TextViews; an assistant bubble is a WebView, hidden while pending,
            // whose text is the body part of the HTML last loaded into it.
            it is TextView -> it.text.toString()
            it.visibility == View.GONE -> processing
            else -> shadowOf(it as WebView).lastLoadDataWithBaseURL.data.substringAfter("<body>").substringBefore("</body>")
        }
    }

    private fun Activity.ask(question: String) {
        findViewById<TextInputEditText>(R.id.question).setText(question)
        findViewById<View>(R.id.submit_question).performClick()
    }

    private fun Activity.answerTo(question: String): String {
        ask(question)
        // Waits until the newest bubble is no longer pending, which means the answer to this
        // question has arrived.
        return await { bubbles().last().takeIf { it != processing } }
    }

    /** Follows a link in the chat's first bubble, as a tap on it does. */
    private fun Activity.clickLink(url: String) {
        val bubble = bubbleViews().first() as WebView
        // Calls the bubble's WebViewClient directly with a request shaped like a tap: a main-frame
        // GET with a gesture and no redirect. The outcome is whatever the chat's client does with
        // the URL, such as starting an activity or showing a toast.
        shadowOf(bubble).webViewClient.shouldOverrideUrlLoading(bubble, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /**
     * Reads the audits endpoint synchronously through the app's own NetworkClient and returns the
     * objects in its assets array, in the server's order.
     */
    private fun audits() = JsonParser.parseString(NetworkClient.Builder(context).url("https://api.example/api/v3/audits")
        .buildAndRunSynchronously().content).asJsonObject["assets"].asJsonArray.map { it.asJsonObject }

    /**
     * The button is found by its tag, the assistant string, inside base_layout, and is null until
     * the activity adds it.
     */
    private fun Activity.assistantButton(): ExtendedFloatingActionButton? =
        findViewById<View>(R.id.base_layout).findViewWithTag(getString(R.string.assistant))

    @Test
    fun theChatAnswersAQuestionOnTheFlashcardAndAuditsTheAnswer() {
        val flashcard = AssetHelper.loadFlashcard(context, 2, 0, false, false, false, false)!!
        val cards = launch<ViewPagerActivity>(Intent(context, ViewPagerActivity::class.java)
            .putExtra("key_intent_extra", Bundle().apply { putParcelableArrayList("key_assets", arrayListOf(flashcard)) }))
        // The chat is opened from the card screen, which carries the flashcard, so the chat starts
        // with the with-context intro.
        BaseActivity.openAssistantFor(cards)
        val chat = opened<AssistantChatActivity>(cards)
        val intro = context.getString(R.string.assistant_intro_with_context)
        assertEquals(listOf(intro), chat.bubbles())

        // An empty question adds no bubble.
        chat.ask("")
        assertEquals(listOf(intro), chat.bubbles())
        chat.ask("Why convert first?")
        // Right after submitting, the question and a pending bubble appear, and the submit button
        // stays disabled until the answer arrives.
        assertEquals(listOf(intro, "Why convert first?", processing), chat.bubbles())
        assertFalse(chat.findViewById<View>(R.id.submit_question).isEnabled)
        val answer = await { chat.bubbles()[2].takeIf { it != processing } }
        // The reply quotes the question and the instructions, so the answer shows what the chat
        // sent: the card's f_id 2 first, then the active user's name.
        assertTrue(answer, answer.startsWith("You asked: \"User is currently answering the following practice question f_id: 2."))
        assertTrue(answer, answer.contains("Why convert first?\". From the additional instructions: \"User's name is Ann."))
        assertTrue(chat.findViewById<View>(R.id.submit_question).isEnabled)

        // The audit is posted after the answer, so it is awaited. Its user_data holds the
        // instructions without the card context.
        val audit = await { audits().lastOrNull() }
        assertEquals("Why convert first?", audit["prompt"].asString)
        assertEquals(answer, audit["response"].asString)
        assertEquals("User's name is Ann. User has not completed / answered any practice questions yet.", audit["user_data"].asString)

        // Back from a screen on the back stack, the chat's new view shows the intro again as text.
        val chatFragment = chat.supportFragmentManager.fragments.single { it is AssistantChatFragment }
        chat.supportFragmentManager.beginTransaction().replace(chatFragment.id, Fragment()).addToBackStack(null).commit()
        idle()
        chat.supportFragmentManager.popBackStack()
        idle()
        // After the pop the intro appears again at the end, so the recreated view adds to the kept
        // history rather than replacing it.
        assertEquals(listOf(intro, "Why convert first?", answer, intro), chat.bubbles())

        // With no config, a new question gets the generic error text instead of a reply from the
        // server.
        Assistant.setConfig(null)
        assertEquals(context.getString(R.string.something_went_wrong), chat.answerTo("Still there?"))
    }

    @Test
    fun theChatsLinksNotificationSwitchAndFeedbackButtonsDoTheirPart() {
        // A message is stored for notification 1 before the chat opens, so the switch check below
        // can show that turning notifications off deletes it.
        Assistant.createInAppMessage(context, 1, "a stored message", "thread")
        val screen = launch<ViewActivity>(Intent(context, ViewActivity::class.java))
        // Opening internal_assistant_chat from a plain screen gives a chat without card context,
        // so the plain intro shows.
        FragmentFactory.setFragment(screen, NavigationItemAsset().apply { navigationDestination = "internal_assistant_chat" })
        val chat = opened<AssistantChatActivity>(screen)
        assertEquals(listOf(context.getString(R.string.assistant_intro)), chat.bubbles())

        fun click(url: String): NavigationItemAsset? {
            chat.clickLink(url)
            // Returns the navigation item carried by the activity the link started, or null when
            // the link started nothing.
            return shadowOf(chat).nextStartedActivity?.getBundleExtra("key_intent_extra")?.getParcelable("key_navigation_item_asset")
        }
        assertEquals("flashcard" to 2, click("https://app.example/flashcard/2")!!.let { it.navigationDestination to it.resourceId })
        // The navigation_destination query parameter does not change the destination of a category
        // link; the path segment decides it, with the number as resourceId.
        assertEquals("category" to 3, click("https://app.example/category/3?navigation_destination=flashcards")!!.let { it.navigationDestination to it.resourceId })
        assertEquals("topic" to 1, click("https://app.example/topic/1")!!.let { it.navigationDestination to it.resourceId })
        // A topic id not found in the content starts nothing and shows the error toast instead.
        assertNull(click("https://app.example/topic/99"))
        assertEquals(context.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())

        val switch = chat.findViewById<SwitchMaterial>(R.id.switch_notifications)
        // Notifications start enabled; one click turns them off and removes the stored message for
        // id 1.
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(Assistant.isNotificationsEnabled(context))
        assertNull(Assistant.getInAppMessage(context, 1))

        chat.findViewById<View>(R.id.header_helpful_yes).performClick()
        chat.findViewById<View>(R.id.header_helpful_no).performClick()
        assertEquals(context.getString(R.string.assistant_thank_you_for_your_feedback), ShadowToast.getTextOfLatestToast())
        // The last three tracked names are the switch, yes and no events, in click order, each
        // resolved from its string resource.
        assertEquals(listOf(R.string.event_ai_assistant_toggled_notification_settings, R.string.event_ai_assistant_feedback_positive,
            R.string.event_ai_assistant_feedback_negative).map { context.getString(it) }, Analytics.getInstance().trackedEvents.takeLast(3).map { it.name })
    }

    @Test
    fun theChatsLinkToAFlashcardShowsItsQuestionRationaleAnswersAndAttachments() {
        val screen = launch<ViewActivity>(Intent(context, ViewActivity::class.java))
        FragmentFactory.setFragment(screen, NavigationItemAsset().apply { navigationDestination = "internal_assistant_chat" })
        val chat = opened<AssistantChatActivity>(screen)
        chat.clickLink("https://app.example/flashcard/2")
        // The flashcard link opens a ViewActivity that shows card 2 from the synced content.
        val flashcard = opened<ViewActivity>(chat)
        // The question and content views wrap their text in a first child TextView.
        fun View.text() = ((this as ViewGroup).getChildAt(0) as TextView).text.toString().trim()
        assertEquals("Match each order to its dose.", flashcard.findViewById<View>(R.id.question).text())
        val card = flashcard.findViewById<RationaleCard>(R.id.rationale_card)
        assertEquals("Convert units first, then divide.", card.findViewById<View>(R.id.content).text())

        // More opens the expanded rationale, whose answer grid fills asynchronously, so the test
        // waits until both rows are present.
        card.findViewById<View>(R.id.more).performClick()
        val answers = opened<RationaleCardExpandedActivity>(flashcard).findViewById<RecyclerView>(R.id.matrix_grid_answers)
        await { answers.takeIf { it.childCount == 2 } }
        assertEquals(listOf("500 mg: 2 tablets", "250 mg: 1 tablet"), (0..1).map { (answers.getChildAt(it) as TextView).text.toString() })

        val rows = flashcard.findViewById<ViewGroup>(R.id.attachments)
        assertEquals(listOf("Dosage calculation, step by step", "Tablet strength chart"), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })
        // Taps an attachment row, takes the newest child fragment of the FlashcardFragment as the
        // opened sheet, and waits until its content fragment shows a visible source name.
        fun open(row: Int): Fragment {
            rows.getChildAt(row).performClick()
            idle()
            val sheets = flashcard.supportFragmentManager.fragments.single { it is FlashcardFragment }.childFragmentManager
            return sheets.fragments.last().also { sheet ->
                val source = sheet.childFragmentManager.findFragmentById(R.id.container_content)!!.requireView().findViewById<TextView>(R.id.content_source_name)
                assertEquals("Source: Nursing Drug Handbook", await { source.text.toString().takeIf { source.visibility == View.VISIBLE } })
            }
        }
        // The first attachment's sheet has a player loaded with that attachment's audio URI; the
        // second sheet has no player fragment at all.
        val player = open(0).childFragmentManager.findFragmentById(R.id.container_player)!!.requireView().findViewById<PlayerView>(R.id.player_view)
        assertEquals("https://media.example/attachments/dosage-calculation.mp3", player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertNull(open(1).childFragmentManager.findFragmentById(R.id.container_player))
    }

    @Test
    fun aMatchingEventAsksTheAssistantThenTheButtonAndTheChatShowItsMessage() {
        val screen = launch<ViewActivity>(Intent(context, ViewActivity::class.java))
        // Tracking this event with a screen property matches a configured event, so the assistant
        // asks the server in the background.
        Analytics.trackEvent(context, "practice_session_completed", hashMapOf("screen" to "results"))

        // Event data appears only after that request finishes; it holds the matched event's id 2,
        // its hint for the button and the reply as the message.
        val event = await { Assistant.getEventData(context) }
        assertEquals(2, event.id)
        assertEquals("Want a tip on what to practise next?", event.hint)
        // The quoted instructions end with the event's properties as key=value pairs, and a
        // property with no value appears as null.
        assertEquals("You asked: \"I just finished a practice session. What should I study next?\". From the additional instructions: " +
            "\"User's name is Ann. ... Event Properties: session_count=1, question_count=null, screen=results\". " +
            "(Stand-in reply from the test server, not an AI.)", event.message)
        // The screen's assistant button takes the hint as its text and is extended while it shows
        // it.
        val button = await { screen.assistantButton()?.takeIf { it.text.toString() == event.hint } }
        assertTrue(button.isExtended)

        BaseActivity.openAssistantFor(screen)
        // Opening the chat shows the stored message as its only bubble, clears the event data so
        // it is not offered again, and counts one showing for event 2.
        assertEquals(listOf(event.message), opened<AssistantChatActivity>(screen).bubbles())
        assertNull(Assistant.getEventData(context))
        assertEquals(1, Assistant.getEventIdCount(context, 2))
    }

    @Test
    fun theWorkerPostsANotificationAndKeepsAMessageTheMainScreenOffersOnce() {
        // Scheduling enqueues unique work named after notification 1 with an initial delay; the
        // test driver marks the delay as met, so the synchronous executor runs the work at once.
        Assistant.scheduleAssistantWorker(context)
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("AssistantWorker_1").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(work.id)

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The worker posts under notification id 1 on the assistant channel, titled from the
        // server's reply.
        val posted = await { notifications.getNotification(1) }
        assertEquals(NotificationHelper.ASSISTANT_CHANNEL_ID, posted.channelId)
        assertEquals("Suggest a short study plan for", posted.extras.getString(Notification.EXTRA_TITLE))
        // The content intent opens MainActivity with the full reply in EXTRA_MESSAGE, and the
        // worker has counted one run for id 1.
        val tapped = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tapped.component!!.className)
        val message = tapped.getStringExtra(AssistantChatFragment.EXTRA_MESSAGE)!!
        assertTrue(message, message.startsWith("You asked: \"Suggest a short study plan for today based on my recent practice questions.\""))
        assertEquals(1, Assistant.getNotificationIdCount(context, 1))

        val main = launch<ViewActivity>(Intent(context, ViewActivity::class.java))
        // On the main screen, checking for in-app messages shows the stored message as a dialog
        // with the same title.
        Assistant.checkForInAppMessages(main)
        idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single().dialog as AlertDialog
        assertEquals("Suggest a short study plan for", dialog.findViewById<TextView>(R.id.custom_dialog_title)!!.text.toString())
        // Accepting opens the chat with the message as its only bubble and cancels the posted
        // notification. It also uses up the message, so a second check shows no dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val chat = opened<AssistantChatActivity>(main)
        assertEquals(listOf(message), chat.bubbles())
        assertNull(notifications.getNotification(1))
        Assistant.checkForInAppMessages(main)
        idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is CustomDialogFragment })

        // A follow-up in that chat is sent with the notification's own instructions, which the
        // reply quotes at its end.
        val reply = chat.answerTo("And tomorrow?")
        assertTrue(reply, reply.endsWith("Keep it under 100 words and name one category to practise first.\". (Stand-in reply from the test server, not an AI.)"))
    }

    @Test
    fun afterTheChatsSwitchTurnsNotificationsOffTheWorkerPostsAndKeepsNothing() {
        val screen = launch<ViewActivity>(Intent(context, ViewActivity::class.java))
        FragmentFactory.setFragment(screen, NavigationItemAsset().apply { navigationDestination = "internal_assistant_chat" })
        opened<AssistantChatActivity>(screen).findViewById<SwitchMaterial>(R.id.switch_notifications).performClick()

        // With notifications switched off beforehand, the worker still succeeds, but posts
        // nothing, stores no message and counts no run.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertNull(shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1))
        assertNull(Assistant.getInAppMessage(context, 1))
        assertEquals(0, Assistant.getNotificationIdCount(context, 1))
    }

    @Test
    fun theWorkerStopsOnceTheNotificationPassedItsRepeatCount() {
        // With six runs already counted for id 1, the worker posts nothing and does not add a
        // seventh.
        repeat(6) { Assistant.incrementNotificationIdCount(context, 1) }

        runWorker()
        assertNull(shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1))
        assertEquals(6, Assistant.getNotificationIdCount(context, 1))
    }

    /**
     * Builds AssistantWorker directly with notification id 1 as input and runs doWork on the test
     * thread, outside WorkManager's scheduling.
     */
    private fun runWorker() = runBlocking {
        TestListenableWorkerBuilder<AssistantWorker>(context).setInputData(workDataOf("notification_id" to 1)).build().doWork()
    }

    @Test
    fun theDataFileHoldsTheQuestionsCategoriesAndTopicsFromTheDatabase() {
        // The file is written in the background, so it is read until it parses as a JSON array; a
        // partly written file fails to parse and is retried.
        Assistant.createDataFile(launch<ViewActivity>(Intent(context, ViewActivity::class.java)))

        val file = File(context.filesDir, "assistant_data.json")
        val parts = await { runCatching { Json.parseToJsonElement(file.readText()).jsonArray }.getOrNull() }
        // The array holds three parts in order, questions, categories and topics, each decoded
        // with its own serializer from Assistant.
        val questions = Json.decodeFromJsonElement(Assistant.QuestionsData.serializer(), parts[0]).questions
        assertEquals(listOf("Which drug class ends in -olol?", "Match each order to its dose.", "What is the first step of hand hygiene?"),
            questions.map { it.f_t })
        assertEquals(listOf("500 mg: 2 tablets", "250 mg: 1 tablet"), questions[1].f_as.map { it.a_t })
        assertEquals(listOf(3), questions[1].f_c_ids)
        assertEquals(listOf("Pharmacology", "Fundamentals of Care", "Dosage Calculation"),
            Json.decodeFromJsonElement(Assistant.CategoriesData.serializer(), parts[1]).categories.map { it.c_n })
        val topics = Json.decodeFromJsonElement(Assistant.TopicsData.serializer(), parts[2]).topics
        assertEquals(listOf("Medication Safety", "High-Alert Drugs"), topics.map { it.t_t })
        assertEquals("Check the five rights before giving any medication.", topics[0].t_c!!.trim())
    }
}
