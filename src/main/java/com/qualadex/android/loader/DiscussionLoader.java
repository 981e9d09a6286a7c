/*
 * Fetches the discussion comments attached to one flashcard on a background thread and turns the
 * flat list the server returns into top-level comments that each hold their replies.
 * loadInBackground builds a GET request from the resource type, the flashcard id and the path in
 * DiscussionAsset's Api annotation, and runs it synchronously for the active user. A successful
 * response goes to createDiscussionData for grouping. The grouped list is wrapped in a
 * DiscussionData that the loader caches, so onStartLoading forces a load only while nothing is
 * cached. DiscussionData holds the state the screen works with: how many top-level comments show,
 * the chosen sort and the expansion flags.
 */
package com.qualadex.android.loader;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.loader.content.AsyncTaskLoader;

import com.qualadex.android.AssetFactory;
import com.qualadex.android.AssetHelper;
import com.qualadex.android.Debug;
import com.qualadex.android.UserHelper;
import com.qualadex.android.annotation.Api;
import com.qualadex.android.model.DiscussionAsset;
import com.qualadex.android.model.FlashcardAsset;
import com.qualadex.android.model.ResponseData;
import com.qualadex.android.model.UserAsset;
import com.qualadex.android.network.NetworkClient;
import com.qualadex.android.network.Response;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;

public class DiscussionLoader extends AsyncTaskLoader<DiscussionLoader.DiscussionData> {

    /**
     * Its id becomes the resource_id query parameter, and it is passed on to DiscussionData.
     */
    private final FlashcardAsset mFlashcardAsset;

    /**
     * Null until a successful load, so every start before then forces a new request.
     */
    private DiscussionData mDiscussionData;

    public DiscussionLoader(@NonNull Context context, @NonNull FlashcardAsset flashcardAsset) {
        super(context);
        Debug.v();
        mFlashcardAsset = flashcardAsset;
    }

    /**
     * Sorting by creation time first matters: a reply is attached only if its top-level comment
     * was already put in the map, so a reply seen before its parent is dropped. An unsuccessful
     * response yields an empty list.
     */
    @NonNull
    private ArrayList<DiscussionAsset> createDiscussionData(@NonNull Response response) {
        Debug.v();

        ArrayList<DiscussionAsset> discussionData = new ArrayList<>();

        SparseArray<DiscussionAsset> topLevelCommentToDiscussionAssetMap = new SparseArray<>();

        if (response.successful) {

            ResponseData assetData = AssetFactory.createAssetsFromResponse(
                    DiscussionAsset.class, response.content);

            // sort assets by created_at
            assetData.assets.sort(Comparator.comparingLong(
                    DiscussionAsset::getCreatedAt));

            // top level comment path will be a single number. All replies will have a path with two numbers
            for (Object asset : assetData.assets) {
                DiscussionAsset discussionAsset = (DiscussionAsset) asset;
                int id = discussionAsset.getId();

                // parse path for top level comment
                String path = discussionAsset.getPath();
                // Zero marks "no usable top-level id". Examples: "12" gives 12, "12.34" gives 12,
                // "12.34.56" has three parts and stays 0, and "abc" throws NumberFormatException
                // and is reset to 0. Comments left at 0 are skipped below.
                int topLevelCommentId = 0;
                if (!TextUtils.isEmpty(path)) {
                    try {
                        // split takes a regular expression, so the dot is escaped to split on a
                        // literal dot.
                        String[] split = path.split("\\.");
                        if (split.length <= 2) {
                            topLevelCommentId = Integer.parseInt(split[0]);
                        }
                    } catch (Exception exception) {
                        topLevelCommentId = 0;
                    }
                }
                Debug.v("id: %d, topLevelPathId: %d, path: %s", id, topLevelCommentId, path);

                // skip comments whose path doesn't start with a number
                if (topLevelCommentId != 0) {
                    // if comment is top level, lets create an entry for it in the SparseArray to easily grab the reference
                    if (id == topLevelCommentId) {
                        // A comment is top-level when its own id equals the first path number, for
                        // example id 12 with path "12". Top-level comments start expanded.
                        discussionAsset.isTopLevel = true;
                        discussionAsset.isExpanded = true;
                        topLevelCommentToDiscussionAssetMap.put(id, discussionAsset);
                    } else { // reply (not top level)
                        // add reply to parent
                        DiscussionAsset parent = topLevelCommentToDiscussionAssetMap.get(topLevelCommentId);
                        // the top level comment of the reply was found. Add this reply to its parent!
                        if (parent != null) {
                            // Replies are appended in creation order, oldest first, until
                            // DiscussionData.sort reorders them. The parent id recorded is the
                            // first path number.
                            parent.replies.add(discussionAsset);
                            discussionAsset.setParentId(topLevelCommentId);
                        }
                    }
                }
            }
        }

        // SparseArray.valueAt walks keys in ascending order, so this list comes out ordered by
        // comment id; the DiscussionData constructor re-sorts it right away.
        for (int index = 0; index < topLevelCommentToDiscussionAssetMap.size(); index++) {
            discussionData.add(topLevelCommentToDiscussionAssetMap.valueAt(index));
        }

        return discussionData;
    }

    @Override
    protected void onStartLoading() {
        Debug.v();

        if (mDiscussionData == null) {
            forceLoad();
        }
    }

    @Override
    public DiscussionData loadInBackground() {
        Debug.v();

        Context context = getContext();

        String resourceType = "flashcard";
        int resourceId = mFlashcardAsset.getId();

        Debug.v("type: %s, id: %d", resourceType, resourceId);

        Uri baseUri = Uri.parse("https://api.example/api/v3");
        // DiscussionAsset must carry the Api annotation, because api.path() is read without a null
        // check.
        Api api = DiscussionAsset.class.getAnnotation(Api.class);
        // appendEncodedPath adds the annotation path as is, while the query values are encoded. A
        // flashcard with id 42 gives resource_type=flashcard and resource_id=42.
        Uri.Builder uriBuilder = baseUri.buildUpon()
                .appendEncodedPath(api.path())
                .appendQueryParameter("resource_type", resourceType)
                .appendQueryParameter("resource_id", String.valueOf(resourceId));
        Uri uri = uriBuilder.build();

        // The active user's asset is passed to the network client along with the request.
        UserAsset userAsset = AssetHelper.loadUser(context, UserHelper.getActiveUser(context));

        Response response = new NetworkClient.Builder(context)
                .setMethod(NetworkClient.Method.GET)
                .setUserAsset(userAsset)
                .setUrl(uri.toString())
                .buildAndRunSynchronously();

        // A failed request gives null and caches nothing, so the next start loads again.
        if (!response.successful) {
            return null;
        }

        ArrayList<DiscussionAsset> discussionAssets = createDiscussionData(response);
        // Caching here is what stops onStartLoading from forcing further loads.
        mDiscussionData = new DiscussionData(discussionAssets, mFlashcardAsset);

        return mDiscussionData;
    }

    /**
     * Holds the grouped comments plus the screen state for showing them. The constructor sorts the
     * list, so it starts in the default Most Popular order.
     */
    public static class DiscussionData {

        private static final int DEFAULT_COMMENTS_VISIBLE_COUNT = 10;

        @Retention(RetentionPolicy.SOURCE)
        public @interface SortType {
            String MOST_POPULAR = "Most Popular";

            String MOST_RECENT = "Most Recent";
        }

        /**
         * Sort labels in the order Most Popular, then Most Recent. Each label matches a case in
         * sort.
         */
        public static final ArrayList<String> sSortOptions = new ArrayList<String>() {{
            add(SortType.MOST_POPULAR);
            add(SortType.MOST_RECENT);
        }};

        public final ArrayList<DiscussionAsset> discussionAssets;

        /**
         * Counts top-level comments only, not replies. It starts at min(10, size): 25 comments
         * give 10 and 4 give 4.
         */
        public int numVisibleComments;

        public @SortType
        String selectedSortType = SortType.MOST_POPULAR;

        public boolean isExpanded = true;

        public DiscussionData(@NonNull ArrayList<DiscussionAsset> discussionAssets,
                              @NonNull FlashcardAsset flashcardAsset) {
            this.discussionAssets = discussionAssets;
            // Capping at the list size keeps getVisibleCommentsCount from reading past the end.
            // Any later change must keep this value no larger than discussionAssets.size().
            numVisibleComments = Math.min(DEFAULT_COMMENTS_VISIBLE_COUNT, discussionAssets.size());

            sort();
        }

        /**
         * Counts the rows shown: one per visible top-level comment, plus its replies when it is
         * expanded. For example, three visible comments, the first expanded with 2 replies, the
         * second collapsed with 5 and the third expanded with none, give 1+2+1+1 = 5.
         */
        public int getVisibleCommentsCount() {
            int commentsCount = 0;
            for (int index = 0; index < numVisibleComments; index++) {
                DiscussionAsset discussionAsset = discussionAssets.get(index);
                commentsCount += 1;
                if (discussionAsset.isExpanded) {
                    commentsCount += discussionAsset.replies.size();
                }
            }
            return commentsCount;
        }

        public void sort() {
            Comparator<DiscussionAsset> comparator = null;
            // selectedSortType is compared as a plain string against the two SortType labels.
            switch (selectedSortType) {
                case SortType.MOST_RECENT:
                    // Newest first, by comparing d2 before d1.
                    comparator = (d1, d2) -> Long.compare(d2.getCreatedAt(), d1.getCreatedAt());
                    break;
                case SortType.MOST_POPULAR:
                    comparator = (d1, d2) -> {
                        // Higher sortOrder first, and equal sortOrder falls back to newest first.
                        // For example, a(5, t=100), b(5, t=200) and c(7, t=50) sort as c, b, a.
                        int compare = Integer.compare(d2.getSortOrder(), d1.getSortOrder());
                        if (compare == 0) {
                            compare = Long.compare(d2.getCreatedAt(), d1.getCreatedAt());
                        }
                        return compare;
                    };
                    break;
            }

            discussionAssets.sort(comparator);

            // sort replies with the same order
            for (DiscussionAsset discussionAsset : discussionAssets) {
                // Each reply list uses the same comparator, so replies follow the same ordering as
                // the top level.
                discussionAsset.replies.sort(comparator);
            }
        }
    }
}
