/*
 * Keeps its own copy of the added channels and renders each in a cell from createItemView. The
 * sort flag adds the mark to removable channels, and the selected name picks the colour. Every
 * change, including the drag hook reorderItems, refreshes the grid.
 */
package cn.callerio.news.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import cn.callerio.news.model.ChannelItem;
import cn.callerio.news.view.DragGridView;

/**
 * The channels the user added, in the channel edit grid. The channel named by setSelectString is
 * the one the feed shows now (drawn red); in sort mode the channels that can be removed carry a
 * "×". Items can be moved by the drag grid.
 */
public class ChannelAdapter extends BaseAdapter implements DragGridView.DragAdapter {

    private final Context mContext;
    private final ArrayList<ChannelItem> mItems = new ArrayList<>();
    private boolean mSortStatus;
    /**
     * Matched against channel names; null or empty selects none.
     */
    private String mSelectString;

    public ChannelAdapter(Context context, List<ChannelItem> items) {
        mContext = context;
        if (items != null) {
            mItems.addAll(items);
        }
    }

    public void setSortStatus(boolean sortStatus) {
        mSortStatus = sortStatus;
        notifyDataSetChanged();
    }

    public void setSelectString(String selectString) {
        mSelectString = selectString;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changes made through it do not refresh the grid.
     */
    public ArrayList<ChannelItem> getItems() {
        return mItems;
    }

    public void addData(ChannelItem item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * Appends the channels in the collection's own order.
     */
    public void addData(Collection<ChannelItem> items) {
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public ChannelItem remove(int position) {
        ChannelItem item = mItems.remove(position);
        notifyDataSetChanged();
        return item;
    }

    @Override
    public void reorderItems(int from, int to) {
        // Out-of-range or equal positions are ignored, so a move onto itself or outside the list
        // changes nothing.
        if (from < 0 || to < 0 || from >= mItems.size() || to >= mItems.size() || from == to) {
            return;
        }
        // Removing first and then inserting leaves the item at index to. [A, B, C, D] moved from 0
        // to 2 gives [B, C, A, D], and from 3 to 1 gives [A, D, B, C].
        ChannelItem item = mItems.remove(from);
        mItems.add(to, item);
        notifyDataSetChanged();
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
        return mItems.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createItemView(mContext);
        ChannelItem item = mItems.get(position);
        // Fixed channels and ids −1 and 0 never get the mark, whatever the sort flag.
        boolean removable = !(item.isFixed || item.id == -1 || item.id == 0);
        textView.setText(mSortStatus && removable ? item.name + " ×" : item.name);
        boolean selected = !TextUtils.isEmpty(mSelectString) && mSelectString.equals(item.name);
        textView.setTextColor(selected ? Color.parseColor("#FE3019") : Color.parseColor("#222222"));
        return textView;
    }

    /**
     * Package-private and static, so AddChannelAdapter builds the same cell.
     */
    static TextView createItemView(Context context) {
        TextView textView = new TextView(context);
        // 36 dp tall, converted by density and truncated: at density 2.75 that is 99 px.
        int height = (int) (36 * context.getResources().getDisplayMetrics().density);
        // AbsListView.LayoutParams because the cell's parent is a grid, which is an AbsListView.
        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        textView.setGravity(Gravity.CENTER);
        // setTextSize with a bare number is in sp.
        textView.setTextSize(14);
        textView.setSingleLine();
        textView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        return textView;
    }
}
