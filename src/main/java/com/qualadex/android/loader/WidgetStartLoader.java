/*
 * Loads the starter flashcards named in a widget configuration that the user has not studied yet,
 * together with their category name. onStartLoading forces a load only when the config lists at
 * least one starter card, which is what lets loadInBackground read the config without null checks.
 * Results are not cached, so each start with a usable config loads again. A null result means
 * there is nothing to show.
 */
package com.qualadex.android.loader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

import com.qualadex.android.AssetHelper;
import com.qualadex.android.model.CategoryAsset;
import com.qualadex.android.model.FlashcardAsset;
import com.qualadex.android.model.WidgetStartConfig;

import java.util.ArrayList;

public class WidgetStartLoader extends AsyncTaskLoader<WidgetStartLoader.Data> {

    /**
     * Result holder: the category name taken from the first card, and the cards still without
     * state.
     */
    public static class Data {
        public String category;

        public ArrayList<FlashcardAsset> flashcardAssets = new ArrayList<>();
    }

    private final WidgetStartConfig mWidgetStartConfig;

    public WidgetStartLoader(@NonNull Context context, @Nullable WidgetStartConfig widgetStartConfig) {
        super(context);
        mWidgetStartConfig = widgetStartConfig;
    }

    @Override
    protected void onStartLoading() {
        if (mWidgetStartConfig != null && mWidgetStartConfig.start_flashcards != null && mWidgetStartConfig.start_flashcards.length != 0) {
            forceLoad();
        }
    }

    @Nullable
    @Override
    public Data loadInBackground() {
        Data data = null;

        Context context = getContext();

        // Proceeds only while the total count of flashcard states is below the number of starter
        // cards. For example, 5 starter cards and 3 states proceed, while 5 or more states return
        // null.
        if (AssetHelper.countAllFlashcardStates(context) < mWidgetStartConfig.start_flashcards.length) {

            ArrayList<FlashcardAsset> flashcardAssets = new ArrayList<>();
            for (WidgetStartConfig.Flashcard flashcard : mWidgetStartConfig.start_flashcards) {
                // Cards that already have state are skipped, as are cards that fail to load.
                if (!AssetHelper.flashcardHasState(context, flashcard.flashcard_id, flashcard.category_id)) {
                    FlashcardAsset flashcardAsset = AssetHelper.loadFlashcard(context, null, flashcard.flashcard_id, flashcard.category_id, false, false);
                    if (flashcardAsset != null) {
                        flashcardAssets.add(flashcardAsset);
                    }
                }
            }

            if (!flashcardAssets.isEmpty()) {
                // The category name comes from the first remaining card only.
                int categoryId = flashcardAssets.get(0).getCategoryId();
                CategoryAsset categoryAsset = AssetHelper.loadCategory(context.getContentResolver(), categoryId, false, false);
                if (categoryAsset != null) {
                    data = new Data();
                    data.flashcardAssets = flashcardAssets;
                    data.category = categoryAsset.getName();
                }
            }
        }

        // Null when the state count reached the limit, when no starter card remained, or when the
        // category could not be loaded.
        return data;
    }
}
