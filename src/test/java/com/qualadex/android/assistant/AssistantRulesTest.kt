/*
 * Checks Assistant's rule logic without screens. It covers how event filters match a fixed
 * property map, which fenced replies become notification messages, and which configured events and
 * notifications run given their repeat counts, user flags and timing. Filters are written as JSON
 * and decoded with Assistant.getJson(), so each case also exercises the filter's serialized form.
 * The scheduling cases replace the config, enable the assistant through product vars and enqueue
 * work on a synchronous test WorkManager. They then report which notification ids have enqueued
 * unique work.
 */
package com.qualadex.android.assistant

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.Gson
import com.qualadex.android.StandInServerRule
import com.qualadex.android.UserHelper
import com.qualadex.android.model.UserAsset
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.putProductVars
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AssistantRulesTest {

    @get:Rule
    val standIn = StandInServerRule()

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Every value is a string or null, so numeric and date operators must parse them; none is
     * present with a null value, while missing is absent.
     */
    private val properties = mapOf("screen" to "results", "count" to "5", "at" to "2026-03-10T12:00:00Z", "none" to null)

    @After
    fun resetAssistant() {
        Assistant.setConfig(null)
    }

    /**
     * The filters are wrapped in a JSON array, so several can be passed, and each must match.
     */
    private fun matches(filters: String) =
        Assistant.propertiesMatchFilters(properties, Assistant.getJson().decodeFromString<List<Assistant.EventFilter>>("[$filters]"))

    /**
     * The value is spliced in raw and defaults to the JSON literal null, so strings need their own
     * quotes, while numbers, arrays and objects do not.
     */
    private fun matches(operator: String, property: String, value: String = "null") =
        matches("""{"operator":"$operator","property":"$property","value":$value}""")

    @Test
    fun equalityOperators() {
        assertTrue(matches("equals", "screen", "\"results\""))
        // Operator names match regardless of case, and a JSON number 5 equals the string property
        // 5.
        assertTrue(matches("EQUALS", "count", "5"))
        assertFalse(matches("equals", "missing", "\"results\""))
        assertTrue(matches("not_equals", "screen", "\"home\""))
        assertFalse(matches("not_equals", "screen", "\"results\""))
    }

    @Test
    fun numericOperatorsReadNumbersFromTheStringProperties() {
        assertTrue(matches("less_than", "count", "6"))
        assertFalse(matches("less_than", "count", "5"))
        // A quoted number in the filter is read as a number too, so 5 is greater than 4.5; a
        // non-numeric property such as results fails the comparison.
        assertTrue(matches("greater_than", "count", "\"4.5\""))
        assertFalse(matches("greater_than", "screen", "1"))
        // between includes both ends, since 5 matches min 1 and max 5; a range without max never
        // matches.
        assertTrue(matches("between", "count", """{"min":1,"max":5}"""))
        assertFalse(matches("between", "count", """{"min":6,"max":9}"""))
        assertFalse(matches("between", "count", """{"min":1}"""))
    }

    @Test
    fun membershipAndPresenceOperators() {
        assertTrue(matches("one_of", "screen", """["home","results"]"""))
        assertTrue(matches("in", "count", "[5]"))
        assertFalse(matches("not_in", "screen", """["results"]"""))
        // in needs an array; a plain string value is not treated as a one-item list.
        assertFalse(matches("in", "screen", "\"results\""))
        // is_null holds for a null value and for an absent key alike, while exists and not_exists
        // tell them apart: none exists, missing does not.
        assertTrue(matches("is_null", "none") && matches("is_null", "missing"))
        assertTrue(matches("is_not_null", "screen"))
        assertTrue(matches("exists", "none"))
        assertFalse(matches("not_exists", "none"))
        assertTrue(matches("not_exists", "missing"))
    }

    @Test
    fun stringAndRegexOperators() {
        assertTrue(matches("contains", "screen", "\"sul\""))
        assertFalse(matches("not_contains", "screen", "\"sul\""))
        assertTrue(matches("starts_with", "screen", "\"res\"") && matches("ends_with", "screen", "\"lts\""))
        // regex_match needs the whole value to match, so sul fails against results, and an invalid
        // pattern such as an unclosed bracket fails without throwing.
        assertTrue(matches("regex_match", "screen", "\"res.*\""))
        assertFalse(matches("regex_match", "screen", "\"sul\""))
        assertFalse(matches("regex_match", "screen", "\"[\""))
        // not_matches is false for sul because the pattern occurs inside results, and true for a
        // pattern that occurs nowhere.
        assertFalse(matches("not_matches", "screen", "\"sul\""))
        assertTrue(matches("not_matches", "screen", "\"^x\""))
    }

    @Test
    fun dateOperators() {
        // date_on matches two times on the same day, 12:00 and 23:59:59; a property that is not a
        // date fails every date operator.
        assertTrue(matches("date_before", "at", "\"2026-03-11T00:00:00Z\""))
        assertFalse(matches("date_after", "at", "\"2026-03-11T00:00:00Z\""))
        assertTrue(matches("date_on", "at", "\"2026-03-10T23:59:59Z\""))
        assertFalse(matches("date_before", "screen", "\"2026-03-11T00:00:00Z\""))
    }

    @Test
    fun andOrNot() {
        val results = """{"operator":"equals","property":"screen","value":"results"}"""
        val home = """{"operator":"equals","property":"screen","value":"home"}"""
        assertTrue(matches("""{"operator":"and","filters":[$results,{"operator":"greater_than","property":"count","value":4}]}"""))
        assertFalse(matches("""{"operator":"and","filters":[$results,$home]}"""))
        // An and with no filters is false, not vacuously true; not is true only when none of its
        // filters match.
        assertFalse(matches("""{"operator":"and","filters":[]}"""))
        assertTrue(matches("""{"operator":"or","filters":[$home,$results]}"""))
        assertTrue(matches("""{"operator":"not","filters":[$home]}"""))
        assertFalse(matches("""{"operator":"not","filters":[$home,$results]}"""))
        // A null filter list matches any properties.
        assertTrue(Assistant.propertiesMatchFilters(properties, null))
    }

    @Test
    fun anUnknownOperatorNeverMatches() {
        assertFalse(matches("like", "screen", "\"results\""))
    }

    @Test
    fun notificationMessagesComeFromValidFencedJsonOnly() {
        // Only JSON inside a json code fence is used. The title's HTML tags are stripped while
        // text keeps its HTML. Unfenced JSON, a title that is blank after stripping, or missing
        // fields give null.
        val message = Assistant.createNotificationMessageFromResponseText(
            "Here it is:\n```json\n{\"title\":\"<b>Plan</b> for today\",\"short_text\":\"Three steps\",\"text\":\"<p>Step one</p>\"}\n```")!!
        assertEquals(listOf("Plan for today", "Three steps", "<p>Step one</p>"), listOf(message.title, message.short_text, message.text))
        assertNull(Assistant.createNotificationMessageFromResponseText("{\"title\":\"Plan\",\"short_text\":\"Three\",\"text\":\"One\"}"))
        assertNull(Assistant.createNotificationMessageFromResponseText("```json\n{\"title\":\"<b> </b>\",\"short_text\":\"Three\",\"text\":\"One\"}\n```"))
        assertNull(Assistant.createNotificationMessageFromResponseText("```json\n{\"title\":\"Plan\"}\n```"))
    }

    /**
     * Each call re-initializes the test WorkManager, so work from an earlier call is gone; it
     * returns the given ids, in order, whose unique work is enqueued.
     */
    private fun scheduled(vararg notifications: Assistant.Notification): List<Int> {
        putProductVars(context, "ab_assistant_enabled" to "true")
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        Assistant.setConfig(Assistant.Config(notifications = notifications.toList()))
        Assistant.scheduleAssistantWorker(context)
        return notifications.map { it.id!! }.filter { id ->
            WorkManager.getInstance(context).getWorkInfosForUniqueWork("AssistantWorker_$id").get().any { it.state == WorkInfo.State.ENQUEUED }
        }
    }

    /**
     * By default a notification is for free and paid users alike and has a one-hour delay with no
     * fixed hour.
     */
    private fun notification(id: Int, free: Boolean? = true, paid: Boolean? = true, repeat: Int? = null, hour: Int? = null, delay: Int? = 1) =
        Assistant.Notification(id = id, enabled = true, prompt = "p", free_user = free, paid_user = paid, repeat_count = repeat, hour_of_day = hour, delay_hours = delay)

    @Test
    fun eventsAndNotificationsPastTheirRepeatCountAreSkipped() {
        // Shown each time it is not skipped: the stand-in server answers as the synced config's assistant.
        Assistant.setConfig(Assistant.Config(api_key = "sk-stub-key", assistant_id = "asst_stub",
            events = listOf(Assistant.Event(id = 4, enabled = true, free_user = true, repeat_count = 2, event = "opened", hint = "h", prompt = "p"))))
        // Event 4 has repeat_count 2, and the lowercase config name matches the tracked Opened.
        // The count climbs 1, 2, 3 and then stays at 3, so the event runs while its prior count is
        // at most 2, three times in all.
        val counts = (1..4).map { runBlocking { trackEventAndNotify("Opened", null, context) }; Assistant.getEventIdCount(context, 4) }
        assertEquals(listOf(1, 2, 3, 3), counts)

        // Notification 1 has 3 prior runs against a repeat count of 2 and is skipped; 2 has
        // exactly 2 and still runs, and 3, with repeat 0 and no runs, runs too.
        repeat(3) { Assistant.incrementNotificationIdCount(context, 1) }
        repeat(2) { Assistant.incrementNotificationIdCount(context, 2) }
        assertEquals(listOf(2, 3), scheduled(notification(1, repeat = 2), notification(2, repeat = 2), notification(3, repeat = 0)))
    }

    @Test
    fun freeAndPaidFlagsMatchTheUser() {
        val free = notification(1, paid = null)
        val paid = notification(2, free = null)
        val neither = notification(3, free = null, paid = null)
        // At first only the free-only notification 1 is scheduled; a notification with both flags
        // null is scheduled for no user.
        assertEquals(listOf(1), scheduled(free, paid, neither))

        val user = Gson().fromJson("""{"id":8,"paid":true}""", UserAsset::class.java)
        context.contentResolver.applyBatch(DatabaseContract.CONTENT_AUTHORITY, ArrayList(user.createInsertDatabaseOperations()))
        UserHelper.setActiveUser(context, 8)
        // Once user 8, with paid true, is active, only the paid-only notification 2 is scheduled.
        assertEquals(listOf(2), scheduled(free, paid, neither))
    }

    @Test
    fun theWorkerRunsDailyAtItsHourOrOnceAfterItsDelay() {
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        scheduled(notification(1, hour = (hour + 3) % 24), notification(2, hour = hour), notification(3, delay = 5), notification(4, hour = 24, delay = 2))
        val works = (1..4).map { WorkManager.getInstance(context).getWorkInfosForUniqueWork("AssistantWorker_$it").get().single() }
        // The expected delays in whole hours are 3 for the hour three ahead, 24 for the current
        // hour, and the delay_hours values 5 and 2 for the others, so hour 24 acts as if no hour
        // were set.
        assertEquals(listOf(3L, 24L, 5L, 2L), works.map { TimeUnit.MILLISECONDS.toHours(it.initialDelayMillis) })
        // Only the two notifications with a valid hour get periodic work; delay-based ones run
        // once.
        assertEquals(listOf(true, true, false, false), works.map { it.periodicityInfo != null })
    }
}
