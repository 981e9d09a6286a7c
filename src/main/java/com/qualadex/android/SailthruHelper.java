/*
 * Wraps the Sailthru message stream for in-app messages: it loads and filters messages, opens a
 * message according to its type, deletes messages and announces status changes.
 * loadSupportedMessages fetches asynchronously, keeps the four handled types, works out an unread
 * flag and the newest message's age, then hands these to a Callback on the UI thread through
 * completedMessagesLoading. openMessage either navigates to a full-screen fragment, starts media
 * playback or follows a deep link, then records an impression, marks the message read, broadcasts
 * BROADCAST_MESSAGES_STATUS_UPDATED and can track an analytics event. Several methods cast the
 * Context to Activity, so those paths need an Activity or they throw ClassCastException.
 */
package com.qualadex.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qualadex.android.analytics.Analytics;
import com.qualadex.android.model.AttachmentAsset;
import com.qualadex.android.model.NavigationDestination;
import com.qualadex.android.model.NavigationItemAsset;
import com.sailthru.mobile.sdk.MessageStream;
import com.sailthru.mobile.sdk.enums.ImpressionType;
import com.sailthru.mobile.sdk.model.Message;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class SailthruHelper {
    // Constants
    public static final String ARGS_FORCE_SYNC = "args_force_sync";
    public static final String ARGS_SAILTHRU_NOTIFICATION = "args_sailthru_notification";

    /**
     * Local broadcast action sent after a message is opened or deleted. It goes through
     * LocalBroadcastManager, so only receivers registered in this process hear it.
     */
    public static final String BROADCAST_MESSAGES_STATUS_UPDATED = "com.qualadex.airforce.MESSAGES_STATUS_UPDATED";

    /**
     * Receives the filtered messages, whether any of them is unread, and the newest message's age
     * in whole days, or Long.MAX_VALUE when the list is empty.
     */
    public interface Callback {
        void onCompleted(@NonNull ArrayList<Message> messages, boolean unread, long ageDays);
    }

    /**
     * Keys read from a message's custom attributes. SOURCE retention keeps the annotation out of
     * class files, and the constants are read directly.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageAttributes {
        String IMPORTANT = "important";
    }

    /**
     * Opens each unread message whose attribute is "true", in list order, and tracks a viewed
     * event for each one. Boolean.parseBoolean returns false for null and for any text other than
     * "true" in any letter case, so a missing attribute skips the message.
     */
    public static void checkImportantMessages(@NonNull final Context context,
                                              @NonNull final ArrayList<Message> messages) {
        Debug.v();

        for (final Message message : messages) {
            String important = (String) message.getAttributes().get(MessageAttributes.IMPORTANT);

            Debug.v("Important: %s; Read: %s", important, message.isRead());

            if (Boolean.parseBoolean(important) && !message.isRead()) {
                openMessage(context, message, R.string.event_viewed_sailthru_message);
            }
        }
    }

    /**
     * Runs the callback through runOnUiThread so it lands on the main thread. With a null callback
     * it returns at once and the context is never cast.
     */
    private static void completedMessagesLoading(@NonNull final Context context,
                                                 @NonNull final ArrayList<Message> messages, boolean hasUnreadMessages,
                                                 long minAgeMessageDays, @Nullable final Callback callback) {
        Debug.v();

        if (callback != null) {
            ((Activity) context).runOnUiThread(() ->
                    callback.onCompleted(messages, hasUnreadMessages, minAgeMessageDays));
        }
    }

    /**
     * On success it broadcasts the status change and tracks a removal event carrying the message
     * ID and title. On failure it does nothing, and no broadcast is sent.
     */
    public static void deleteMessage(@NonNull final Context context, @NonNull final Message message) {
        Debug.v();

        new MessageStream().deleteMessage(message, new MessageStream.MessageDeletedHandler() {
            @Override
            public void onSuccess() {
                sendBroadcastForMessageStatusChanged(context);

                HashMap<String, String> eventProperties = new HashMap<>();
                eventProperties.put(context.getString(R.string.property_message_id), message.getMessageID());
                eventProperties.put(context.getString(R.string.property_message_title), message.getTitle());

                Analytics.getInstance().trackEvent(R.string.event_removed_sailthru_message, eventProperties);
            }

            @Override
            public void onFailure(@Nullable Error error) {
            }
        });
    }

    /**
     * Reports only supported message types to the callback. The third value is the age in whole
     * days of the newest supported message. When Sailthru is not
     * initialized or loading fails, it reports an empty list, false and Long.MAX_VALUE.
     */
    public static void loadSupportedMessages(@NonNull final Context context, final boolean markAsReceived,
                                             @Nullable final Callback callback) {
        Debug.v();

        final Analytics analytics = Analytics.getInstance();
        // Every branch ends in completedMessagesLoading, so the callback still gets an empty
        // result when Sailthru is not initialized, the download fails or the list is null.
        if (analytics.isSailthruInitialized()) {
            new MessageStream().getMessages(new MessageStream.MessagesHandler() {
                @Override
                public void onSuccess(@Nullable ArrayList<Message> messages) {
                    if (messages != null) {
                        Debug.v("messages: %s", messages.size());

                        final ArrayList<Message> supportedMessages = new ArrayList<>();
                        // Read once, so every message's age is measured against the same instant.
                        final long currentTimeMillis = System.currentTimeMillis();
                        boolean hasUnreadMessages = false;
                        // Starting at Long.MAX_VALUE lets the first supported message always lower
                        // it. If no message is supported, it stays at MAX_VALUE.
                        long minAgeMessageDays = Long.MAX_VALUE;

                        for (Message message : messages) {
                            String messageType = message.getType();

                            Debug.v("type: %s", messageType);

                            // Ignore unsupported message types.
                            if (!"video_message".equals(messageType) && !"image_message".equals(messageType)
                                    && !"text_message".equals(messageType) && !"link_message".equals(messageType)) {
                                continue;
                            }

                            supportedMessages.add(message);

                            // Detect unread messages.
                            if (!message.isRead()) {
                                hasUnreadMessages = true;
                            }

                            long ageMessageMillis = currentTimeMillis - message.getCreatedAt().getTime();
                            // toDays truncates: a message created 47 hours ago counts as 1 day,
                            // and one created 23 hours ago counts as 0.
                            long ageMessageDays = TimeUnit.MILLISECONDS.toDays(ageMessageMillis);

                            // The smallest age in days is the newest message.
                            if (ageMessageDays < minAgeMessageDays) {
                                minAgeMessageDays = ageMessageDays;
                            }

                            // A load with markAsReceived set tracks this event again for each
                            // supported message, including messages tracked by earlier loads.
                            if (markAsReceived) {
                                HashMap<String, String> eventProperties = new HashMap<>();
                                eventProperties.put(context.getString(R.string.property_message_id), message.getMessageID());
                                eventProperties.put(context.getString(R.string.property_message_title), message.getTitle());

                                analytics.trackEvent(R.string.event_received_message, eventProperties);
                            }
                        }

                        completedMessagesLoading(context, supportedMessages, hasUnreadMessages, minAgeMessageDays, callback);
                    } else {
                        completedMessagesLoading(context, new ArrayList<>(), false,
                                Long.MAX_VALUE, callback);
                    }
                }

                @Override
                public void onFailure(@Nullable Error error) {
                    if (error != null) {
                        Debug.v("Failed to download Sailthru messages: %s", error.getMessage());
                    }

                    completedMessagesLoading(context, new ArrayList<>(), false,
                            Long.MAX_VALUE, callback);
                }
            });
        } else {
            completedMessagesLoading(context, new ArrayList<>(), false,
                    Long.MAX_VALUE, callback);
        }
    }

    private static void openFullScreenMessage(@NonNull final Context context, @NonNull final Message message) {
        Debug.v();

        final NavigationItemAsset navigationItemAsset = new NavigationItemAsset();
        navigationItemAsset.setNavigationDestination("internal_sailthru_message");
        navigationItemAsset.getExtraBundle().putString("key_message_id", message.getMessageID());

        FragmentFactory.setFragment((Activity) context, navigationItemAsset);
    }

    /**
     * The type is matched case-sensitively. Any other type skips navigation but is still marked
     * read and broadcast below. A null type throws NullPointerException from the string switch.
     */
    public static void openMessage(@NonNull final Context context, @NonNull final Message message,
                                   @StringRes final int eventId) {
        Debug.v("message: %s", message);

        String type = message.getType();

        switch (type) {
            case "image_message":
            case "text_message":
                openFullScreenMessage(context, message);
                break;
            case "video_message":
                // Plays the media URL through MediaHelper and tags the playback with the message
                // ID and the localized value_message resource type.
                final AttachmentAsset attachmentAsset = new AttachmentAsset();
                attachmentAsset.setUrl(message.getMediaURL());
                HashMap<String, String> sourceProperties = attachmentAsset.getSourceProperties();
                sourceProperties.put(context.getString(R.string.property_av_resource_id), message.getMessageID());
                sourceProperties.put(context.getString(R.string.property_av_resource_type), context.getString(R.string.value_message));

                MediaHelper.startMediaAttachments(context, attachmentAsset, null);
                break;
            case "link_message":
                // Check for Internal Deep Link
                final Uri uri = Uri.parse(message.getContentURL());
                final NavigationItemAsset navigationItemAsset = Utils.
                        getNavigationItemAssetFromUri(context, uri);

                if (navigationItemAsset != null &&
                        NavigationDestination.isSupported(context, navigationItemAsset.getNavigationDestination())) {
                    // This is an Internal NavigationItemAsset
                    FragmentFactory.setFragment((Activity) context, navigationItemAsset);
                } else {
                    // Otherwise show the message full screen.
                    openFullScreenMessage(context, message);
                }
                break;
        }

        // These steps run after navigation for every type. setMessageRead gets no handler, so its
        // outcome is not checked and the broadcast goes out straight away.
        final MessageStream messageStream = new MessageStream();
        messageStream.registerMessageImpression(ImpressionType.IMPRESSION_TYPE_IN_APP_VIEW, message);
        messageStream.setMessageRead(message, null);

        sendBroadcastForMessageStatusChanged(context);

        // Zero means the caller wants no analytics event. checkImportantMessages passes
        // event_viewed_sailthru_message.
        if (eventId != 0) {
            HashMap<String, String> eventProperties = new HashMap<>();
            eventProperties.put(context.getString(R.string.property_message_id), message.getMessageID());
            eventProperties.put(context.getString(R.string.property_message_title), message.getTitle());

            Analytics.getInstance().trackEvent(eventId, eventProperties);
        }
    }

    public static void openMessages(@NonNull final Context context) {
        Debug.v();

        // Opens the message list at its first entry.
        openMessages(context, 0);
    }

    public static void sendBroadcastForMessageStatusChanged(@NonNull final Context context) {
        Debug.v();

        Intent localIntent = new Intent(BROADCAST_MESSAGES_STATUS_UPDATED);

        LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
    }

    public static void openMessages(@NonNull final Context context, final int startingIndex) {
        Debug.v();

        final NavigationItemAsset navigationItemAsset = new NavigationItemAsset();
        navigationItemAsset.setNavigationDestination("messages");
        // The list screen reads the index from key_starting_index.
        navigationItemAsset.getExtraBundle().putInt("key_starting_index", startingIndex);

        FragmentFactory.setFragment((Activity) context, navigationItemAsset);
    }
}
