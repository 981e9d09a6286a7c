/*
 * Shows the dashboard's widgets as a vertical list that the user can long-press and drag into a
 * new order, then either saves or resets that order. The widget list, minus any search widgets, is
 * copied from the arguments in onCreate and reordered in place by the adapter as each drag step
 * happens. Save writes the resulting widget ids as a JSON array into default shared preferences,
 * under a key built from the user and dashboard ids. DashboardWidgetLoader reads that same key to
 * reorder widgets, and Reset deletes the key so the loader uses its default order.
 */
package com.qualadex.android.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qualadex.android.Debug;
import com.qualadex.android.R;
import com.qualadex.android.adapter.ItemTouchHelperAdapter;
import com.qualadex.android.analytics.Analytics;
import com.qualadex.android.model.DashboardWidgetAsset;
import com.qualadex.android.model.NavigationItemAsset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

public class DashboardConfigurationDialogFragment extends BaseDialogFragment implements View.OnClickListener
{
    // arg
    private static final String ARGS_ASSETS = "args_assets";
    private static final String ARGS_USER_ID = "args_user_id";
    private static final String ARGS_DASHBOARD_ID = "args_dashboard_id";

    /**
     * Format for the shared preferences key that holds the saved widget order: the first argument
     * is the user id and the second is the dashboard id. For example, user 5 and dashboard 30 give
     * "configure_dashboard_user_5_dashboard_30". DashboardWidgetLoader builds the same key to read
     * or clear it.
     */
    public static final String SHARED_PREFS_CONFIGURE_DASHBOARD_USER_X_DASHBOARD_X = "configure_dashboard_user_%1$d_dashboard_%2$s";

    /** The fragment result set after Save or Reset, so the dashboard that opened the dialog reloads. */
    public static final String RESULT_KEY_CONFIGURED = "result_key_dashboard_configured";

    // asset
    private ArrayList<DashboardWidgetAsset> mDashboardWidgetAssets = new ArrayList<>();

    /**
     * Both ids come from the arguments in onCreate and are used only to build the preferences key,
     * so they must match what the loader uses for the same dashboard.
     */
    private int mUserId;
    private int mDashboardId;

    /**
     * The full asset list goes into the arguments unfiltered; search widgets are dropped later, in
     * onCreate.
     */
    public static DashboardConfigurationDialogFragment newInstance(@NonNull final NavigationItemAsset navigationItemAsset,
                                                                   @NonNull final ArrayList<DashboardWidgetAsset> assets,
                                                                   final int userId,
                                                                   final int dashboardId)
    {
        Debug.v();

        final DashboardConfigurationDialogFragment dialogFragment = new DashboardConfigurationDialogFragment();
        final Bundle args = new Bundle();
        args.putParcelable("key_navigation_item", navigationItemAsset);
        args.putParcelableArrayList(ARGS_ASSETS, assets);
        args.putInt(ARGS_USER_ID, userId);
        args.putInt(ARGS_DASHBOARD_ID, dashboardId);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    /*
    Lifecycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Debug.v();

        final Bundle args = getArguments();
        if (args != null)
        {
            // Builds mDashboardWidgetAssets, the list the adapter shows and mutates and that Save
            // serialises. A widget whose type is null passes the filter, because equalsIgnoreCase
            // returns false for null.
            final ArrayList<DashboardWidgetAsset> assets = args.getParcelableArrayList(ARGS_ASSETS);
            for (DashboardWidgetAsset asset : assets)
            {
                // Search widgets never appear in the list, so their ids are never saved. When the
                // loader applies a saved order, it appends them after the saved ids.
                if (!"search".equalsIgnoreCase(asset.getWidgetType()))
                {
                    mDashboardWidgetAssets.add(asset);
                }
            }

            mUserId = args.getInt(ARGS_USER_ID);
            mDashboardId = args.getInt(ARGS_DASHBOARD_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        Debug.v();

        return inflater.inflate(R.layout.dialog_dashboard_configuration, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        Debug.v();

        view.findViewById(R.id.reset).setOnClickListener(this);
        view.findViewById(R.id.save).setOnClickListener(this);

        // The adapter has no list of its own; it reads and reorders the fragment's
        // mDashboardWidgetAssets directly.
        final ItemAdapter adapter = new ItemAdapter();
        final RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Connects drag gestures to the adapter: onSelectedChanged highlights the card when a drag
        // starts, onMove reorders the list, and clearView restores the card's look when the drag
        // ends.
        final ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback()
        {
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder)
            {
                super.clearView(recyclerView, viewHolder);
                adapter.onClearView(viewHolder);
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState)
            {
                super.onSelectedChanged(viewHolder, actionState);
                // Only a drag start triggers the highlight. Swipes are disabled below, so no other
                // active state is expected here.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG)
                {
                    adapter.onItemSelected(viewHolder);
                }
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
            {
                // Rows can be dragged only vertically, and a swipe flag of 0 means no
                // swipe-to-dismiss.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean isLongPressDragEnabled()
            {
                return true;
            }

            @Override
            public boolean isItemViewSwipeEnabled()
            {
                return false;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target)
            {
                // Called for each step as a dragged row passes another. Returning true tells
                // ItemTouchHelper that the move was applied, so the data list already matches the
                // screen when Save is tapped.
                adapter.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction)
            {

            }
        };

        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /*
    Callbacks
     */

    @Override
    public void onClick(View view)
    {
        Debug.v();

        final HashMap<String, String> dashboardConfigurationProperties;

        final int id = view.getId();
        // Save stores the current list order. Reset removes the stored key, so the loader falls
        // back to the default order. Both paths log an analytics event, tell the dashboard that
        // opened the dialog to reload and close the dialog.
        if (id == R.id.save)
        {
            // build list of widget ids
            final ArrayList<Integer> ids = new ArrayList<>();
            final ArrayList<String> titles = new ArrayList<>();
            // The order of mDashboardWidgetAssets after dragging is the order that gets saved;
            // titles are collected in the same order only for analytics.
            for (DashboardWidgetAsset asset : mDashboardWidgetAssets)
            {
                // debug
                final int dashboardWidgetId = asset.getId();
                Debug.v("dashboardWidgetId: %d", dashboardWidgetId);

                // add
                ids.add(dashboardWidgetId);
                titles.add(asset.getName());
            }

            // debug
            Debug.v("ids: %s", ids);

            // Gson turns the ids into a JSON array such as [12,4,9], the form the loader parses
            // back with a TypeToken of ArrayList<Integer>.
            final String idsString = new Gson().toJson(ids);
            final String titlesString = new Gson().toJson(titles);

            final String sharedPrefsKey = String.format(Locale.getDefault(), SHARED_PREFS_CONFIGURE_DASHBOARD_USER_X_DASHBOARD_X, mUserId, mDashboardId);

            // commit writes synchronously, so the new order is stored before the fragment result
            // is posted below.
            PreferenceManager
                    .getDefaultSharedPreferences(mContext)
                    .edit()
                    .putString(sharedPrefsKey, idsString)
                    .commit();

            // analytics
            dashboardConfigurationProperties = new HashMap<>();
            // Only the analytics event uses the dashboard name and the ordered titles; preferences
            // store the ids alone.
            dashboardConfigurationProperties.put(mContext.getString(R.string.property_dashboard_id), String.valueOf(mNavigationItemAsset.getResourceId()));
            dashboardConfigurationProperties.put(mContext.getString(R.string.property_dashboard_name), String.valueOf(mNavigationItemAsset.getName()));
            dashboardConfigurationProperties.put(mContext.getString(R.string.property_widget_order_ids), idsString);
            dashboardConfigurationProperties.put(mContext.getString(R.string.property_widget_order_names), titlesString);
            Analytics.getInstance().trackEvent(R.string.event_saved_dashboard_configuration_screen, dashboardConfigurationProperties);
            // The result carries an empty Bundle, so the key itself is the whole signal to whoever
            // listens for RESULT_KEY_CONFIGURED.
            getParentFragmentManager().setFragmentResult(RESULT_KEY_CONFIGURED, new Bundle());

            // close
            dismiss();
        }
        else if (id == R.id.reset)
        {
            // remove
            PreferenceManager
                    .getDefaultSharedPreferences(mContext)
                    .edit()
                    .remove(String.format(Locale.getDefault(), SHARED_PREFS_CONFIGURE_DASHBOARD_USER_X_DASHBOARD_X, mUserId, mDashboardId))
                    .commit();

            // analytics
            dashboardConfigurationProperties = new HashMap<>();
            dashboardConfigurationProperties.put(mContext.getString(R.string.property_dashboard_id), String.valueOf(mNavigationItemAsset.getResourceId()));
            dashboardConfigurationProperties.put(mContext.getString(R.string.property_dashboard_name), String.valueOf(mNavigationItemAsset.getName()));
            Analytics.getInstance().trackEvent(R.string.event_reset_dashboard_configuration_screen, dashboardConfigurationProperties);
            getParentFragmentManager().setFragmentResult(RESULT_KEY_CONFIGURED, new Bundle());

            // close
            dismiss();
        }
    }

    /*
    Adapter
     */

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> implements ItemTouchHelperAdapter
    {
        /**
         * Drag callbacks and binding all work on the outer fragment's mDashboardWidgetAssets, so
         * position numbers here are indexes into that list.
         */
        public ItemAdapter()
        {
            Debug.v();
        }

         /*
         ItemTouchHelperAdapter
          */

        @Override
        public void onItemDismiss(int position, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout)
        {

        }

        /**
         * Moves one item by swapping it with its neighbour step by step, which shifts the items in
         * between by one. For example, moving from 1 to 3 on [A,B,C,D] swaps (1,2) then (2,3),
         * giving [A,C,D,B]. notifyItemMoved then tells the RecyclerView about the single move, not
         * about each swap.
         */
        @Override
        public void onItemMove(int fromPosition, int toPosition)
        {
            Debug.v("swapping: (fromPosition: %d, toPosition: %d)", fromPosition, toPosition);

            if (fromPosition < toPosition)
            {
                for (int i = fromPosition; i < toPosition; i++)
                {
                    Collections.swap(mDashboardWidgetAssets, i, i + 1);
                }
            }
            else
            {
                for (int i = fromPosition; i > toPosition; i--)
                {
                    Collections.swap(mDashboardWidgetAssets, i, i - 1);
                }
            }

            notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onItemSelected(RecyclerView.ViewHolder itemHolder)
        {
            final ItemHolder holder = (ItemHolder) itemHolder;
            // While dragging, the card is semi-transparent and raised to the default elevation.
            // onClearView undoes both, so these two must stay in step.
            holder.cardView.setAlpha(0.7f);
            holder.cardView.setCardElevation(mContext.getResources().getDimensionPixelSize(R.dimen.default_elevation));
        }

        @Override
        public void onClearView(RecyclerView.ViewHolder itemHolder)
        {
            final ItemHolder holder = (ItemHolder) itemHolder;
            // Restores full opacity and the small elevation that the row keeps when it is not
            // being dragged.
            holder.cardView.setAlpha(1.0f);
            holder.cardView.setCardElevation(mContext.getResources().getDimensionPixelSize(R.dimen.elevation_small));
        }

        /*
        RecyclerView.Adapter
         */

        @Override
        public int getItemCount()
        {
            return mDashboardWidgetAssets.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position)
        {
            Debug.v();

            // Only the widget name is shown; the id stays on the asset and is read when saving.
            final DashboardWidgetAsset asset = mDashboardWidgetAssets.get(position);

            holder.title.setText(asset.getName());
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            Debug.v();

            // Passing the parent with attachToRoot false lets the row get its layout params while
            // leaving the RecyclerView to add it.
            final View view = LayoutInflater.from(mContext).inflate(R.layout.item_dashboard_widget_configuration, parent, false);
            return new ItemHolder(view);
        }

        /*
        ViewHolder
         */

        private class ItemHolder extends RecyclerView.ViewHolder
        {
            /**
             * Row views are looked up once per holder; cardView is the view that the drag
             * highlight changes.
             */
            CardView cardView;
            TextView title;

            ItemHolder(@NonNull View itemView)
            {
                super(itemView);

                cardView = itemView.findViewById(R.id.card);
                title = itemView.findViewById(R.id.title);
            }
        }
    }
}
