/*
 * Runs a chat screen where the user types questions to an assistant and sees the replies in a
 * scrolling list, with user text shown plainly and assistant text shown as HTML. Each question is
 * added to a list the fragment owns, along with an empty "processing" placeholder, and sent
 * through Assistant.askQuestion with a per-screen thread UUID. The callback then overwrites that
 * placeholder with the reply. After each change the list goes to the nested adapter, which copies
 * it and picks an insert, remove or change notification by comparing item counts. At view creation
 * the screen chooses its opening assistant message and wires the header controls to analytics, and
 * onDestroy passes the thread UUID to Assistant.clearUUID.
 */
package com.qualadex.android.assistant

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.qualadex.android.AssetHelper
import com.qualadex.android.Debug
import com.qualadex.android.FragmentFactory
import com.qualadex.android.R
import com.qualadex.android.Utils
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.fragment.BaseFragment
import com.qualadex.android.model.BaseAsset
import com.qualadex.android.model.FlashcardAsset
import com.qualadex.android.model.NavigationItemAsset

import java.util.UUID

class AssistantChatFragment : BaseFragment() {

    companion object {

        /**
         * These keys are read from the extra bundle of navigationItemAsset in onViewCreated. They
         * carry the intro message, a thread UUID to resume, and a notification ID whose positive
         * value selects the notification path.
         */
        const val EXTRA_MESSAGE = "extra_message"
        const val EXTRA_THREAD_UUID = "extra_thread_uuid"
        const val EXTRA_NOTIFICATION_ID = "extra_notification_id"

        /**
         * These values serve both as ChatContent.type and as RecyclerView view types, so
         * getItemViewType, onCreateViewHolder and onBindViewHolder all depend on them.
         */
        const val TYPE_ASSISTANT = 0
        const val TYPE_USER = 1

        @JvmStatic
        fun newInstance(navigationItemAsset: NavigationItemAsset): Fragment {
            Debug.v()

            val fragment: Fragment = AssistantChatFragment()

            val bundle = Bundle()
            bundle.putParcelable("key_navigation_item_asset", navigationItemAsset)
            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var chatAdapter: ChatAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var questionInput: TextInputEditText
    private lateinit var submitButton: ImageView

    /**
     * text and processing are mutable because a pending reply's placeholder is rewritten in place
     * when the answer arrives, not replaced with a new object.
     */
    data class ChatContent(var text: String, val type: Int, var processing: Boolean = false)

    /**
     * Holds the conversation. The adapter only receives copies through updateContent, but those
     * copies share the same ChatContent objects.
     */
    private val chatList = ArrayList<ChatContent>()

    /**
     * A new random ID is made for each fragment instance. onViewCreated may replace it with
     * EXTRA_THREAD_UUID. It is sent with every question and passed to Assistant.clearUUID in
     * onDestroy.
     */
    private var randomThreadUUID = UUID.randomUUID().toString()

    /**
     * Stays empty unless a config notification matching the incoming notification ID supplies
     * additional_instructions. The value is then sent with every question on this screen.
     */
    private var additionalInstructions = ""

    /**
     * Read from the extra bundle on each access, so it is null whenever no asset is stored under
     * that key. It is attached to each question and to the question analytics event, and a
     * FlashcardAsset here changes the intro text.
     */
    private val contextAsset: BaseAsset?
        get() {
            return navigationItemAsset.extraBundle.getParcelable("key_extra_bundle_asset")
        }

    /**
     * A user message adds two rows, locks the input and asks the assistant. The callback calls
     * this method again with the reply as TYPE_ASSISTANT and then unlocks the input. Example: with
     * only the intro row present, asking "hi" grows the list to 3, and the adapter gets
     * notifyItemRangeInserted(1, 2).
     */
    private fun submitText(text: String, type: Int) {
        Debug.v()
        when (type) {
            TYPE_USER -> {
                Debug.v("Message from user")
                chatList.add( ChatContent(text, TYPE_USER) )
                chatList.add( ChatContent("", TYPE_ASSISTANT, true))
                chatAdapter.updateContent(chatList)

                updateSubmitButton(false)

                Assistant.askQuestion(activityContext, contextAsset, text, additionalInstructions, randomThreadUUID) {
                    Debug.v("Assistant response received")
                    submitText(it, TYPE_ASSISTANT)
                    updateSubmitButton(true)
                }
            }
            TYPE_ASSISTANT -> {
                Debug.v("Message from assistant")

                // An empty list here means the intro call from onViewCreated, which is simply
                // appended.
                if ( chatList.isEmpty() ) {
                    Debug.v("chat is empty")
                    chatList.add( ChatContent(text, TYPE_ASSISTANT, false) )
                } else {
                    // Requiring more than one row means a lone first row is never treated as a
                    // placeholder. When the last row is processing, the reply is written into it,
                    // so the size stays the same and updateContent calls notifyItemChanged on the
                    // last index; size 3 gives notifyItemChanged(2). The adapter's copy holds the
                    // same object, so the rebind shows the new text.
                    if (chatList.size > 1 && chatList[chatList.size - 1].processing) {
                        Debug.v("updating last processing message to actual text")
                        chatList[chatList.size - 1].text = text
                        chatList[chatList.size - 1].processing = false
                    } else {
                        Debug.v("adding assistant message")
                        // Reached when the last row is not a pending placeholder, so the text
                        // becomes a new row.
                        chatList.add( ChatContent(text, TYPE_ASSISTANT, false) )
                    }
                }
                chatAdapter.updateContent(chatList)
            }
        }
    }

    /**
     * While disabled, both the button and the field are dimmed to 30% opacity and take no input.
     * submitText disables them when a question goes out, and the askQuestion callback re-enables
     * them, so no new question can be typed or sent until the reply arrives.
     */
    private fun updateSubmitButton(enabled: Boolean) {
        submitButton.isEnabled = enabled
        submitButton.alpha = if (enabled) 1f else 0.3f

        questionInput.isEnabled = enabled
        questionInput.alpha = if (enabled) 1f else 0.3f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_assistant_chat, container, false)
        mainView = view
        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        Debug.v()
        // Releases whichever thread ID this screen used, which may be the one resumed from
        // EXTRA_THREAD_UUID.
        Assistant.clearUUID(activityContext, randomThreadUUID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Debug.v()

        // The adapter and input views are set up first because the submitText call at the end of
        // this method reads chatAdapter and the lateinit fields.
        chatAdapter = ChatAdapter()

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(activityContext, RecyclerView.VERTICAL, false)
        recyclerView.adapter = chatAdapter

        questionInput = view.findViewById(R.id.question)
        submitButton = view.findViewById(R.id.submit_question)

        // An empty or null field does nothing. Otherwise the question is sent and the field is
        // cleared. An analytics event then records the question text, the context asset's id, and
        // its type when that is not null.
        submitButton.setOnClickListener {
            Debug.v()
            questionInput.clearFocus()
            val text = questionInput.text
            if ( text != null && text.isNotEmpty()) {
                submitText(text.toString(), TYPE_USER)
                questionInput.setText(R.string.empty_value)

                val params = hashMapOf<String, String>(Pair(getString(R.string.property_value), text.toString()))

                //Add context asset info if it exists
                contextAsset?.let {
                    params[getString(R.string.property_asset_id)] = it.id.toString()
                    it.type?.let {
                        params[getString(R.string.property_asset_type)] = it
                    }
                }

                Analytics.trackEvent(activityContext, getString(R.string.event_ai_assistant_asked_question), params)
            }
        }

        // Focus drives the soft keyboard: gaining focus shows it and losing focus hides it. That
        // is why both the click handler and the end of onViewCreated call clearFocus.
        questionInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            v?.let {
                if ( hasFocus ) Utils.showKeyboard(activityContext, it)
                else Utils.hideKeyboard(activityContext, it)
            }
        }

        // This map is shared by the notification, switch and feedback events. It gains the
        // notification ID when the screen opens from a notification. Once the switch is toggled,
        // its value entry stays in the map and goes out with later feedback events too.
        val eventParams = HashMap<String, String>()
        // Filled in order of precedence: event message, then notification message, then flashcard
        // intro, then basic intro. Each later step runs only while the value is still null.
        var introText: String? = null

        //if there is saved event data, open this thread with its message
        Assistant.getEventData(activityContext)?.let {
            Assistant.clearEventData(activityContext)

            introText = it.message

            Analytics.trackEvent(activityContext, getString(R.string.event_ai_assistant_viewed_event_message), hashMapOf(
                Pair(getString(R.string.property_value), it.hint),
                Pair(getString(R.string.property_id), it.id.toString())
            ))

        } ?: run {

            // This branch runs when getEventData returns null, or when the let block above yields
            // null. With event data present, the thread UUID and notification extras are ignored.
            navigationItemAsset.extraBundle.getString(EXTRA_THREAD_UUID)?.let {
                randomThreadUUID = it
            }

            //if we have a notification ID, display notification specific display thread
            navigationItemAsset.extraBundle.getInt(EXTRA_NOTIFICATION_ID, 0).let{ notificationID ->
                if ( notificationID > 0 ) {

                    // Only positive IDs count as a notification, since getInt defaults to 0.
                    eventParams[getString(R.string.property_id)] = notificationID.toString()

                    //look for a matching notificationID within the config notifications
                    Assistant.getConfig()?.notifications?.find {
                        // The first config notification with an equal id is used. If there is no
                        // config, no match, or a null additional_instructions, the instructions
                        // stay empty.
                        it.id == notificationID
                    }?.let {
                        //found it, grab additional instructions
                        it.additional_instructions?.let {
                            additionalInstructions = it
                        }
                    }

                    //Get the intro text for the notification
                    introText = navigationItemAsset.extraBundle.getString(EXTRA_MESSAGE)

                    // If EXTRA_MESSAGE is missing, introText stays null and the fallbacks below
                    // choose the intro.
                    Analytics.trackEvent(activityContext, getString(R.string.event_ai_assistant_viewed_notification), eventParams)

                    //Remove the notification from the prefs since the user viewed it
                    val prefs = PreferenceManager.getDefaultSharedPreferences(activityContext)
                    // The key is built by appending the ID, so ID 7 removes the key ending "_7".
                    // apply() writes the change without waiting for it to finish.
                    prefs.edit().remove("shared_prefs_assistant_in_app_message_id_" + notificationID).apply()
                }
                Debug.v("Additional instructions: %s", additionalInstructions)
            }
        }

        //Setup header
        view.findViewById<View>(R.id.header).let {
            it.visibility = View.VISIBLE

            // The switch starts from the stored setting. Each toggle writes the new state through
            // Assistant.setNotificationsEnabled before logging it.
            it.findViewById<SwitchMaterial>(R.id.switch_notifications).let { switch ->
                switch.isChecked = Assistant.isNotificationsEnabled(activityContext)
                switch.setOnCheckedChangeListener { _, isChecked ->
                    Debug.v("Notifications isChecked: %b", isChecked)

                    Assistant.setNotificationsEnabled(activityContext, isChecked)

                    eventParams[getString(R.string.property_value)] = isChecked.toString()
                    Analytics.trackEvent(activityContext, getString(R.string.event_ai_assistant_toggled_notification_settings), eventParams)
                }
            }

            // Both feedback buttons only log an event with eventParams and show the same thank-you
            // toast. The chat is not changed.
            it.findViewById<ImageView>(R.id.header_helpful_no).setOnClickListener {
                Analytics.trackEvent(activityContext, getString(R.string.event_ai_assistant_feedback_negative), eventParams)

                Toast.makeText(activityContext, getString(R.string.assistant_thank_you_for_your_feedback), Toast.LENGTH_SHORT).show()
            }

            it.findViewById<ImageView>(R.id.header_helpful_yes).setOnClickListener {
                Analytics.trackEvent(activityContext, getString(R.string.event_ai_assistant_feedback_positive), eventParams)
                Toast.makeText(activityContext, getString(R.string.assistant_thank_you_for_your_feedback), Toast.LENGTH_SHORT).show()
            }
        }

        //use the context intro text if a flashcard is the context asset
        if ( introText == null ) {
            // The context-aware intro is used only when neither event data nor a notification
            // message supplied text.
            if ( contextAsset is FlashcardAsset ) {
                introText = getString(R.string.assistant_intro_with_context)
            }
        }

        //if we didn't get an intro text at this point, display the basic intro text
        if ( introText == null ) {
            introText = getString(R.string.assistant_intro)
        }

        // When chatList is empty, the intro becomes its first row. Clearing focus afterwards keeps
        // the keyboard hidden.
        submitText(introText!!, TYPE_ASSISTANT)
        questionInput.clearFocus()
    }

    class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        //region ViewHolder Definitions

        class ChatUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.chat_bubble_text)
        }

        class ChatAssistantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The assistant layout uses the chat_bubble_text ID for a WebView, while the user
             * layout uses it for a TextView.
             */
            val webView: WebView = itemView.findViewById(R.id.chat_bubble_text)

            val progressBarView: ProgressBar = itemView.findViewById(R.id.progress_bar)
        }

        //endregion

        var chatList = ArrayList<ChatContent>()

        override fun getItemCount(): Int { return chatList.size }

        init {
            // The stable IDs are positions (see getItemId). submitText only appends rows or
            // rewrites the last one, so existing rows keep their IDs.
            setHasStableIds(true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            Debug.v()

            when (viewType) {
                TYPE_USER -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_chat_bubble_user, parent, false)

                    return ChatUserViewHolder(view)
                }
                TYPE_ASSISTANT -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_chat_bubble_assistant, parent, false)

                    return ChatAssistantViewHolder(view)
                }
                else -> {
                    // Used for any view type other than the two constants: an empty View in an
                    // anonymous holder. onBindViewHolder has no branch for such types, so it
                    // leaves the holder untouched.
                    val view = View(parent.context)
                    return object : RecyclerView.ViewHolder(view) {}
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            Debug.v()

            // The cast relies on getItemViewType returning this same type, so the holder built for
            // this position is the matching class.
            when (chatList[position].type) {
                TYPE_USER -> {
                    (holder as ChatUserViewHolder).apply {
                        textView.text = chatList[position].text
                    }
                }
                TYPE_ASSISTANT -> {
                    (holder as ChatAssistantViewHolder).apply {
                        // The reply is inserted unescaped into a fixed page. The head loads an
                        // external chart script, sets a device-width viewport, and applies a
                        // transparent background with the app's text and link colours.
                        val html = "<html><head>" +
                                "<script src=\"https://cdn.jsdelivr.net/npm/chart.js\"></script>" +
                                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><style>" +
                                "body {" +
                                    "background: transparent; " +
                                    "color: #475467; " +
                                    "font-size: 15px; " +
                                    "font-weight: 400;" +
                                "} " +
                                "a:link, a:visited, a:hover, a:active {" +
                                    "color: #001C74;" +
                                "}" +
                            "</style></head><body>" + chatList[position].text + "</body></html>"

                        // Regular expression to match text between 【】 brackets (including the brackets)
                        val regex = Regex("【.*?】")
                        // Lazy matching removes each bracketed span on its own, so "a【1】b【2】c"
                        // becomes "abc". The replacement runs over the whole page string.
                        val result = html.replace(regex, "")

                        /*
                            Set a WebViewClient for the WebView to handle navigation events
                         */
                        webView.webViewClient = object : WebViewClient() {
                            // Every link tap is logged with its URL and then consumed by returning
                            // true, so the WebView never navigates by itself. A link to a loadable
                            // flashcard, a category aimed at flashcards, or a loadable topic opens
                            // that destination in the host activity. Anything else, including an
                            // unresolved URI or a missing activity, shows an error toast.
                            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

                                val url = request.url
                                Debug.v("url: %s", url.toString())

                                val activity = Utils.getActivity(view.context)
                                val navigationItemAsset = Utils.getNavigationItemAssetFromUri(view.context, url)
                                Debug.v("navigationItemAsset: %s", navigationItemAsset)
                                Analytics.trackEvent(view.context, view.context.getString(R.string.event_ai_assistant_clicked_link), hashMapOf(
                                    Pair(view.context.getString(R.string.property_value), url.toString())))

                                if ( activity != null && navigationItemAsset != null ) {
                                    if ("flashcard".equals(navigationItemAsset.navigationDestination, ignoreCase = true)) {
                                        val flashcard = AssetHelper.loadFlashcard(view.context, navigationItemAsset.resourceId, 0, false, false, false, false)
                                        Debug.v("flashcard: %s", flashcard)
                                        if (flashcard != null) {
                                            FragmentFactory.setFragment(activity, navigationItemAsset)
                                            return true
                                        }
                                    } else if ("category".equals(navigationItemAsset.navigationDestination, ignoreCase = true)) {
                                        val navigationDestination = navigationItemAsset.extraBundle.getString("key_extra_navigation_destination")
                                        val category = AssetHelper.loadCategory(view.context, navigationItemAsset.resourceId, false, false)
                                        Debug.v("navigationDestination: %s, category: %s", navigationDestination, category)
                                        // A category opens only when its extra destination is
                                        // exactly "flashcards". Any other destination falls
                                        // through to the toast.
                                        if (category != null && "flashcards" == navigationDestination) {
                                            FragmentFactory.setFragment(activity, navigationItemAsset)
                                            return true
                                        }
                                    } else if ("topic".equals(navigationItemAsset.navigationDestination, ignoreCase = true)) {
                                        val topicAsset = AssetHelper.loadTopicAsset(view.context, navigationItemAsset.resourceId)
                                        Debug.v("topic: %s", topicAsset)
                                        if (topicAsset != null) {
                                            FragmentFactory.setFragment(activity, navigationItemAsset)
                                            return true
                                        }
                                    }
                                }

                                Toast.makeText(view.context, view.context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                                return true
                            }
                        }
                        // Clients and settings are applied on each bind, before loading, so a
                        // recycled holder gets them too.
                        webView.webChromeClient = WebChromeClient()
                        webView.setBackgroundColor(Color.TRANSPARENT)
                        webView.settings.javaScriptEnabled = true
                        webView.settings.domStorageEnabled = true
                        webView.settings.loadWithOverviewMode = true
                        webView.settings.useWideViewPort = true
                        // The page is loaded even for a processing row, whose body is then empty.
                        webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null)

                        // A processing row shows only the progress bar. Once submitText clears the
                        // flag and the row is rebound, the WebView becomes visible.
                        if ( chatList[position].processing ) {
                            progressBarView.visibility = View.VISIBLE
                            webView.visibility = View.GONE
                        } else {
                            progressBarView.visibility = View.GONE
                            webView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        override fun getItemViewType(position: Int): Int {
            return chatList[position].type
        }

        /**
         * Compares the old and new sizes to choose one notification. Growth inserts the new tail
         * (1 to 3 gives notifyItemRangeInserted(1, 2)), shrinking removes the tail, and equal
         * sizes refresh only the last row.
         */
        fun updateContent(newContent: ArrayList<ChatContent>) {
            val oldCount = chatList.size

            // Keep a copy so later changes to the caller's list can be detected by count
            chatList = ArrayList(newContent)

            val newCount = chatList.size
            if (oldCount < newCount) {
                notifyItemRangeInserted(oldCount, newCount - oldCount)
            } else if (oldCount > newCount) {
                notifyItemRangeRemoved(newCount, oldCount - newCount)
            } else {
                notifyItemChanged(newCount-1)
            }
        }

        /**
         * The position doubles as the ID, to match setHasStableIds(true) in init.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

}
