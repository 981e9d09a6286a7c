/*
 * Shows one catalog page: hero and icon images, title, HTML description, a swiping marquee and a
 * review carousel with tab indicators, a rating, social-proof rows and an add or open button. Two
 * view models are reloaded on every resume and deliver through LiveData observers registered in
 * onCreate. The page observer rebuilds the whole screen, while the social-proof observer rebuilds
 * only the rows; stored fields let the two arrive in either order. A one-shot timer moves the
 * marquee forward, and the pager's scroll-state callback re-arms it after each settle. Analytics
 * events share one property map, seeded from the navigation extras.
 */
package com.qualadex.android.fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qualadex.android.CatalogHelper;
import com.qualadex.android.Debug;
import com.qualadex.android.R;
import com.qualadex.android.adapter.CatalogMarqueeAdapter;
import com.qualadex.android.analytics.Analytics;
import com.qualadex.android.model.CatalogPageAsset;
import com.qualadex.android.model.CatalogPageMarqueeAsset;
import com.qualadex.android.model.CatalogPageReviewAsset;
import com.qualadex.android.model.NavigationItemAsset;
import com.qualadex.android.viewmodel.CatalogPageSocialProofViewModel;
import com.qualadex.android.viewmodel.CatalogViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows a catalog page.
 */
public class CatalogPageFragment extends BaseFragment {
    /**
     * The delay is one-shot, not a repeating period: each advance is scheduled afresh when the
     * marquee returns to idle.
     */
    private static final long AUTO_SCROLL_DELAY = 5_000; // 5 seconds in milliseconds

    /**
     * Null until the first page delivery; the pager callbacks and updateSocialProofUI check it so
     * they do nothing before content exists.
     */
    private CatalogPageAsset mCatalogPageAsset;
    /**
     * Starts empty so that a page delivery arriving before any social-proof data hides the holder
     * instead of failing on a null list.
     */
    private List<CatalogPageSocialProofViewModel.SocialProofItem> mSocialProofItems = new ArrayList();
    /**
     * Seeded in onCreate from the navigation extras, then gets the page id and name on each page
     * delivery; its entries are merged into every page, benefit and review view event.
     */
    private final HashMap<String, String> mCatalogAnalyticsProperties = new HashMap<>(); // Contain all of the catalog analytics properties for this catalog page
    /**
     * Cleared after the first page-view event, so reloads on later resumes do not send that event
     * again for this instance.
     */
    private boolean bTriggerAnalytics = true;

    private ImageView mHeroImage;
    private ImageView mIcon;
    private TextView mTitle;
    private TextView mDescription;
    private ViewPager2 mMarqueeViewPager;
    private TabLayout mMarqueePageIndicator;
    private TextView mRatingText;
    private RatingBar mRatingValue;
    private ViewPager2 mReviewViewPager;
    private TabLayout mReviewPageIndicator;
    private MaterialButton mButtonAction;
    private LinearLayout mSocialProofHolder;

    private CatalogViewModel mCatalogViewModel;
    private CatalogPageSocialProofViewModel mCatalogPageSocialProofViewModel;

    /**
     * Created in onCreate and cancelled in onDestroy; its background thread runs the marquee
     * tasks.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Built in onCreate on the main thread, so posted runnables run on the main looper where views
     * may be touched.
     */
    private Handler mHandler;

    /**
     * Kept so the previous mediator can be detached before a new one is attached on the next data
     * delivery.
     */
    private TabLayoutMediator mMarqueeTabLayoutMediator;
    private TabLayoutMediator mReviewTabLayoutMediator;

    private static final String API_REVIEW_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    /**
     * Android recreates fragments through this no-argument constructor, which is why newInstance
     * passes its input through the arguments bundle rather than a constructor.
     */
    public CatalogPageFragment() {

    }

    /**
     * The asset goes into the arguments bundle, which the framework keeps and restores when it
     * recreates the fragment.
     */
    public static CatalogPageFragment newInstance(@NonNull NavigationItemAsset navigationItemAsset) {
        Debug.v("navigationItemAsset: %s", navigationItemAsset);
        CatalogPageFragment catalogPageFragment = new CatalogPageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_navigation_item_asset", navigationItemAsset);
        catalogPageFragment.setArguments(bundle);
        return catalogPageFragment;
    }

    /**
     * Reloads all the content in the fragment through the view models.
     */
    private void reloadContent() {
        Debug.v();
        // Both loads pass results back through the LiveData observers set up in onCreate, not
        // through return values.
        mCatalogViewModel.loadData(activityContext);
        mCatalogPageSocialProofViewModel.loadData(activityContext);
    }

    /**
     * Starts the auto scrolling timer for the marquee images.
     */
    private void startAutoScrollTimer() {
        Debug.v();
        // Cancelling any pending task first keeps at most one advance scheduled, even though both
        // onResume and the idle callback call this.
        stopAutoScrollTimer();

        mTimerTask = new TimerTask() {
            public void run() {
                Debug.v();

                // Update the marquee page position on the main/UI thread (on the forward 1 position), wrap around to beginning when at end of marquee pages
                mHandler.post(() -> {
                    if (mMarqueeViewPager != null) {
                        // With 3 marquee pages and the pager on page 2, this gives 3, which equals
                        // the item count and wraps to 0; with no adapter the value is left as is.
                        int forward1Position = mMarqueeViewPager.getCurrentItem() + 1;
                        RecyclerView.Adapter<?> marqueeAdapter = mMarqueeViewPager.getAdapter();
                        if (marqueeAdapter != null && forward1Position == marqueeAdapter.getItemCount()) {
                            forward1Position = 0;
                        }
                        // The smooth scroll passes through settling and idle states, and the idle
                        // callback in onViewCreated then schedules the next advance, keeping the
                        // cycle going.
                        mMarqueeViewPager.setCurrentItem(forward1Position, true);
                    }
                });
            }
        };
        mTimer.schedule(mTimerTask, AUTO_SCROLL_DELAY);
    }

    /**
     * Stops the auto scrolling timer for the marquee images.
     */
    private void stopAutoScrollTimer() {
        Debug.v();
        // A cancelled task never runs, and a later start replaces it with a new one.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    /**
     * Updates the UI with the loaded catalog page data.
     *
     * @param catalogPageAsset The catalog page data.
     */
    private void updateCatalogPageUI(CatalogPageAsset catalogPageAsset) {
        Debug.v();
        // Stored before the null check so a null delivery also clears the page, which stops the
        // pager callbacks from logging views.
        mCatalogPageAsset = catalogPageAsset;

        if (mCatalogPageAsset != null) {
            // Add analytics data
            mCatalogAnalyticsProperties.put(activityContext.getString(R.string.property_catalog_page_id), String.valueOf(mCatalogPageAsset.getId()));
            mCatalogAnalyticsProperties.put(activityContext.getString(R.string.property_catalog_page_name), mCatalogPageAsset.getTitle());

            // Load the hero image
            Glide.with(activityContext).clear(mHeroImage);
            // Clearing first cancels any in-flight load and blanks the view, so a page without a
            // hero URL does not keep the earlier image.
            if (!TextUtils.isEmpty(mCatalogPageAsset.getHeroImageUrl())) {
                Glide.with(activityContext).load(mCatalogPageAsset.getHeroImageUrl()).into(mHeroImage);
            }

            // Load the icon image
            Glide.with(activityContext).clear(mIcon);
            // Same clear-then-load order as the hero image.
            if (!TextUtils.isEmpty(mCatalogPageAsset.getIconUrl())) {
                Glide.with(activityContext).load(mCatalogPageAsset.getIconUrl()).into(mIcon);
            }

            // Load the title
            mTitle.setText(mCatalogPageAsset.getTitle());

            // Load the description
            mDescription.setText(Html.fromHtml(mCatalogPageAsset.getDescription() == null ? "" : mCatalogPageAsset.getDescription(), Html.FROM_HTML_MODE_LEGACY));

            // Load the Benefits marquee ViewPager2
            mMarqueeViewPager.setAdapter(new CatalogMarqueeAdapter(activityContext, mCatalogPageAsset.getMarqueeAssets()));
            // A new mediator is created for each delivery, replacing the previous one. Its tab
            // callback leaves the tabs without text or icon.
            if (mMarqueeTabLayoutMediator != null) {
                // The old mediator is detached so it stops listening to the pager before a fresh
                // one is attached to the new adapter.
                mMarqueeTabLayoutMediator.detach();
            }
            mMarqueeTabLayoutMediator = new TabLayoutMediator(mMarqueePageIndicator, mMarqueeViewPager, (tab, position) -> { });
            mMarqueeTabLayoutMediator.attach();

            // Load the Rating
            mRatingText.setText(String.valueOf(Math.round(mCatalogPageAsset.getRating() * 10f) / 10.0));
            mRatingValue.setRating(mCatalogPageAsset.getRating());
            mRatingValue.setVisibility(View.VISIBLE);

            // Load the Social Proof items
            updateSocialProofUI(mSocialProofItems);

            // Load the Reviews ViewPager2
            mReviewViewPager.setOffscreenPageLimit(1);
            // The review list given here must be the same list the review pager callback indexes
            // by position.
            mReviewViewPager.setAdapter(new ReviewAdapter(activityContext, mCatalogPageAsset.getReviewAssets()));
            if (mReviewTabLayoutMediator != null) {
                mReviewTabLayoutMediator.detach();
            }
            mReviewTabLayoutMediator = new TabLayoutMediator(mReviewPageIndicator, mReviewViewPager, (tab, position) -> { });
            mReviewTabLayoutMediator.attach();

            // Start the button (+ add button or -> open button)
            long nowTimeMillis = System.currentTimeMillis();
            boolean displayActionButton = CatalogHelper.displayActionButton(mCatalogPageAsset);
            // Takes the current time, so whether the button shows as open or add is decided at
            // each delivery.
            boolean displayActionButtonAsOpenButton = CatalogHelper.displayActionButtonAsOpenButton(mCatalogPageAsset, nowTimeMillis);
            Debug.v("displayActionButton: %b, displayActionButtonAsOpenButton: %b", displayActionButton, displayActionButtonAsOpenButton);

            if (displayActionButton) {
                // A separate map for the button click: it names this page as both the add-on and
                // the source, with the catalog home page as the source type.
                HashMap<String, String> catalogAnalyticsProperties = new HashMap<>();
                catalogAnalyticsProperties.put(activityContext.getString(R.string.property_add_on_id), String.valueOf(mCatalogPageAsset.getId()));
                catalogAnalyticsProperties.put(activityContext.getString(R.string.property_add_on_name), mCatalogPageAsset.getTitle());
                catalogAnalyticsProperties.put(activityContext.getString(R.string.property_source_id), String.valueOf(mCatalogPageAsset.getId()));
                catalogAnalyticsProperties.put(activityContext.getString(R.string.property_source_name), mCatalogPageAsset.getTitle());
                catalogAnalyticsProperties.put(activityContext.getString(R.string.property_source_type), activityContext.getString(R.string.value_catalog_home_page));

                mButtonAction.setVisibility(View.VISIBLE);
                if (displayActionButtonAsOpenButton) {
                    mButtonAction.setText(R.string.catalog_button_open);
                    mButtonAction.setTextColor(ContextCompat.getColor(activityContext, R.color.nav_item_5));
                    // Resource 0 removes any add icon left from an earlier delivery that took the
                    // add branch.
                    mButtonAction.setIconResource(0);
                    mButtonAction.setBackgroundResource(R.drawable.btn_nav_item_five_outline);
                    mButtonAction.setOnClickListener(CatalogHelper.createActionButtonOnClickListenerOpen(activityContext, mCatalogPageAsset, catalogAnalyticsProperties));
                }
                else {
                    // Falls back to the default add label when the page gives no button text of
                    // its own.
                    mButtonAction.setText(TextUtils.isEmpty(mCatalogPageAsset.getEnableButtonText()) ? activityContext.getString(R.string.catalog_button_add) : mCatalogPageAsset.getEnableButtonText());
                    mButtonAction.setTextColor(ContextCompat.getColor(activityContext, R.color.white));
                    mButtonAction.setIconResource(R.drawable.icon_catalog_add);
                    mButtonAction.setIconTintMode(PorterDuff.Mode.SRC_ATOP);
                    mButtonAction.setIconTintResource(R.color.white);
                    mButtonAction.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
                    mButtonAction.setIconSize(activityContext.getResources().getDimensionPixelSize(R.dimen.text_size_16));
                    mButtonAction.setBackgroundResource(R.drawable.btn_nav_item_5);
                    mButtonAction.setOnClickListener(CatalogHelper.createActionButtonOnClickListenerAdd(activityContext, mCatalogPageAsset, catalogAnalyticsProperties));
                }
            }
            else {
                mButtonAction.setVisibility(View.GONE);
            }

            // Trigger the initial analytics
            if (bTriggerAnalytics) {
                // Sent with the shared properties, including the page id and name added above.
                Analytics.trackEvent(activityContext, activityContext.getString(R.string.event_viewed_catalog_page), mCatalogAnalyticsProperties);
                bTriggerAnalytics = false;
            }
        }
    }

    /**
     * Updates the UI with the loaded Social Proof data.
     *
     * @param socialProofItems The Social Proof data.
     */
    private void updateSocialProofUI(List<CatalogPageSocialProofViewModel.SocialProofItem> socialProofItems) {
        Debug.v();
        // Stored even when the page has not loaded yet, so updateCatalogPageUI can draw it later.
        mSocialProofItems = socialProofItems;

        // Social proof holder
        if (mCatalogPageAsset != null) {
            // Rows are removed before rebuilding, so a repeated delivery does not add duplicates.
            mSocialProofHolder.removeAllViews();

            if (mSocialProofItems.size() > 0) {
                mSocialProofHolder.setVisibility(View.VISIBLE);
                LayoutInflater inflater = LayoutInflater.from(activityContext);
                for (CatalogPageSocialProofViewModel.SocialProofItem socialProofItem : mSocialProofItems) {
                    // Inflated with the holder as parent but not attached, so layout params come
                    // from the holder; addView then attaches each row in list order.
                    View view = inflater.inflate(R.layout.catalog_social_proof_item, mSocialProofHolder, false);
                    ((TextView) view.findViewById(R.id.key)).setText(socialProofItem.display_name);
                    ((TextView) view.findViewById(R.id.value)).setText(socialProofItem.value);
                    mSocialProofHolder.addView(view);
                }
            }
            else {
                // An empty list hides the whole holder rather than leaving an empty block.
                mSocialProofHolder.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Debug.v();

        mTimer = new Timer();
        mHandler = new Handler();

        // Load the analytics properties
        HashMap catalogPageAnalyticsProperties = (HashMap) navigationItemAsset.getExtraBundle().getSerializable("bundle_extra_analytics_source_catalog_home_screen");
        // The extras may not carry this entry, in which case the map starts empty.
        if (catalogPageAnalyticsProperties != null) {
            mCatalogAnalyticsProperties.putAll(catalogPageAnalyticsProperties);
        }

        // Configure the ViewModels and Observers
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);

        mCatalogViewModel = viewModelProvider.get(CatalogViewModel.class);
        mCatalogViewModel.setNavigationItemAsset(navigationItemAsset);
        // Observed with the fragment as lifecycle owner; LiveData delivers only once started, by
        // which point onViewCreated has already set the view fields.
        mCatalogViewModel.getData().observe(this, catalogPageAsset -> {
            updateCatalogPageUI(catalogPageAsset);
        });

        mCatalogPageSocialProofViewModel = viewModelProvider.get(CatalogPageSocialProofViewModel.class);
        mCatalogPageSocialProofViewModel.setNavigationItemAsset(navigationItemAsset);
        // Either observer may fire first; updateSocialProofUI only stores the list until page data
        // exists.
        mCatalogPageSocialProofViewModel.getData().observe(this, socialProofItems -> {
            updateSocialProofUI(socialProofItems);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_catalog_page, container, false);
        return mainView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Debug.v();
        // Ends the timer's thread, created in onCreate
        mTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        Debug.v();
        // Stops marquee advances while the fragment is not in the foreground.
        stopAutoScrollTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        Debug.v();
        // Data reloads on every resume, and the UI is rebuilt when the view models deliver again.
        reloadContent();
        startAutoScrollTimer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Configure the Marquee ViewPager callback
        mMarqueeViewPager = view.findViewById(R.id.marquee);
        // Keeps one page on each side laid out, so neighbouring slides are ready when swiping or
        // auto-advancing.
        mMarqueeViewPager.setOffscreenPageLimit(1);
        mMarqueeViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager2.SCROLL_STATE_IDLE:
                        // Finished scrolling, start auto advance
                        startAutoScrollTimer();
                        break;
                    case ViewPager2.SCROLL_STATE_DRAGGING:
                    case ViewPager2.SCROLL_STATE_SETTLING:
                        // Started dragging and/or settling, keep it static when we want to read/view
                        stopAutoScrollTimer();
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                Debug.v();

                if (mCatalogPageAsset != null) {
                    // Positions index the same marquee list given to CatalogMarqueeAdapter in
                    // updateCatalogPageUI.
                    CatalogPageMarqueeAsset catalogPageMarqueeAsset = mCatalogPageAsset.getMarqueeAssets().get(position);

                    // viewed analytics
                    HashMap<String, String> viewedEventProperties = new HashMap<>();
                    viewedEventProperties.put(activityContext.getString(R.string.property_benefit_name), catalogPageMarqueeAsset.getTitle());
                    // Shared properties are added after the benefit name, so a shared entry with
                    // the same key would overwrite it.
                    viewedEventProperties.putAll(mCatalogAnalyticsProperties);
                    Analytics.trackEvent(activityContext, activityContext.getString(R.string.event_viewed_add_on_benefits), viewedEventProperties);
                }
            }
        });

        // Configure the Review ViewPager callback
        mReviewViewPager = view.findViewById(R.id.review);
        mReviewViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                Debug.v();

                if (mCatalogPageAsset != null) {
                    // Positions match the review list passed to ReviewAdapter.
                    CatalogPageReviewAsset catalogPageReviewAsset = mCatalogPageAsset.getReviewAssets().get(position);

                    // viewed analytics
                    HashMap<String, String> viewedEventProperties = new HashMap<>();
                    viewedEventProperties.put(activityContext.getString(R.string.property_review_name), catalogPageReviewAsset.getTitle());
                    // As with the marquee event, shared entries are added last and win on a key
                    // clash.
                    viewedEventProperties.putAll(mCatalogAnalyticsProperties);
                    Analytics.trackEvent(activityContext, activityContext.getString(R.string.event_viewed_add_on_reviews), viewedEventProperties);
                }
            }
        });

        // These views come from mainView, which onCreateView set to the same root that is passed
        // in here.
        mHeroImage = mainView.findViewById(R.id.hero_image);
        mIcon = mainView.findViewById(R.id.icon);
        mTitle = mainView.findViewById(R.id.title);
        mDescription = mainView.findViewById(R.id.description);
        mMarqueePageIndicator = mainView.findViewById(R.id.marquee_page_indicator);
        mRatingText = mainView.findViewById(R.id.rating_text);
        mRatingValue = mainView.findViewById(R.id.rating_value);
        mReviewPageIndicator = mainView.findViewById(R.id.review_page_indicator);
        mButtonAction = mainView.findViewById(R.id.button_action);
        mSocialProofHolder = mainView.findViewById(R.id.social_proof_holder);
    }

    /*
     ***********************************************************************************************
     * Static inner class RecyclerView adapter
     ***********************************************************************************************
     */
    public static class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.SlideHolder> {
        /**
         * Static, so the adapter holds no reference to the fragment; it keeps only the context and
         * the list given at construction.
         */
        Context mContext;
        ArrayList<CatalogPageReviewAsset> mReviewAssets;

        public ReviewAdapter(@NonNull Context context, ArrayList<CatalogPageReviewAsset> reviewAssets) {
            mContext = context;
            mReviewAssets = reviewAssets;
        }

        @Override
        public int getItemCount() {
            // Every item count and bind reads the list passed in, so the fragment builds a new
            // adapter for each delivery rather than changing this one.
            return mReviewAssets.size();
        }

        @Override
        public void onBindViewHolder(@NonNull SlideHolder holder, int position) {
            CatalogPageReviewAsset reviewAsset = mReviewAssets.get(position);

            // format the API date to a human readable display date
            String displayDate = null;
            try {
                String apiDate = reviewAsset.getReviewDate();
                // A new formatter is built for each bind, using the shared API_REVIEW_DATE_FORMAT
                // pattern.
                SimpleDateFormat dateFormat = new SimpleDateFormat(API_REVIEW_DATE_FORMAT, Locale.getDefault());
                // Only a "Z" at the very end is replaced; a date that already ends in a numeric
                // offset is left unchanged.
                apiDate = apiDate.replaceAll("Z$", "+0000"); // The 'Z' pattern expects a numeric offset, so a trailing 'Z' (UTC) becomes +0000
                Date date = dateFormat.parse(apiDate);
                // The flags give the month, abbreviated, and the year, with no day of the month.
                displayDate = DateUtils.formatDateTime(mContext,
                                    date.getTime(),
                                    DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_ABBREV_MONTH);
            }
            catch (Exception e) {
            }

            // populate fields
            holder.title.setText(reviewAsset.getTitle());
            holder.text.setText(Html.fromHtml(reviewAsset.getReviewText() == null ? "" : reviewAsset.getReviewText(), Html.FROM_HTML_MODE_LEGACY));
            // If the date was missing or failed to parse, the exception above was swallowed and
            // displayDate stays null, so the date view gets no text.
            holder.date.setText(displayDate);
            holder.author.setText(reviewAsset.getByLine());
        }

        @NonNull
        @Override
        public SlideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each slide is inflated from the review slide layout with the pager as parent, but
            // not attached.
            return new SlideHolder(LayoutInflater.from(mContext).inflate(R.layout.review_slide_item, parent, false));
        }

        /**
         * Looks up the four text views once per inflated slide, so binding only sets text.
         */
        public static class SlideHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView date;
            TextView text;
            TextView author;

            public SlideHolder(@NonNull View itemView) {
                super(itemView);

                title = itemView.findViewById(R.id.title);
                date = itemView.findViewById(R.id.date);
                text = itemView.findViewById(R.id.text);
                author = itemView.findViewById(R.id.author);
            }
        }
    }
}
