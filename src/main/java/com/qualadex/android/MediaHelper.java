package com.qualadex.android;

import androidx.annotation.NonNull;

import com.qualadex.android.model.AttachmentAsset;

/**
 * What the app knows of an attachment's media.
 */
public final class MediaHelper {

    private MediaHelper() {
    }

    /** Whether the attachment is played (audio or video) rather than shown (an image or a document). */
    public static boolean isAttachmentMediaTypeAudioVideo(@NonNull AttachmentAsset attachmentAsset) {
        String type = attachmentAsset.getType();
        Debug.v("type: %s", type);
        return "audio".equalsIgnoreCase(type) || "video".equalsIgnoreCase(type);
    }
}
