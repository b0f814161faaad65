/*
 * Lists resolved apps as single TextViews with each app's icon drawn at the start. A row is built
 * once and then reused, and the label and icon are loaded from the package manager on each bind.
 */
package cn.callerio.news.view.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a chooser dialog: the icon and name of each app that can handle the intent.
 */
public class AppChooseAdapter extends BaseAdapter {
    private final Context context;
    private final List<ResolveInfo> apps;
    private final PackageManager packageManager;

    public AppChooseAdapter(Context context, List<ResolveInfo> apps) {
        this.context = context;
        // The list is kept, not copied, so the count follows it.
        this.apps = apps;
        this.packageManager = context.getPackageManager();
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public ResolveInfo getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no ids of their own, so the position serves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : newRow();
        ResolveInfo info = getItem(position);
        view.setText(info.loadLabel(packageManager));
        int size = dp(36);
        android.graphics.drawable.Drawable icon = info.loadIcon(packageManager);
        // setCompoundDrawables draws an icon at its bounds, so setting them first makes every icon
        // show as the same 36 dp square whatever its own size.
        icon.setBounds(0, 0, size, size);
        view.setCompoundDrawables(icon, null, null, null);
        return view;
    }

    private TextView newRow() {
        TextView row = new TextView(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setCompoundDrawablePadding(dp(12));
        row.setPadding(dp(20), dp(10), dp(20), dp(10));
        return row;
    }

    private int dp(float value) {
        // Converts dp to pixels, truncated to an int: at density 2.0, dp(36) is 72 and dp(12) is
        // 24.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
