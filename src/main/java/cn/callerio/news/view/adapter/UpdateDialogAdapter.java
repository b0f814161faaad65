package cn.callerio.news.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of what an update brings, one row each, numbered ("1. ...").
 */
public class UpdateDialogAdapter extends RecyclerView.Adapter<UpdateDialogAdapter.LineHolder> {

    private final Context mContext;
    private final List<String> mLines;

    public UpdateDialogAdapter(Context context, RecyclerView recyclerView, List<String> lines) {
        mContext = context;
        mLines = lines == null ? new ArrayList<>() : lines;
    }

    @NonNull
    @Override
    public LineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (4 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LineHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull LineHolder holder, int position) {
        ((TextView) holder.itemView).setText((position + 1) + ". " + mLines.get(position));
    }

    @Override
    public int getItemCount() {
        return mLines.size();
    }

    static class LineHolder extends RecyclerView.ViewHolder {
        LineHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
