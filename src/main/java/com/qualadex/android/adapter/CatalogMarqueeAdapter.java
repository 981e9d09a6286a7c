/*
 * Feeds a RecyclerView with one page per marquee asset. Each page's image is loaded through Glide,
 * and its title and text go into the views that PageHolder looks up. The list is kept as given,
 * not copied, so changes the caller makes to it show only after the adapter is notified.
 */
package com.qualadex.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qualadex.android.R;
import com.qualadex.android.model.CatalogPageMarqueeAsset;

import java.util.List;

/**
 * The pages of a catalog page's marquee, one per marquee asset: its image, title and text.
 */
public class CatalogMarqueeAdapter extends RecyclerView.Adapter<CatalogMarqueeAdapter.PageHolder> {
    private final Context mContext;
    private final List<CatalogPageMarqueeAsset> mMarqueeAssets;

    public CatalogMarqueeAdapter(@NonNull Context context, @NonNull List<CatalogPageMarqueeAsset> marqueeAssets) {
        mContext = context;
        mMarqueeAssets = marqueeAssets;
    }

    @Override
    public int getItemCount() {
        return mMarqueeAssets.size();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The page is inflated with the adapter's context and attached later by the RecyclerView,
        // hence attachToRoot is false.
        return new PageHolder(LayoutInflater.from(mContext).inflate(R.layout.catalog_marquee_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        CatalogPageMarqueeAsset marqueeAsset = mMarqueeAssets.get(position);

        // A recycled page drops the image it showed; an empty URL loads nothing.
        Glide.with(mContext).clear(holder.image);
        if (!TextUtils.isEmpty(marqueeAsset.getImageUrl())) {
            Glide.with(mContext).load(marqueeAsset.getImageUrl()).into(holder.image);
        }
        // Title and text are set on every bind, overwriting whatever a recycled holder showed.
        holder.title.setText(marqueeAsset.getTitle());
        holder.text.setText(marqueeAsset.getText());
    }

    /**
     * Looks up the three views once per holder so that binding does not search the layout each
     * time.
     */
    public static class PageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView text;

        public PageHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            text = itemView.findViewById(R.id.text);
        }
    }
}
