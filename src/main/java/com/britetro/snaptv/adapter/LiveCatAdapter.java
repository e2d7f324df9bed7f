/*
 * Lists channel categories in a list view, reusing the channel row layout with its image and
 * favourite icons hidden. The category list is set as a whole and can then be reordered in place.
 * moveUp and moveDown swap a category with its neighbour, rewrite both stored positions to match
 * their new indexes and refresh the view. Each row shows a two-digit running number, the category
 * name and a lock icon when the category is locked.
 */
package com.britetro.snaptv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.master.websnapp.R;
import com.britetro.snaptv.model.CategoryFull;

import java.util.List;
import java.util.Locale;

public class LiveCatAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryFull> categories ;

    public LiveCatAdapter(Context context) {
        this.context = context;
    }

    public CategoryFull getCategory(int position) {
        // Unlike getCategories, this does not turn an empty list into null; an out-of-range
        // position still throws.
        if (this.categories == null) {
            return null;
        }
        return this.categories.get(position);
    }

    public List<CategoryFull> getCategories() {
        // Callers get null for both an unset and an empty list, never an empty list.
        if (categories == null || categories.isEmpty()) {
            return null;
        }
        return categories;
    }

    public void setCategories(List<CategoryFull> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void moveDown(int position) {
        // The position must be below the last index, or the read of position + 1 throws. Example:
        // with three categories, moveDown(0) gives the old index-0 item position 1 and the old
        // index-1 item position 0, then swaps them in the list.
        CategoryFull positionObj = categories.get(position);
        CategoryFull nextPositionObj = categories.get(position + 1);
        positionObj.setPosition(position + 1);
        nextPositionObj.setPosition(position);

        categories.set((position + 1), positionObj);
        categories.set(position, nextPositionObj);
        notifyDataSetChanged();
    }

    public void moveUp(int position) {
        CategoryFull positionObj = categories.get(position);
        // The position must be at least 1, or the read of position - 1 throws.
        CategoryFull prevPositionObj = categories.get(position - 1);

        positionObj.setPosition(position - 1);
        prevPositionObj.setPosition(position);

        categories.set((position - 1), positionObj);
        categories.set(position, prevPositionObj);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.channel_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CategoryFull categoryFull = categories.get(position);
        String channelNum = String.format(Locale.ENGLISH, "%02d", position + 1);
        holder.channelNumber.setText(channelNum);
        holder.channelName.setText(categoryFull.getCategoryName());
        if (categoryFull.isLocked()) {
            holder.channelLock.setVisibility(View.VISIBLE);
        } else {
            holder.channelLock.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class ViewHolder {
        TextView channelNumber;
        TextView channelName;
        ImageView channelLock;
        ImageView channelImage;
        ImageView channelFav;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            channelFav.setVisibility(View.GONE);
            channelImage.setVisibility(View.GONE);
        }
    }
}
