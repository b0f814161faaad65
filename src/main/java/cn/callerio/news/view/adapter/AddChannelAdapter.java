/*
 * Keeps its own copy of the channel list and renders each channel in a cell from
 * ChannelAdapter.createItemView, so both grids look alike. Every change made through its methods
 * refreshes the grid.
 */
package cn.callerio.news.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.model.ChannelItem;

/**
 * The channels not added yet, in the channel edit grid; each shows "+ name".
 */
public class AddChannelAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<ChannelItem> mItems = new ArrayList<>();

    public AddChannelAdapter(Context context, List<ChannelItem> items) {
        mContext = context;
        // A null list gives an empty grid; otherwise the caller's list is copied, not kept.
        if (items != null) {
            mItems.addAll(items);
        }
    }

    /**
     * Returns the live list. Changes made through it skip notifyDataSetChanged, so the grid shows
     * them only after the next refresh.
     */
    public ArrayList<ChannelItem> getItems() {
        return mItems;
    }

    public void addData(ChannelItem item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * The index must lie in 0..size, as for ArrayList.add.
     */
    public void addData(int index, ChannelItem item) {
        mItems.add(index, item);
        notifyDataSetChanged();
    }

    public ChannelItem remove(int position) {
        ChannelItem item = mItems.remove(position);
        notifyDataSetChanged();
        return item;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public ChannelItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the channel, not from the position.
        return mItems.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused only when it is a TextView. Text and colour are set on every
        // call because the cell still carries the previous channel's.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : ChannelAdapter.createItemView(mContext);
        textView.setText("+ " + mItems.get(position).name);
        textView.setTextColor(Color.parseColor("#222222"));
        return textView;
    }
}
