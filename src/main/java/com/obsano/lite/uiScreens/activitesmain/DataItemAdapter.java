/*
 * Binds a list of DataItem categories to rows of the list_item layout, each showing the item's
 * name and the drawable it names. A tap on a row sends a geo search for that row's category key.
 * One context inflates the rows, looks up the drawables and starts the map activity.
 */
package com.obsano.lite.uiScreens.activitesmain;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.obsano.lite.R;

/**
 * Rows of nearby-place categories; a tap searches the map for one.
 */
public class DataItemAdapter extends RecyclerView.Adapter<DataItemAdapter.ViewHolder> {

    private List<DataItem> mItems;
    private Context mContext;

    public DataItemAdapter(Context context, List<DataItem> items) {
        this.mContext = context;
        this.mItems = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataItem item = mItems.get(position);
        holder.tvName.setText(item.getItemName());
        // The image is stored as "R.drawable.name", so the prefix is stripped and the bare name is
        // looked up at run time: "R.drawable.grocery" becomes "grocery". A name with no matching
        // drawable gives identifier 0.
        String drawableName = item.getImage().replace("R.drawable.", "");
        holder.imageView.setImageResource(
                mContext.getResources().getIdentifier(drawableName, "drawable", mContext.getPackageName()));
        // A new listener is made on each bind and captures this row's item, so a recycled holder
        // searches for the item it shows now.
        holder.itemView.setOnClickListener(new ItemClickListener(item));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    class ItemClickListener implements View.OnClickListener {
        private final DataItem item;

        ItemClickListener(DataItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // A geo URI at 0,0 with a q parameter asks a map app to search for the encoded key,
            // for example "geo:0,0?q=grocery_or_supermarket".
            Uri searchUri = Uri.parse("geo:0,0?q=" + Uri.encode(item.getCategory()));
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, searchUri));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.itemNameText);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }
}
