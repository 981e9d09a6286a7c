package com.qualadex.android.assistant

import android.content.Context
import androidx.preference.PreferenceManager
import com.qualadex.android.AssetHelper
import com.qualadex.android.Debug
import com.qualadex.android.UserHelper
import com.qualadex.android.model.BaseAsset
import com.qualadex.android.model.FlashcardAsset
import com.qualadex.android.model.FlashcardState
import com.qualadex.android.network.NetworkClient
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.provider.DatabaseContractHelper
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class Assistant {
    companion object {
        private var config : Config? = null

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
            Debug.v("Assistant (asset: %s, question: %s, threadUUID: %s)", asset, question, threadUUID)
            try {
                val aiData = AiData()
                aiData.timestamp = System.currentTimeMillis()
                aiData.event = event

                val time = System.currentTimeMillis()
                var userDataString : String? = null
                var userDataStringV2 : String? = null
                val user = AssetHelper.loadUser(context, UserHelper.getActiveUser(context))
                if (user != null) {
                    aiData.user = user

                    userDataStringV2 = user.firstName?.takeIf { it.isNotEmpty() }?.let { "User's name is $it." }

                    val flashcardStates = ArrayList<FlashcardState>()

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
                    cursor?.use {
                        while (it.moveToNext()) {
                            val flashCardState = FlashcardState(it)
                            flashcardStates.add(flashCardState)
                        }
                    }

                    Debug.v("flashcardStates size: %d", flashcardStates.size)

                    if (flashcardStates.isNotEmpty()) {
                        val flashcardStateString = flashcardStates.joinToString(separator = "; ") {
                            describeFlashcardState(it)
                        }
                        userDataString =
                            "User's current / local time is ${ convertTimestampToIso(System.currentTimeMillis()) } User has completed / answered the following practice questions below where 'f_id' is the question id, 'c_id' is the category id, 'c' is whether the question was answered correctly, 'ts' is the time in seconds it took the use to answer the question and 'date' is when the user answered / completed the practice question. Here is the data: $flashcardStateString "
                    } else {
                        userDataString = "User has not completed / answered any practice questions yet."
                    }
                }
                Debug.v("time: %s, userDataString: %s", System.currentTimeMillis() - time, userDataString)

                val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                var threadId = preferences.getString("shared_prefs_assistant_thread_id_${threadUUID}", null)
                if (threadId == null) {
                    val config = getConfig()!!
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

                var questionContext = ""
                when(asset) {
                    is FlashcardAsset -> questionContext = "User is currently answering the following practice question f_id: ${asset.id}. Asking the user whether they need any assistance with this particular practice question. The user responded with the following: "
                    else -> {}
                }
                aiData.context = questionContext
                aiData.prompt = question

                var config = getConfig()!!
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

                val instructions = if (additionalInstructions.isNullOrEmpty()) "" else additionalInstructions

                aiData.user_data = "$userDataStringV2 $userDataString"
                aiData.additional_instructions = instructions

                config = getConfig()!!
                response = NetworkClient.Builder(context)
                    .url("https://api.openai.com/v1/threads/${threadId}/runs")
                    .method(NetworkClient.Method.POST)
                    .header("Authorization", "Bearer ${config.api_key}")
                    .header("Content-Type", "application/json")
                    .header("OpenAI-Beta", "assistants=v2")
                    .requestBody("""{
    "assistant_id": "${config.assistant_id}",
    "additional_instructions": ${JsonPrimitive("$userDataStringV2 $userDataString $instructions")}
  }""")
                    .buildAndRunSynchronously()
                Debug.v("runResponse: %s", response)

                var json = response.content?.let { Json.parseToJsonElement(it).jsonObject }
                var runId = json?.get("id")?.jsonPrimitive?.content
                Debug.v("runId: %s", runId)

                // wait until run is completed
                val runCompleted = false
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

                    if (response.status != 200) {
                        Debug.v("Not a valid response")
                        throw Exception("Not a valid response")
                    }

                    json = response.content?.let { Json.parseToJsonElement(it).jsonObject }
                    val status = json?.get("status")?.jsonPrimitive?.content
                    Debug.v("status: %s", status)
                    if (status == "completed") {
                        break
                    }
                    if (status == "failed") {
                        break
                    }
                    delay(1000)
                }

                config = getConfig()!!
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
                aiData.time = System.currentTimeMillis() - time
                return aiData

            } catch (e: Exception) {
                Debug.v("Error: ${e}")
                clearUUID(context, threadUUID)
                return null
            }
        }
    }
}
