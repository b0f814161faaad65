/*
 * Shows two parallel lists as rows of two stacked TextViews, the name above its value in gray. A
 * row is built once and then reused, and a name past the end of values gets an empty value instead
 * of an index error.
 */
package cn.callerio.news.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Debug list of an article's fields: one row per name, with the value at the same index (if any)
 * under it.
 */
public class ArticleInfoAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> names;
    private final List<String> values;

    public ArticleInfoAdapter(Context context, List<String> names, List<String> values) {
        this.context = context;
        this.names = names;
        // Both lists are kept, not copied, and the row count follows names alone.
        this.values = values;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public String getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        // Any LinearLayout is reused as a row, and its child 0 must be the name and child 1 the
        // value, the order built below.
        if (convertView instanceof LinearLayout) {
            row = (LinearLayout) convertView;
        } else {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
            // 10 dp at the sides and half that at top and bottom: at density 3.0, 30 px and 15 px.
            row.setPadding(padding, padding / 2, padding, padding / 2);
            row.addView(new TextView(context));
            TextView value = new TextView(context);
            value.setTextColor(Color.GRAY);
            row.addView(value);
        }
        ((TextView) row.getChildAt(0)).setText(names.get(position));
        ((TextView) row.getChildAt(1)).setText(position < values.size() ? values.get(position) : "");
        return row;
    }
}
