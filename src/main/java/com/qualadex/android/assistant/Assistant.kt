/*
 * Connects the app to a hosted AI assistant whose remotely supplied Config (API key, assistant id,
 * notification rules and event rules) is decoded into one process-wide field; most methods here
 * read that field, so initialize or setConfig must run before they find anything. askQuestionTask
 * gathers the active user's practice history from the content provider, posts it with the question
 * to a thread kept per UUID on the Assistants API, and polls the run until it ends, returning an
 * AiData record that auditData can upload. scheduleAssistantWorker and checkForInAppMessages pass
 * each configured notification through the same gates before enqueueing workers or showing stored
 * in-app messages. SharedPreferences carry state between calls: thread ids, per-id shown counters,
 * pending in-app messages and the current event. propertiesMatchFilters evaluates event filter
 * trees, and createDataFile exports questions, categories and topics as one JSON file.
 */
package com.qualadex.android.assistant

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import androidx.annotation.Keep
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.qualadex.android.ApptimizeHelper
import com.qualadex.android.AssetHelper
import com.qualadex.android.Debug
import com.qualadex.android.FragmentFactory
import com.qualadex.android.NotificationHelper
import com.qualadex.android.R
import com.qualadex.android.UserHelper
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.dialog.CustomDialogFragment
import com.qualadex.android.model.BaseAsset
import com.qualadex.android.model.FlashcardAsset
import com.qualadex.android.model.FlashcardState
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.model.UserAsset
import com.qualadex.android.network.NetworkClient
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.provider.DatabaseContractHelper
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Holds no instance state; the companion object carries the shared behavior, and the nested
 * serializable classes model the remote config, the AI request records and the exported study
 * data.
 */
@Keep
class Assistant {
    companion object {
        // shared prefs settings
        const val sharedPrefsAssistantSettings = "shared_prefs_assistant_settings"
        /**
         * Key for a flag stored inverted: true means the user switched assistant notifications
         * off, so a missing key reads as enabled in isNotificationsEnabled, which spells the same
         * key as a literal.
         */
        const val sharedPrefsAssistantNotificationsDisabled = "shared_prefs_assistan_notifications_disabled"
        /**
         * Prefix completed by a notification id, giving one shown-counter per id;
         * getNotificationIdCount and incrementNotificationIdCount build the same key from a string
         * literal, so a change here must be mirrored there.
         */
        const val sharedPrefsAssistantNotificationIdCount = "shared_prefs_assistant_notification_id_count_"
        /**
         * Prefix completed by an event id for one counter per event; getEventIdCount and
         * incrementEventIdCount write the key as a literal with the same text.
         */
        const val sharedPrefsAssistantEventIdCount = "shared_prefs_assistant_event_id_count_"
        /**
         * Prefix for the pending in-app message of a notification id; the stored value is the
         * thread UUID, a semicolon, then the reply text, as createInAppMessage writes it.
         * setNotificationsEnabled uses this constant, while getInAppMessage and
         * checkForInAppMessages use a matching literal.
         */
        const val sharedPrefsAssistantInAppMessageId = "shared_prefs_assistant_in_app_message_id_"
        /**
         * Prefix completed by a thread UUID; askQuestionTask caches the server thread id under it,
         * and clearUUID removes it so the next question for that UUID starts a new thread.
         */
        const val sharedPrefsAssistantThreadId = "shared_prefs_assistant_thread_id_"

        // intents
        const val BROADCAST_ASSISTANT_MESSAGE = "broadcast_assistant_message"
        /**
         * These three extra names also serve as the SharedPreferences keys that saveEventData
         * writes, getEventData reads and clearEventData removes.
         */
        const val EXTRA_ASSISTANT_EVENT_ID = "extra_assistant_event_id"
        const val EXTRA_ASSISTANT_EVENT_HINT = "extra_assistant_event_hint"
        const val EXTRA_ASSISTANT_EVENT_MESSAGE = "extra_assistant_event_message"

        // json instructions
        const val notificationJsonFormattingInstruction = "Ensure that your response adheres to the specified JSON " +
                "structure. Provide your response in the following JSON format: " +
                "```json{ 'title': 'Create a concise title (5-10 words) that captures the essence of your message.', " +
                "'short_text': 'Write a short summary (maximum 300 characters) of your content.'," +
                "'text': 'Format the main content using HTML tags for better readability and properly escape characters like" +
                " apostrophe, etc to keep the json format valid.'}``` Remember to " +
                "replace the placeholder text with your actual content, and ensure that the JSON structure is maintained."

        /**
         * Lenient decoder for remote config: unknown keys are skipped, and with coerceInputValues
         * a null or unusable value for a non-nullable property that has a default falls back to
         * the default instead of throwing. initialize decodes Config with it and getJson hands it
         * out.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }

        // Internal, not private: TrackEventAndNotify.kt reads it.
        /**
         * Stays null until initialize decodes a config. A failed decode keeps whatever was set
         * before.
         * Shared by the whole process and null until setConfig is called; scheduleAssistantWorker
         * reads it at call time.
         */
        internal var config: Config? = null

        /**
         * Renders one answered question as a single line whose short keys are the ones the prompt
         * text in askQuestionTask defines for the model; askQuestionTask joins these lines with ";
         * ".
         */
        private fun describeFlashcard(flashcardState: FlashcardState): CharSequence {
            val f_id = flashcardState.flashcardId
            val c_id = flashcardState.categoryId
            val c = flashcardState.correct
            val ts = flashcardState.timeInSeconds
            val date = convertTimestampToIso(flashcardState.mobileCreatedAt)
            return "f_id: $f_id, c_id: $c_id, c: $c, ts: $ts, date: $date"
        }

        // Opens the assistant chat for an in-app message and dismisses its notification.
        private fun openInAppMessage(context: Context, notification: Assistant.Notification, message: NotificationMessage, threadUUID: String?, dialog: DialogInterface, which: Int) {
            // Expects context to be an Activity, because of the cast below, and notification.id to
            // be non-null; checkForInAppMessages calls this only for ids other than null and 0.
            Debug.v()

            // The chat destination receives the notification id, the full message text and the
            // thread UUID through the item's extras bundle.
            val navigationItemAsset = NavigationItemAsset()
            navigationItemAsset.navigationDestination = "internal_assistant_chat"
            navigationItemAsset.getExtraBundle().putInt(
                "extra_notification_id", notification.id!!
            )
            navigationItemAsset.getExtraBundle().putString(
                "extra_message", message.text
            )
            navigationItemAsset.getExtraBundle().putString(
                "extra_thread_uuid", threadUUID
            )
            FragmentFactory.setFragment(
                context as Activity, navigationItemAsset
            )

            val notificationManager = NotificationManagerCompat.from(context)
            // The notification id is also used as the system notification id, so opening the
            // in-app message removes a matching notification from the tray as well.
            notificationManager.cancel(notification.id!!)

            // The title logged here is the HTML-stripped one from NotificationMessage.title, not
            // the raw JSON value.
            val map = hashMapOf(
                context.getString(R.string.property_id) to notification.id.toString(),
                context.getString(R.string.property_title) to message.title
            )

            Analytics.trackEvent(
                context,
                context.getString(R.string.event_ai_assistant_viewed_in_app_message),
                map
            )
        }

        /**
         * MODE_PRIVATE replaces any existing file of the same name in the app's private files
         * directory. An IOException is printed and swallowed, so callers get no signal when the
         * write fails.
         */
        internal fun saveFileToInternalStorage(context: Context, fileName: String, content: String) {
            try {
                // Open a file output stream in MODE_PRIVATE mode
                val fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)

                // Convert the string to bytes and write to the file
                fileOutputStream.write(content.toByteArray())

                // Close the output stream
                fileOutputStream.close()

                Debug.v("File saved to internal storage")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Returns at once. When isAvailable is false the callback receives the generic error
         * string synchronously on the caller's thread; otherwise askQuestionAndReply runs in a
         * GlobalScope coroutine, which is bound to no lifecycle and keeps running after the caller
         * goes away.
         */
        fun askQuestion(context: Context, asset: BaseAsset?, question: String, additionalInstructions: String?, threadUUID: String, callback: (String) -> Unit) {
            Debug.v("Assistant (asset: %s, question: %s)", asset, question)

            if (!isAvailable) {
                Debug.v("Assistant is not available")

                callback(context.getString(R.string.something_went_wrong))
                return
            }

            GlobalScope.launch {
                askQuestionAndReply(context, asset, question, additionalInstructions, threadUUID, callback)
            }
        }

        /**
         * Asks the AI assistant a question: gathers the user's practice data, posts the question to the
         * user's thread, runs the thread and polls the run until the answer is ready.
         */
        suspend fun askQuestionTask(
            context: Context,
            asset: BaseAsset?,
            question: String,
            additionalInstructions: String?,
            event: String?,
            threadUUID: String
        ) : AiData? {
            // Any exception below, including a missing config hitting getConfig()!! or a parse
            // failure, lands in the catch at the end, which drops the cached thread id for
            // threadUUID and returns null instead of a partial record.
            Debug.v("Assistant (asset: %s, question: %s, threadUUID: %s)", asset, question, threadUUID)
            try {
                val aiData = AiData()
                aiData.timestamp = System.currentTimeMillis()
                aiData.event = event

                // startTime is also the base for aiData.time, so that value covers the database
                // query, every request and all polling delays.
                val startTime = System.currentTimeMillis()
                var userDataString : String? = null
                var userNameString : String? = null
                // With no active user the history block is skipped: aiData.user stays null, which
                // later makes auditData return without uploading.
                val user = AssetHelper.loadUser(context, UserHelper.getActiveUser(context))
                if (user != null) {
                    aiData.user = user

                    // takeIf turns an empty first name into null, so no name sentence is added
                    // rather than one with a blank name.
                    userNameString = user.firstName?.takeIf { it.isNotEmpty() }?.let { "User's name is $it." }

                    val flashcardStates = ArrayList<FlashcardState>()

                    // The override id scopes the query to this user's rows, and the bare column as
                    // sort order gives SQL's default ascending order, so the history reaches the
                    // model oldest first.
                    var cursor = context.contentResolver.query(
                        DatabaseContractHelper.addOverrideUserId(DatabaseContract.FlashcardStates.CONTENT_URI, user.id.toString()),
                        arrayOf(
                            "flashcard_states.flashcard_id",
                            "flashcard_states.category_id",
                            "flashcard_states.correct",
                            "flashcard_states.time_in_seconds",
                            "flashcard_states.mobile_created_at"
                        ),
                        null,
                        null,
                        "flashcard_states.mobile_created_at"
                    )
                    // use closes the cursor even if a row fails to parse; a null cursor leaves the
                    // list empty, which leads to the "not answered any" sentence below.
                    cursor?.use {
                        while (it.moveToNext()) {
                            flashcardStates.add(FlashcardState(it))
                        }
                    }

                    Debug.v("flashcardStates size: %d", flashcardStates.size)

                    if (flashcardStates.isNotEmpty()) {
                        val flashcardStateString = flashcardStates.joinToString(separator = "; ") {
                            describeFlashcard(it)
                        }
                        // The whole history is embedded as one sentence, e.g. two states join as
                        // "f_id: 1, ...; f_id: 2, ...", so the text sent with every run grows with
                        // each question the user has answered.
                        userDataString =
                            "User's current / local time is ${ convertTimestampToIso(System.currentTimeMillis()) } User has completed / answered the following practice questions below where 'f_id' is the question id, 'c_id' is the category id, 'c' is whether the question was answered correctly, 'ts' is the time in seconds it took the use to answer the question and 'date' is when the user answered / completed the practice question. Here is the data: $flashcardStateString "
                    } else {
                        userDataString = "User has not completed / answered any practice questions yet."
                    }
                }
                Debug.v("time: %s, userDataString: %s", System.currentTimeMillis() - startTime, userDataString)

                val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                // Thread ids are cached per thread UUID so later questions in the same
                // conversation reuse one server-side thread; a missing key means this is the first
                // question for that UUID.
                var threadId = preferences.getString("shared_prefs_assistant_thread_id_${threadUUID}", null)
                if (threadId == null) {
                    val config = getConfig()!!
                    // Creates an empty thread; only the id field of the reply is read, and a reply
                    // with no content or no id leaves threadId null.
                    val response = NetworkClient.Builder(context)
                        .url("https://api.openai.com/v1/threads")
                        .method(NetworkClient.Method.POST)
                        .header("Authorization", "Bearer ${config.api_key}")
                        .header("Content-Type", "application/json")
                        .header("OpenAI-Beta", "assistants=v2")
                        .buildAndRunSynchronously()
                    Debug.v("response: %s", response)

                    val json = response.content?.let { Json.parseToJsonElement(it).jsonObject }
                    threadId = json?.get("id")?.jsonPrimitive?.content

                    PreferenceManager.getDefaultSharedPreferences(context)
                        .edit()
                        .putString("shared_prefs_assistant_thread_id_${threadUUID}", threadId)
                        .apply()
                }
                Debug.v("threadId: ${threadId}")
                aiData.thread_id = threadId

                // Only a FlashcardAsset adds context; for null or any other asset the prefix stays
                // empty and the message content begins with a single space before the question.
                var questionContext = ""
                when(asset) {
                    is FlashcardAsset -> questionContext = "User is currently answering the following practice question f_id: ${asset.id}. Asking the user whether they need any assistance with this particular practice question. The user responded with the following: "
                    else -> {}
                }
                aiData.context = questionContext
                aiData.prompt = question

                // The config is read again before each request, so a setConfig call during a
                // conversation changes the key used by later requests in the same call.
                var config = getConfig()!!
                // JsonPrimitive renders as a quoted, escaped JSON string, so quotes, backslashes
                // or newlines in the user's question cannot break the hand-written request body.
                var response = NetworkClient.Builder(context)
                    .url("https://api.openai.com/v1/threads/${threadId}/messages")
                    .method(NetworkClient.Method.POST)
                    .header("Authorization", "Bearer ${config.api_key}")
                    .header("Content-Type", "application/json")
                    .header("OpenAI-Beta", "assistants=v2")
                    .requestBody("""{
      "role": "user",
      "content": ${JsonPrimitive("$questionContext $question")}
    }""")
                    .buildAndRunSynchronously()
                Debug.v("messageResponse: %s", response)

                // Null and empty instructions both become "", so the run body never contains the
                // word null for them.
                val instructions = if (additionalInstructions.isNullOrEmpty()) "" else additionalInstructions

                // The audit copy holds the same name and history text sent to the run, without the
                // caller's instructions; with no user both parts are empty and the value is a
                // single space.
                aiData.user_data = "${userNameString.orEmpty()} ${userDataString.orEmpty()}"
                aiData.additional_instructions = instructions

                config = getConfig()!!
                // The user's name, history and instructions go into the run's
                // additional_instructions rather than into a thread message, so they apply to this
                // run only and are sent again on each question.
                response = NetworkClient.Builder(context)
                    .url("https://api.openai.com/v1/threads/${threadId}/runs")
                    .method(NetworkClient.Method.POST)
                    .header("Authorization", "Bearer ${config.api_key}")
                    .header("Content-Type", "application/json")
                    .header("OpenAI-Beta", "assistants=v2")
                    .requestBody("""{
    "assistant_id": "${config.assistant_id}",
    "additional_instructions": ${JsonPrimitive("${userNameString.orEmpty()} ${userDataString.orEmpty()} $instructions")}
  }""")
                    .buildAndRunSynchronously()
                Debug.v("runResponse: %s", response)

                // A reply without an id leaves runId null; the status request below then gets no
                // valid run and fails its status check.
                var json = response.content?.let { Json.parseToJsonElement(it).jsonObject }
                var runId = json?.get("id")?.jsonPrimitive?.content
                Debug.v("runId: %s", runId)

                // wait until run is completed
                val runCompleted = false
                // Waits one second before the first status check. runCompleted is a val that never
                // changes, so the loop ends only through a break on a completed or failed status
                // or through a thrown exception; any other status keeps polling once a second.
                delay(1000)
                while (runCompleted == false) {
                    config = getConfig()!!
                    response = NetworkClient.Builder(context)
                        .url("https://api.openai.com/v1/threads/${threadId}/runs/$runId")
                        .method(NetworkClient.Method.GET)
                        .header("Authorization", "Bearer ${config.api_key}")
                        .header("OpenAI-Beta", "assistants=v2")
                        .buildAndRunSynchronously()
                    Debug.v("runRetrieveResponse status %s, response: %s", response.status, response.content)

                    // Any status other than 200 throws into the outer catch, which clears the
                    // cached thread id and makes the whole call return null.
                    if (response.status != 200) {
                        Debug.v("Not a valid response")
                        throw Exception("Not a valid response")
                    }

                    json = response.content?.let { Json.parseToJsonElement(it).jsonObject }
                    val status = json?.get("status")?.jsonPrimitive?.content
                    Debug.v("status: %s", status)
                    // Both completed and failed end polling, and in either case the code goes on
                    // to read the thread's messages.
                    if (status == "completed") {
                        break
                    }
                    if (status == "failed") {
                        break
                    }
                    delay(1000)
                }

                config = getConfig()!!
                // The answer is taken from data[0].content[0].text.value; a missing key along the
                // chain yields null, while an empty data or content array makes get(0) throw,
                // which the catch turns into a null result.
                response = NetworkClient.Builder(context)
                    .url("https://api.openai.com/v1/threads/${threadId}/messages")
                    .method(NetworkClient.Method.GET)
                    .header("Authorization", "Bearer ${config.api_key}")
                    .header("Content-Type", "application/json")
                    .header("OpenAI-Beta", "assistants=v2")
                    .buildAndRunSynchronously()
                Debug.v("messagesResponse: %s", response)

                json = response.content?.let { Json.parseToJsonElement(it).jsonObject }
                val responseText = json?.get("data")?.jsonArray?.get(0)?.jsonObject?.get("content")?.jsonArray?.get(0)?.jsonObject?.get("text")?.jsonObject?.get("value")?.jsonPrimitive?.content
                Debug.v("responseText: %s", responseText)

                aiData.response = responseText
                // Example: a call started at t and finishing at t + 4200 ms records time 4200,
                // while timestamp keeps the start moment set at the top.
                aiData.time = System.currentTimeMillis() - startTime
                return aiData

            } catch (e: Exception) {
                Debug.v("Error: ${e}")
                clearUUID(context, threadUUID)
                return null
            }
        }

        fun auditData(context: Context, data: AiData?) {
            if (data == null || data.user == null) {
                return
            }
            try {
                val json = Json.encodeToString(data)
                Debug.v("Audit data json: %s", json)
                val response =
                    NetworkClient.Builder(context)
                        .userAsset(data.user!!)
                        .url("https://assistant-api.example/api/v3/audits")
                        .method(NetworkClient.Method.POST)
                        .requestBody(json)
                        .buildAndRunSynchronously()
                Debug.v("Audit response: %s", response)
            } catch (e: Exception) {
                Debug.v("Audit Error: %s", e)
            }
        }

        /**
         * Applies the same four gates as scheduleAssistantWorker, in the same order, and returns
         * silently at the first that fails. The context must be an Activity because
         * openInAppMessage casts it to one.
         */
        fun checkForInAppMessages(context: Context) {
            Debug.v()

            if (!ApptimizeHelper.isAssistantEnabled(context)) {
                Debug.v("Assistant is not enabled in AB test")
                return
            }

            if (!NotificationHelper.isAssistantChannelEnabled(context)) {
                Debug.v("Assistant notifications are not enabled")
                return
            }

            if (!isNotificationsEnabled(context)) {
                Debug.v("Assistant notifications and in app messages are not enabled")
                return
            }

            if (!hasNotifications()) {
                Debug.v("Assistant notification config is not setup")
                return
            }

            // Create Assistant message dialogs for your notifications
            config?.notifications?.forEach { notification ->
                Debug.v("notification: %s", notification)
                // Ids null and 0 are treated as invalid, matching the check in
                // scheduleAssistantWorker.
                if (notification.id != null && notification.id != 0) {
                    // Only an explicit false skips here; a null enabled passes, so this check is
                    // looser than Notification.isEnabled used by the scheduler.
                    if (notification.enabled == false) {
                        Debug.v("Skipping notification as it is disabled")
                        return@forEach
                    }
                    // Skips only when the shown count exceeds repeat_count: with repeat_count 3, a
                    // count of 4 gives 3 in 1..<4 and skips, while a count of 3 still shows. A
                    // repeat_count of 0 or less never skips.
                    notification.repeat_count?.let { repeatCount ->
                        val repeatIdCount = getNotificationIdCount(context, notification.id)
                        if (repeatCount in 1..<repeatIdCount) {
                            // Only repeat a certain number of times per id
                            Debug.v("Skipping notification as it has been shown %d times", repeatIdCount)
                            return@forEach
                        }
                    }
                    // The active user is loaded again for each notification in the loop; no user
                    // counts as not paid.
                    val activeUser = UserHelper.getActiveUser(context)
                    val user = AssetHelper.loadUser(context, activeUser)
                    val paidUser = user?.isPaid() == true
                    Debug.v("paidUser: %b", paidUser)
                    // Only show notifications for the type of user that should see them
                    if (!(notification.free_user == true && !paidUser || notification.paid_user == true && paidUser)) {
                        Debug.v("Skipping notification as it does not match the user's type")
                        return@forEach
                    }
                    // Only ids with a stored message produce a dialog; createInAppMessage writes
                    // that value.
                    getInAppMessage(context, notification.id)?.let { responseText ->
                        Debug.v()
                        // limit = 2 splits at the first semicolon only, so the reply text may
                        // contain semicolons: "abc;x;y" gives uuid "abc" and text "x;y".
                        val split = responseText.split(";", limit = 2)
                        val uuid = split[0]
                        val notificationText = split[1]
                        Debug.v("threadUUID: %s, responseText: %s", uuid, notificationText)
                        // A null result, from a reply without a fenced JSON block or with an
                        // invalid message, shows no dialog.
                        val notificationMessage = createNotificationMessageFromResponseText(notificationText)
                        notificationMessage?.let {
                            CustomDialogFragment.Builder(context)
                                .setTitle(notificationMessage.title)
                                .setSubTitle(notificationMessage.short_text)
                                .setIcon(R.drawable.ic_assistant_dark)
                                .setIconHeight(R.dimen.start_widget_icon_size)
                                .setPositiveButton(R.string.assistant_in_app_message_show_me) { dialog, which ->
                                    openInAppMessage(context, notification, notificationMessage, uuid, dialog, which)
                                }
                                .setNegativeButton(R.string.assistant_in_app_message_dismiss, null)
                                .create()
                                .show()
                        }
                        // A stored in app message is only offered once
                        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                        // The stored value is removed whether or not a dialog appeared, so a
                        // message that failed to parse is discarded too.
                        val editor = sharedPreferences.edit()
                        editor.remove("shared_prefs_assistant_in_app_message_id_${notification.id}")
                        editor.apply()
                    }
                }else {
                    Debug.v("Notification id is not valid")
                }
            }

        }

        // Drops one leading space, collapses blank-line pairs, strips HTML.
        fun cleanupContent(content: String?): String? {
            var text = content
            // Only one leading space is removed here: " a" becomes "a"; HTML rendering below drops
            // any further leading whitespace. Null and empty strings are returned unchanged.
            if (content?.isNotEmpty() == true && content.startsWith(" ")) {
                text = content.substring(1)
            }
            // Each "\n\n" is replaced in one left-to-right pass: three newlines become two and
            // four become two. Html.fromHtml then strips tags and decodes entities, so "<b>a</b>
            // &amp; b" becomes "a & b".
            val cleanContent = text?.replace("\n\n", "\n") ?: return null
            return Html.fromHtml(cleanContent, Html.FROM_HTML_MODE_COMPACT).toString()
        }

        /**
         * Removes exactly the three keys that saveEventData writes, so getEventData returns null
         * afterwards.
         */
        fun clearEventData(context: Context) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = sharedPreferences.edit()
            editor.remove("extra_assistant_event_id")
            editor.remove("extra_assistant_event_message")
            editor.remove("extra_assistant_event_hint")
            editor.apply()
        }

        /**
         * Only the local mapping is removed; the next askQuestionTask with this UUID creates a
         * fresh thread.
         */
        fun clearUUID(context: Context, threadUUID: String) {
            Debug.v("threadUUID: %s", threadUUID)
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            sharedPreferences.edit().remove("shared_prefs_assistant_thread_id_$threadUUID").apply()
        }

        /**
         * A new SimpleDateFormat is built per call, so no formatter instance is shared between the
         * coroutines that call this. Locale.US keeps the digits ASCII, and the fields are rendered
         * in the device's default time zone.
         */
        fun convertTimestampToIso(timestamp: Long): String {
            val date = Date(timestamp)
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            sdf.setTimeZone(TimeZone.getDefault())
            return sdf.format(date)
        }

        /**
         * Runs the export in a GlobalScope coroutine, which holds the Activity reference until the
         * file is written.
         */
        fun createDataFile(activity: Activity) {
            GlobalScope.launch {
                createDataFileInBackground(activity)
            }
        }

        // Writes the questions (with their answers), categories and topics from the database into
        // one JSON data file.
        private fun createDataFileInBackground(activity: Activity) {
            // Answers are read first and grouped by flashcard_id so each question row can fetch
            // its list with one map lookup instead of a query per question; a correct column value
            // other than 0 counts as true.
            Debug.v()
            val answers = HashMap<Int, ArrayList<Answer>>()
            activity.contentResolver.query(
                DatabaseContract.FlashcardAnswers.CONTENT_URI,
                arrayOf("id", "flashcard_id", "answer_text", "correct"),
                null, null, null
            )?.use {
                while (it.moveToNext()) {
                    answers.getOrPut(it.getInt(1)) { ArrayList() }
                        .add(Answer(it.getInt(0), it.getString(2), it.getInt(3) != 0))
                }
            }

            // Each question gets a one-element list from its category_id, and a question with no
            // answer rows gets an empty list.
            val questionsData = QuestionsData()
            activity.contentResolver.query(
                DatabaseContract.Flashcards.CONTENT_URI,
                arrayOf("id", "question", "rationale", "key_takeaway", "explanation_text", "category_id"),
                null, null, null
            )?.use {
                while (it.moveToNext()) {
                    questionsData.add(Question(
                        it.getInt(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4),
                        answers[it.getInt(0)] ?: ArrayList(), listOf(it.getInt(5))
                    ))
                }
            }

            val categoriesData = CategoriesData()
            activity.contentResolver.query(
                DatabaseContract.Categories.CONTENT_URI, arrayOf("id", "parent_id", "name"), null, null, null
            )?.use {
                while (it.moveToNext()) {
                    categoriesData.add(Category(it.getInt(0), it.getInt(1), it.getString(2)))
                }
            }

            // TopicsData.add drops rows whose id was already added, so only the first row per
            // topic id reaches the file.
            val topicsData = TopicsData()
            activity.contentResolver.query(
                DatabaseContract.Topics.CONTENT_URI, arrayOf("id", "parent_id", "title", "content"), null, null, null
            )?.use {
                while (it.moveToNext()) {
                    topicsData.add(Topic(it.getInt(0), it.getInt(1), it.getString(2), it.getString(3)))
                }
            }

            // Each container's toString returns its JSON, so the file holds a JSON array of three
            // objects, keyed questions, categories and topics in that order.
            saveFileToInternalStorage(activity, "assistant_data.json", "[$questionsData,$categoriesData,$topicsData]")
        }

        /**
         * Writes the value in the "uuid;text" form checkForInAppMessages splits; a second call for
         * the same id replaces the earlier pending message.
         */
        fun createInAppMessage(
            context: Context,
            id: Int,
            responseText: String,
            threadUUID: String
        ) {
            Debug.v()
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = sharedPreferences.edit()
            editor.putString(
                "shared_prefs_assistant_in_app_message_id_$id",
                "$threadUUID;$responseText"
            )
            editor.apply()
        }

        /**
         * Returns a message only when the reply contains a fenced JSON block that decodes into a
         * NotificationMessage passing isValid; every other case, including null input and parse
         * errors, yields null.
         */
        fun createNotificationMessageFromResponseText(
            responseText: String?
        ): NotificationMessage? {
            Debug.v("notificationMessage: %s", responseText)
            var notificationMessage: NotificationMessage? = null
            responseText?.let {
                try {
                    // Captures the text between the first "```json" fence, followed by optional
                    // whitespace and a newline, and the next "```"; DOT_MATCHES_ALL lets the body
                    // span lines. Example: "Here ```json\n{...}\n``` done" captures "{...}"; a
                    // fence with no newline after it does not match.
                    val regex = Regex("```json\\s*\\n(.*?)```", RegexOption.DOT_MATCHES_ALL)
                    val findGroup = regex.find(responseText.trimIndent())?.groups?.get(1)
                    val findText = findGroup?.value?.trim()
                    findText?.let { it ->
                        val json = Json {
                            ignoreUnknownKeys = true
                            coerceInputValues = true
                        }
                        // title, short_text and text have no defaults, so a reply missing any of
                        // them throws and the catch returns null.
                        val responseMessage = json.decodeFromString<NotificationMessage>(it)
                        Debug.v("responseMessage: %s", responseMessage)
                        if (responseMessage.isValid) {
                            notificationMessage = responseMessage
                        }
                    }
                } catch (e: Exception) {
                    Debug.v("Failed to parse JSON: " + e.message)
                }
            }
            Debug.v("notificationMessage: %s", notificationMessage)
            return notificationMessage
        }

        fun getConfig(): Config? {
            return config
        }

        /**
         * All three values must be present and the id must not be 0; 0 is the missing-key default,
         * so an event saved with id 0 reads as absent.
         */
        fun getEventData(context: Context): EventMessageData? {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val id = sharedPreferences.getInt("extra_assistant_event_id", 0)
            val message = sharedPreferences.getString("extra_assistant_event_message", null)
            val eventHint = sharedPreferences.getString("extra_assistant_event_hint", null)
            if (id != 0 && message != null && eventHint != null) {
                return EventMessageData(
                    id,
                    message,
                    eventHint
                )
            }
            return null
        }

        /**
         * A missing key reads as 0, meaning the event was never counted.
         */
        fun getEventIdCount(context: Context, id: Int): Int {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            return sharedPreferences.getInt("shared_prefs_assistant_event_id_count_$id", 0)
        }

        fun getInAppMessage(context: Context, id: Int): String? {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            return sharedPreferences.getString(
                "shared_prefs_assistant_in_app_message_id_$id",
                null
            )
        }

        fun getJson(): Json {
            return json
        }

        /**
         * A missing key reads as 0, meaning the notification was never counted as shown.
         */
        fun getNotificationIdCount(context: Context, id: Int): Int {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            return sharedPreferences.getInt(
                "shared_prefs_assistant_notification_id_count_$id",
                0
            )
        }

        /**
         * False when there is no config, the list is null or it is empty.
         */
        fun hasNotifications(): Boolean {
            return config?.notifications?.isNotEmpty() == true
        }

        /**
         * Read-then-write of count + 1; apply updates the in-memory preferences at once, so a
         * following getEventIdCount already sees the new value.
         */
        fun incrementEventIdCount(context: Context, id: Int) {
            val count = getEventIdCount(context, id) + 1
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            sharedPreferences.edit()
                .putInt(
                    "shared_prefs_assistant_event_id_count_$id",
                    count
                )
                .apply()
        }

        fun incrementNotificationIdCount(context: Context, id: Int) {
            val count = getNotificationIdCount(context, id) + 1
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            sharedPreferences.edit()
                .putInt(
                    "shared_prefs_assistant_notification_id_count_$id",
                    count
                )
                .apply()
        }

        /**
         * When the A/B check fails or no product variable is found, the method returns without
         * touching config, so a config set earlier stays in place.
         */
        fun initialize(context: Context) {
            Debug.v()

            if (!ApptimizeHelper.isAssistantEnabled(context)) {
                Debug.v("Assistant is not enabled in AB test")
                return
            }

            val config = AssetHelper.loadProductVar(
                context,
                context.getString(R.string.assistant_config),
                null
            )
            Debug.v("Assistant config: %s", config)

            if (config != null) {
                try {
                    setConfig(json.decodeFromString<Config>(config))
                } catch (e: Exception) {
                    Debug.v("Json Error: %s", e)
                }
            }
        }

        /**
         * A missing key reads as true, so the settings count as enabled until set otherwise.
         */
        fun isAssistantSettingsEnabled(context: Context): Boolean {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            return sharedPreferences.getBoolean("shared_prefs_assistant_settings", true)
        }

        /**
         * True only when a config is set and both api_key and assistant_id are non-empty.
         */
        val isAvailable: Boolean
            get() {
                if (config != null) {
                    return config!!.isValid
                } else {
                    return false
                }
            }

        /**
         * Looks at the first notification with the given id only and applies
         * Notification.isEnabled; no config, no list or no match gives false.
         */
        fun isNotificationValidById(id: Int): Boolean {
            config?.notifications?.let {
                val notification = it.firstOrNull { notification -> notification.id == id }
                return notification?.isEnabled == true
            }
            return false
        }

        fun isNotificationsEnabled(context: Context): Boolean {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            return !sharedPreferences.getBoolean("shared_prefs_assistan_notifications_disabled", false)
        }

        // propertiesMatchFilters compares these values with String properties.
        fun parseJsonElement(element: JsonElement?): Any? {
            // Turns a filter value into something comparable with property values: string
            // primitives become Strings, numbers and booleans become their text, JsonNull becomes
            // null, arrays become lists and objects stay JsonObject.
            return when (element) {
                // Primitives
                is JsonPrimitive -> {
                    if (element.isString) {
                        try {
                            // A string that parses as an ISO-8601 instant is re-rendered by
                            // Instant.toString, which can shorten it, e.g. a zero fraction ".000"
                            // is dropped; equals then compares that shorter form with the
                            // untouched property string.
                            Instant.parse(element.content).toString()
                        } catch (e: DateTimeParseException) {
                            element.contentOrNull
                        }
                    } else {
                        element.contentOrNull
                    }
                }

                is JsonArray -> {
                    // Arrays are converted element by element, and null results such as JsonNull
                    // entries are dropped from the list.
                    element.mapNotNull { parseJsonElement(it) }
                }

                is JsonObject -> element

                else -> null
            }
        }

        /**
         * Every filter in the list must pass, so the top level acts as AND and the first failing
         * filter returns false. Operator names are compared after lowercasing, so "EQUALS" works
         * like "equals".
         */
        fun propertiesMatchFilters(
            properties: Map<String, Any?>,
            filters: List<EventFilter>?
        ): Boolean {
            // No filters => match
            if (filters.isNullOrEmpty()) return true

            for (filter in filters) {
                val property = filter.property

                when (filter.operator.lowercase(Locale.getDefault())) {
                    "equals" -> {
                        // A missing or null property fails. The value is compared as Any, so a
                        // String property "5" equals a numeric filter value 5 (parsed to "5"),
                        // while an Int property 5 would not.
                        val value = properties[property!!] ?: return false
                        if (value != parseJsonElement(filter.value)) return false
                    }

                    "not_equals" -> {
                        // A missing property fails here too, so not_equals requires the property
                        // to be present.
                        val value = properties[property!!] ?: return false
                        if (value == parseJsonElement(filter.value)) return false
                    }

                    "less_than" -> {
                        val value = properties[property!!]?.toString()?.toDoubleOrNull()
                        val expected = parseJsonElement(filter.value)?.toString()?.toDoubleOrNull()
                        if (value != null && expected != null) {
                            if (value >= expected) return false
                        } else {
                            return false
                        }
                    }

                    "one_of" -> {
                        val value = properties[property!!] ?: return false
                        // Filter values that are not arrays fail; the property must equal one of
                        // the converted elements. "in" below behaves the same way.
                        val values = (filter.value as? JsonArray)?.mapNotNull { parseJsonElement(it) } ?: return false
                        if (value !in values) return false
                    }

                    "greater_than" -> {
                        val value = properties[property!!]?.toString()?.toDoubleOrNull()
                        val expected = parseJsonElement(filter.value)?.toString()?.toDoubleOrNull()
                        if (value != null && expected != null) {
                            if (value <= expected) return false
                        } else {
                            return false
                        }
                    }

                    "contains" -> {
                        val value = properties[property!!] ?: return false
                        val expected = parseJsonElement(filter.value)
                        when (value) {
                            is String -> {
                                // For Strings this is a substring test; for lists, membership.
                                // Example: "hello" contains "ell" passes; a list ["a","b"]
                                // contains "c" fails.
                                if (expected !is String || !value.contains(expected)) return false
                            }

                            is List<*> -> {
                                if (expected !in value) return false
                            }

                            else -> return false
                        }
                    }

                    "not_contains" -> {
                        val value = properties[property!!] ?: return false
                        val expected = parseJsonElement(filter.value)
                        when (value) {
                            is String -> {
                                // A String property fails only when the expected value is a String
                                // found inside it, so a non-String expected value lets it pass.
                                if (expected is String && value.contains(expected)) return false
                            }

                            is List<*> -> {
                                if (expected != null && expected in value) return false
                            }

                            else -> return false
                        }
                    }

                    "is_null" -> {
                        // Passes when the key is missing or holds null.
                        if (properties.containsKey(property!!) && properties[property] != null) return false
                    }

                    "is_not_null" -> {
                        // Passes only when the key is present with a non-null value.
                        if (!properties.containsKey(property!!) || properties[property] == null) return false
                    }

                    "exists" -> {
                        // Key presence is enough, even when the stored value is null.
                        if (!properties.containsKey(property!!)) return false
                    }

                    "not_exists" -> {
                        if (properties.containsKey(property!!)) return false
                    }

                    "between" -> {
                        // Bounds are inclusive: with min 1 and max 5, the value 5 passes and 5.1
                        // fails. A non-object filter value or a missing or non-numeric bound
                        // fails.
                        val value = properties[property!!]?.toString()?.toDoubleOrNull() ?: return false
                        if (filter.value is JsonObject) {
                            val min = filter.value["min"]?.jsonPrimitive?.doubleOrNull
                            val max = filter.value["max"]?.jsonPrimitive?.doubleOrNull
                            if (min == null || max == null) {
                                return false
                            }
                            if (value < min || value > max) {
                                return false
                            }
                        } else {
                            return false
                        }
                    }

                    "in" -> {
                        val value = properties[property!!] ?: return false
                        val values = (filter.value as? JsonArray)?.mapNotNull { parseJsonElement(it) } ?: return false
                        if (value !in values) return false
                    }

                    "not_in" -> {
                        val value = properties[property!!] ?: return false
                        val values = (filter.value as? JsonArray)?.mapNotNull { parseJsonElement(it) } ?: return false
                        // Fails when the property equals any converted element; a missing property
                        // or a non-array filter value also fails.
                        if (value in values) return false
                    }

                    "starts_with" -> {
                        val value = properties[property!!] ?: return false
                        val expected = parseJsonElement(filter.value)
                        // Both sides must be Strings; a non-String property fails instead of being
                        // converted.
                        if (value !is String || expected !is String || !value.startsWith(expected)) return false
                    }

                    "ends_with" -> {
                        val value = properties[property!!] ?: return false
                        val expected = parseJsonElement(filter.value)
                        if (value !is String || expected !is String || !value.endsWith(expected)) return false
                    }

                    "regex_match" -> {
                        // matches requires the whole string to fit the pattern: "abc" against "b"
                        // fails. A non-String filter value fails the cast, and the catch treats it
                        // as no match.
                        val value = properties[property!!] ?: return false
                        if (value !is String) return false
                        try {
                            // Throws PatternSyntaxException
                            val regex = parseJsonElement(filter.value) as String
                            if (!value.matches(Regex(regex))) return false
                        } catch (e: Exception) {
                            return false
                        }
                    }

                    "not_matches" -> {
                        val value = properties[property!!] ?: return false
                        if (value !is String) return false
                        try {
                            // Throws PatternSyntaxException
                            val regex = parseJsonElement(filter.value) as String
                            // contains looks for the pattern anywhere, so "abc" against "b" fails
                            // not_matches. Invalid patterns and non-String filter values fail
                            // through the catch.
                            if (value.contains(Regex(regex))) return false
                        } catch (e: Exception) {
                            return false
                        }
                    }

                    "date_before" -> {
                        val value = properties[property!!] ?: return false
                        if (value !is String) return false
                        try {
                            // Both sides must parse as ISO-8601 instants; a null filter value
                            // becomes the text "null", which fails to parse and makes the filter
                            // fail.
                            val inputTime = Instant.parse(value)
                            // Throws DateTimeParseException
                            val filterTime = Instant.parse(parseJsonElement(filter.value).toString())
                            if (!inputTime.isBefore(filterTime)) return false
                        } catch (e: DateTimeParseException) {
                            return false
                        }
                    }

                    "date_after" -> {
                        val value = properties[property!!] ?: return false
                        if (value !is String) return false
                        try {
                            val inputTime = Instant.parse(value)
                            // Throws DateTimeParseException
                            val filterTime = Instant.parse(parseJsonElement(filter.value).toString())
                            // Strictly after: equal instants fail, as they do in date_before.
                            if (!inputTime.isAfter(filterTime)) return false
                        } catch (e: DateTimeParseException) {
                            return false
                        }
                    }

                    "date_on" -> {
                        val value = properties[property!!] ?: return false
                        if (value !is String) return false
                        try {
                            // Throws DateTimeParseException
                            val inputDate = Instant.parse(value).atZone(ZoneOffset.UTC).toLocalDate()
                            // Throws DateTimeParseException
                            val filterDate = Instant.parse(parseJsonElement(filter.value).toString()).atZone(ZoneOffset.UTC).toLocalDate()
                            if (inputDate != filterDate) return false
                        } catch (e: DateTimeParseException) {
                            return false
                        }
                    }

                    // Recursive AND/OR logic
                    "and" -> {
                        // All child filters must pass; a null or empty child list fails instead of
                        // passing.
                        if (filter.filters.isNullOrEmpty() || !propertiesMatchFilters(properties, filter.filters)) {
                            return false
                        }
                    }

                    "or" -> {
                        // Each child is checked on its own, so one passing child is enough; a null
                        // or empty list fails.
                        if (filter.filters.isNullOrEmpty() || !filter.filters.any { propertiesMatchFilters(properties, listOf(it)) }) {
                            return false
                        }
                    }

                    "not" -> {
                        // Passes only when no child matches, acting as NOR over the children; a
                        // null or empty list fails.
                        if (filter.filters.isNullOrEmpty() || filter.filters.any { propertiesMatchFilters(properties, listOf(it)) }) {
                            return false
                        }
                    }

                    // Unknown operator => no match
                    else -> return false
                }
            }
            return true
        }

        /**
         * Helper that saves event data to shared preferences.
         *
         * @param context The application context.
         * @param id The unique identifier assigned to the event.
         * @param message Message describing the event.
         * @param hint A hint message on what to do with the event.
         */
        fun saveEventData(context: Context, id: Int, message: String, hint: String) {
            // Overwrites any earlier event, so only one pending event is kept at a time.
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val sharedPreferencesEditor = sharedPreferences.edit()
            sharedPreferencesEditor.putInt("extra_assistant_event_id", id)
            sharedPreferencesEditor.putString("extra_assistant_event_message", message)
            sharedPreferencesEditor.putString("extra_assistant_event_hint", hint)
            sharedPreferencesEditor.apply()
        }

        @JvmStatic
        fun scheduleAssistantWorker(applicationContext: Context) {
            // Applies, in order, the A/B test, the notification channel, the user's opt-out and
            // the presence of configured notifications, then schedules one unique job per
            // notification id.
            Debug.v()

            // Check if assistant notifications are enabled for current ABTest
            if (!ApptimizeHelper.isAssistantEnabled(applicationContext)) {
                Debug.v("Assistant is not enabled in AB test")
                return
            }

            // Check if the assistant notification channel is enabled
            if (!NotificationHelper.isAssistantChannelEnabled(applicationContext)) {
                Debug.v("Assistant notifications are not enabled")
                return
            }

            // Check if assistant notifications or in app messages are enabled
            if (!isNotificationsEnabled(applicationContext)) {
                Debug.v("Assistant notifications and in app messages are not enabled")
                return
            }

            // Check if we have notifications
            if (!hasNotifications()) {
                Debug.v("Assistant notification config is not setup")
                return
            }

            // A local snapshot of the config, so a setConfig call during the loop does not change
            // the list being walked.
            val config = config ?: return
            val notifications = config.notifications ?: return
            for (notification in notifications) {
                // Create the data object
                val data = notification.id?.let {
                    Data.Builder()
                    .putInt("notification_id", it)
                    .build()
                }

                // Cancel any existing work
                val workManager: WorkManager = WorkManager.getInstance(applicationContext)
                // Cancelling comes before the enabled and id checks, so a notification that was
                // switched off or became invalid loses any work queued for it earlier.
                workManager.cancelUniqueWork("AssistantWorker_${notification.id}")

                Debug.v("enabled: %b", notification.isEnabled)
                if (!notification.isEnabled) {
                    continue
                }

                // Skip invalid id
                if (notification.id.let { it == null || it == 0 }) {
                    Debug.v("Notification id is not valid")
                    continue
                }

                // Check if notification needs to be skipped due to repeat count
                val repeatCount = notification.repeat_count
                // Same rule as in checkForInAppMessages: with repeat_count 2 and a count of 3, 2
                // in 1..<3 skips; counts up to 2 still schedule.
                if (repeatCount != null) {
                    val numberOfTimesShown = notification.id?.let { getNotificationIdCount(applicationContext, it) }
                    Debug.v("Notification id: %d, count: %d", notification.id, numberOfTimesShown)
                    if (numberOfTimesShown != null) {
                        if (repeatCount in 1..<numberOfTimesShown) {
                            Debug.v("Skipping notification as it has been shown %d times", numberOfTimesShown)
                            continue
                        }
                    }
                }

                // Check user type
                val user = AssetHelper.loadUser(applicationContext, UserHelper.getActiveUser(applicationContext))
                // No active user counts as a free user.
                val paidUser = user?.isPaid ?: false
                Debug.v("paidUser: %b", paidUser)
                Debug.v("notification.free_user: %b", notification.free_user)
                // The same user-type rule as in checkForInAppMessages, written as two negated
                // conditions: scheduling goes ahead only when one of the two matching cases holds.
                if (!(notification.free_user == true && !paidUser) &&
                    !(notification.paid_user == true && paidUser)
                ) {
                    Debug.v("Skipping notification as it does not match the user's type")
                    continue
                }

                // Determine delay time
                val calendar = Calendar.getInstance()
                // Whole hours only: for hour_of_day 9 at 14:40, 9 - 14 = -5 becomes 19 hours; at
                // 09:xx the difference is 0 and becomes 24, so the first run is a day later. The
                // current minutes are not subtracted.
                val currentHour = calendar[Calendar.HOUR_OF_DAY]
                val hourOfDay = notification.hour_of_day
                val delayTimeMillis: Long
                if (hourOfDay != null && hourOfDay in 0..23) {
                    // Calculate delay based on the hourOfDay
                    var hourDelay = hourOfDay - currentHour
                    if (hourDelay <= 0) {
                        // Schedule for the next day
                        hourDelay += 24
                    }
                    delayTimeMillis = TimeUnit.HOURS.toMillis(hourDelay.toLong())
                } else {
                    // Notifications without a usable hour_of_day must set delay_hours; the !!
                    // throws when it is null.
                    delayTimeMillis =
                        TimeUnit.HOURS.toMillis(notification.delay_hours!!.toLong())
                }

                // Handle repeating work
                if (hourOfDay != null && hourOfDay in 0..23) {
                    // Schedule a daily repeating work
                    val work =
                        PeriodicWorkRequest.Builder(
                            AssistantWorker::class.java, 24, TimeUnit.HOURS
                        )
                        .setInitialDelay(delayTimeMillis, TimeUnit.MILLISECONDS)
                        .setInputData(data!!)
                        .build()
                    // A daily job with the computed first delay; REPLACE swaps out any job already
                    // queued under this id's name.
                    workManager.enqueueUniquePeriodicWork(
                        "AssistantWorker_${notification.id}",
                        ExistingPeriodicWorkPolicy.REPLACE,
                        work
                    )
                } else {
                    // Schedule a one time work
                    val work =
                        OneTimeWorkRequest.Builder(AssistantWorker::class.java)
                        .setInitialDelay(delayTimeMillis, TimeUnit.MILLISECONDS)
                        .setInputData(data!!)
                        .build()
                    // Runs once after delay_hours; REPLACE restarts the delay when this is called
                    // again for the same id.
                    workManager.enqueueUniqueWork(
                        "AssistantWorker_${notification.id}",
                        ExistingWorkPolicy.REPLACE,
                        work
                    )
                }

                Debug.v("AssistantWorker scheduled for notification id: %d", notification.id)
            }
        }

        /**
         * Sets whether the assistant settings are enabled.
         *
         * @param context The application context.
         * @param enabled Set to true to enable or false to disable.
         */
        fun setAssistantSettingsEnabled(context: Context, enabled: Boolean) {
            // Only stores the flag; isAssistantSettingsEnabled reads it back, with true when
            // unset.
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            sharedPreferences.edit()
                .putBoolean("shared_prefs_assistant_settings", enabled)
                .apply()
        }

        /**
         * Sets the assistant config.
         *
         * @param config Instance of assistant config.
         */
        fun setConfig(config: Config?) {
            // Replaces the shared config for the whole process; passing null makes isAvailable and
            // hasNotifications false.
            Companion.config = config
        }

        /**
         * Sets notifications enabled or disabled
         * @param context the Context that this method is run from
         * @param notificationsEnabled the state to set notifications to
         */
        fun setNotificationsEnabled(context: Context, notificationsEnabled: Boolean) {
            // Stored inverted under the disabled key, so passing true writes false.
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(sharedPrefsAssistantNotificationsDisabled, !notificationsEnabled)
                .apply()

            // For each configured id, enabled or not, removes any pending in-app message and
            // cancels the system notification, whichever way the setting goes.
            getConfig()?.notifications?.forEach {
                val id = it.id ?: return@forEach

                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .remove("$sharedPrefsAssistantInAppMessageId$id").apply()

                NotificationManagerCompat.from(context).cancel(id)
            }
        }

        /**
         * Tracks the specified event and associated properties for the Assistant.
         * @param context the current Context
         * @param event the tracked event
         * @param props the event's associated properties
         */
        fun trackEvent(context: Context, event: String?, props: Map<String, String>?) {
            // A null event ends the coroutine without tracking.
            Debug.v("event: %s, props: %s", event, props)
            try {
                // track events only if ApptimizeHelper.isAssistantEnabled is true
                if (!ApptimizeHelper.isAssistantEnabled(context)) {
                    Debug.v("Assistant is not enabled in AB test")
                    return
                }

                // The catch covers the A/B check and the launch call itself; an exception thrown
                // inside the launched coroutine does not reach it.
                GlobalScope.launch {
                    trackEventAndNotify(event ?: return@launch, props, context)
                }
            } catch (e: Exception) {
                Debug.v("ERROR: %s", e)
                val property = context.getString(R.string.property_value) to e.toString()
                Analytics.trackEvent(context, context.getString(R.string.event_ai_assistant_error), hashMapOf(property))
            }
        }

        /**
         * getEventData only builds it with non-null message and hint, although the fields allow
         * null.
         */
        data class EventMessageData(val id: Int, val message: String?, val hint: String?)
    }

    // Assistant event model; every field is optional.
    @Serializable
    data class Event(
        val id: Int? = null,
        val enabled: Boolean? = null,
        val paid_user: Boolean? = null,
        val free_user: Boolean? = null,
        val repeat_count: Int? = null,
        val event: String? = null,
        val hint: String? = null,
        val message: String? = null,
        val prompt: String? = null,
        val additional_instructions: String? = null,
        val filters: List<EventFilter>? = null,
    ) {
        /**
         * Requires enabled true, a non-zero id and non-empty event, hint and prompt; any one
         * missing makes the event disabled.
         */
        val isEnabled: Boolean
            get() {
                return if (
                    enabled != true ||
                    (id ?: 0) == 0 ||
                    !listOf(event, hint, prompt).all { !it.isNullOrEmpty() }
                ) {
                    false
                } else {
                    true
                }
            }
    }

    @Serializable
    data class Config(
        val api_key: String? = null,
        val assistant_id: String? = null,
        val notifications: List<Notification>? = null,
        val events: List<Event>? = null,
        val type: String? = null,
    ) {
        /**
         * Both api_key and assistant_id must be non-empty; the notification and event lists are
         * not checked.
         */
        val isValid: Boolean
            get() {
                return listOf(api_key, assistant_id).all { !it.isNullOrEmpty() }
            }
    }

    @Serializable
    data class AiData(
        @Transient var user: UserAsset? = null,
        var thread_id: String? = null,
        var event: String? = null,
        var user_data: String? = null,
        var context: String? = null,
        var prompt: String? = null,
        var response: String? = null,
        var additional_instructions: String? = null,
        var time: Long? = null,
        var timestamp: Long? = null
    )

    /**
     * Reply envelope in which either data or error is expected to be set.
     */
    @Serializable
    data class AiArchive(
        @SerialName("data") var data: Archive? = null, @SerialName("error") var error: String? = null
    ) {
        @Serializable
        data class Archive(@SerialName("archive") var archive: AiData? = null)
    }

    @Serializable
    data class PlaylistDescription(
        val description: String? = null,
        val title: String? = null,
        val thumbnail: String? = null,
        val difficulty: String? = null,
        val quiz_count: String? = null,
    )

    /**
     * Reply envelope in which either data or error is expected to be set.
     */
    @Serializable
    data class AiEventData(
        @SerialName("data") var data: EventData? = null, @SerialName("error") var error: String? = null
    ) {
        @Serializable
        data class EventData(@SerialName("event_data") var event_data: Events? = null)
    }

    /**
     * trigger and chat are read from the JSON keys trigger_chat and rapid_chat.
     */
    @Serializable
    data class Events(
        var thread: String? = null,
        @SerialName("trigger_chat") var trigger: String? = null,
        @SerialName("rapid_chat") var chat: String? = null
    )

    /**
     * toString returns the JSON form, which createDataFileInBackground embeds directly in the file
     * text.
     */
    @Serializable
    data class CategoriesData (
        var categories: ArrayList<Category> = ArrayList()
    ) {
        fun add(category: Category) {
            categories.add(category)
        }
        override fun toString(): String {
            return Json.encodeToString(serializer(), this)
        }
    }

    /**
     * The name passes through cleanupContent on construction, so the stored text has its HTML
     * stripped.
     */
    @Serializable
    data class Category(
        val c_id: Int,
        val c_p_id: Int,
        var c_n: String?
    ) {
        init {
            c_n = cleanupContent(c_n)
        }
        override fun toString(): String {
            return Json.encodeToString(serializer(), this)
        }
    }
    
    /**
     * The answer text is cleaned on construction, like the other exported text fields.
     */
    @Serializable
    data class Answer(
        var a_id: Int,
        var a_t: String?,
        val a_c: Boolean
    ) {
        init {
            a_t = cleanupContent(a_t)
        }
        override fun toString(): String {
            return Json.encodeToString(serializer(), this)
        }
    }

    /**
     * type, property and operator have no defaults, so a condition missing any of them makes the
     * whole Config fail to decode.
     */
    @Serializable
    data class Condition(
        val type: String,
        val property: String,
        val operator: String,
        val value: JsonElement? = null
    )

    /**
     * Both fields are required in the JSON.
     */
    @Serializable
    data class TimeCondition(
        val amount: Int,
        val unit: String,
    )

    /**
     * All four fields are required, so a trigger object missing one fails decoding of the whole
     * Config; initialize then logs the error and keeps the earlier config.
     */
    @Serializable
    data class Trigger(
        @SerialName("event_name") val eventName: String,
        val occurence: String,
        val frequency: Int,
        val timeframe: Int,
    )

    /**
     * Every field defaults to null, so keys missing from the JSON still decode; readers must treat
     * null as unset rather than false or zero. The transient timestamps are never read from or
     * written to JSON, so they stay null after decoding.
     */
    @Serializable
    data class Notification(
        val id: Int? = null,
        val enabled: Boolean? = null,
        val title: String? = null,
        val content: String? = null,
        val icon: String? = null,
        val progress: String? = null,
        val image: String? = null,
        val type: String? = null,
        val trigger: Trigger? = null,
        val free_user: Boolean? = null,
        val paid_user: Boolean? = null,
        val deep_link_url: String? = null,
        val message: String? = null,
        val attributes: Map<String, String>? = null,
        val trigger_conditions: List<Condition>? = null,
        val delay_hours: Int? = null,
        val hour_of_day: Int? = null,
        val trigger_timer: TimeCondition? = null,
        val expiry: TimeCondition? = null,
        val expiry_type: String? = null,
        val repeat_type: String? = null,
        val repeat_interval_days: Int? = null,
        val repeat_days_of_week: String? = null,
        val repeat_end_date: String? = null,
        val repeat_count: Int? = null,

        val date: String? = null,
        val eventId: Int? = null,
        val eventMessage: String? = null,
        val interactionId: Int? = null,
        val priority_score: Int? = null,
        val user_id: Int? = null,
        val discount: String? = null,
        val prompt: String? = null,
        val additional_instructions: String? = null,
        val show_notification: Boolean? = null,
        val show_in_app_message: Boolean? = null,
        @Transient val display_timestamp: Long? = null,
        @Transient val read_timestamp: Long? = null,
    ) {
        // Enabled only when switched on and a non-empty prompt is present.
        val isEnabled: Boolean
            get() {
                // The id is not part of this check; scheduleAssistantWorker checks the id
                // separately after using this.
                return enabled == true &&
                        listOf(prompt).all { !it.isNullOrEmpty() }
            }
    }

    /**
     * A filter can hold child filters, forming a tree of any depth.
     * Leaf operators need property; and, or and not use filters instead.
     */
    @Serializable
    data class EventFilter(
        val operator: String,
        val property: String? = null,
        val value: JsonElement? = null,
        val filters: List<EventFilter>? = null
    )

    /**
     * Title, short text and body of a notification message.
     */
    @Serializable
    data class NotificationMessage(
        // Raw title as serialized under "title"; may contain HTML
        @SerialName(value = "title") private val _title: String,
        // Raw short text as serialized under "short_text"; has HTML tags stripped when short_text is read
        @SerialName(value = "short_text") private val _shortText: String,
        val text: String,
    ) {
        /**
         * Computed HTML-stripped version of title.
         */
        val title: String
            get() = Html.fromHtml(_title, Html.FROM_HTML_MODE_COMPACT).toString()

        /**
         * Computed HTML-stripped version of short text.
         */
        val short_text: String
            get() = Html.fromHtml(_shortText, Html.FROM_HTML_MODE_COMPACT).toString()

        /**
         * Convenience property to determine whether or not the message is valid.
         */
        val isValid: Boolean
            get() {
                // Blankness of title and short_text is judged after HTML stripping, so a value
                // like "<br>" alone counts as blank, while text is checked raw.
                return title.isNotBlank() && short_text.isNotBlank() && text.isNotBlank()
            }

    }

    @Keep
    @Serializable
    data class Question(
        @SerialName("f_id") var f_id: Int,
        @SerialName("f_t") var f_t: String?,
        @SerialName("f_r") var f_r: String?,
        @SerialName("f_kt") var f_kt: String? = null,
        @SerialName("f_et") var f_et: String? = null,
        @SerialName("f_as") val f_as: ArrayList<Answer>,
        @SerialName("f_c_ids") val f_c_ids: List<Int> = ArrayList(),
    ) {
        /**
         * Runs on every construction, so each text field is stored already HTML-stripped.
         */
        init {
            // Clean up the text content
            f_t = cleanupContent(f_t)
            f_r = cleanupContent(f_r)
            f_kt = cleanupContent(f_kt)
            f_et = cleanupContent(f_et)
        }

        /**
         * Returns the JSON form, so string templates holding a Question produce JSON.
         */
        override fun toString(): String {
            return Json.encodeToString(serializer(), this)
        }
    }

    /**
     * toString returns JSON, which becomes the first element of the exported file's array.
     */
    @Keep
    @Serializable
    data class QuestionsData(
        var questions: ArrayList<Question> = ArrayList()
    ) {
        fun add(question: Question) {
            questions.add(question)
        }

        override fun toString(): String {
            return Json.encodeToString(serializer(), this)
        }
    }

    /**
     * Title and content are cleaned on construction, like the other exported text.
     */
    @Serializable
    data class Topic (
        val t_id: Int, //Topic ID
        val t_p_id: Int, //Topic parent ID
        var t_t: String?, //Topic title
        var t_c: String? //Topic content
    ) {
        init {
            t_t = cleanupContent(t_t)
            t_c = cleanupContent(t_c)
        }

        override fun toString(): String {
            return Json.encodeToString(serializer(), this)
        }

        /**
         * Compares all four fields, as a data class would, and agrees with hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Topic) return false

            if (t_id != other.t_id) return false
            if (t_p_id != other.t_p_id) return false
            if (t_t != other.t_t) return false
            if (t_c != other.t_c) return false

            return true
        }

        /**
         * Combines the four fields with the usual multiply-by-31 scheme, counting null text as 0,
         * so equal topics hash equally.
         */
        override fun hashCode(): Int {
            var result = t_id.hashCode()
            result = 31 * result + t_p_id.hashCode()
            result = 31 * result + (t_t?.hashCode() ?: 0)
            result = 31 * result + (t_c?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Keeps topics unique by t_id through add; adding straight to the list skips that check.
     */
    @Serializable
    data class TopicsData (
        var topics: ArrayList<Topic> = arrayListOf()
    ) {
        /**
         * The first topic with a given id wins; a later one with the same id is dropped even when
         * its title or content differs.
         */
        fun add(topic: Topic) {
            var shouldAddTopic = false

            topic.let { newTopic ->
                //Avoid any duplicates
                if (topics.isNullOrEmpty()) {
                    shouldAddTopic = true
                } else {
                    var duplicateFound = false

                    // A linear scan per add, so loading n topics costs on the order of n squared
                    // comparisons.
                    for (existingTopic in topics) {
                        if (existingTopic.t_id == newTopic.t_id) {
                            Debug.v("Topic already exists: %d", newTopic.t_id)
                            duplicateFound = true
                            break
                        }
                    }

                    //If no duplicates found, add the new one
                    if (!duplicateFound) {
                        shouldAddTopic = true
                    }
                }

                //Only add if we don't already have it
                if (shouldAddTopic) {
                    topics.add(newTopic)
                    Debug.v("Topic added successfully: %d", newTopic.t_id)
                }
            }
        }

        override fun toString(): String {
            return Json.encodeToString(serializer(), this)
        }

        /**
         * Two containers are equal when their lists hold equal topics in the same order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TopicsData) return false

            if (topics != other.topics) return false

            return true
        }

        override fun hashCode(): Int {
            return topics.hashCode()
        }

    }
}
