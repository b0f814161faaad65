/*
 * Binds article rows and an optional trailing load-more footer for the home news list.
 * NewsListManager fills items and loadMore, then notifies the adapter. Binding an idle footer
 * calls loadMoreListener, which starts the next page request. The footer's four states decide
 * which of its three views shows.
 */
package app.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.sdk.R;
import com.calsalio.sdk.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表适配器
 * One jiantou_item_news row per article, then a load-more row (quick_view_load_more) once the
 * list has items and the footer is enabled.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    public final Context context;
    public final List<NewsBean.ItemsBean> items = new ArrayList<>();
    /**
     * A single shared, mutable status holder, which NewsListManager writes directly after each
     * page.
     */
    public final LoadMore loadMore = new LoadMore();

    public ItemClickListener itemClickListener;
    public LoadMoreListener loadMoreListener;
    /** Whether binding the idle footer asks loadMoreListener for the next page. */
    public boolean loadMoreEnabled;
    public boolean footerEnabled;
    /** No header row is drawn, so item positions start at 0. */
    public boolean headerEnabled;

    /**
     * Item click target; the row click itself is handled by NewsItemClickListener.
     */
    public interface ItemClickListener {
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Footer state: 1 idle, 2 loading, 3 failed (a tap retries), 4 no more pages.
     */
    public static class LoadMore {
        public int loadMoreStatus = 1;
    }

    public NewsAdapter(Context context) {
        this.context = context;
    }

    public int getFooterPosition() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        // Worked count: 10 items with the footer on gives 11 rows, and position 10 is the footer.
        // An empty list gives 0 rows even with the footer on, so there is no footer and no
        // load-more trigger.
        return items.size() + (footerEnabled && !items.isEmpty() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the row just after the last item; when the footer is off, that
        // position is never asked for.
        return position == getFooterPosition() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_FOOTER ? R.layout.quick_view_load_more : R.layout.jiantou_item_news;
        return new NewsViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // An idle footer coming into view starts loading the next page.
            if (loadMore.loadMoreStatus == 1 && loadMoreEnabled && loadMoreListener != null) {
                // The status becomes 2 before the listener runs, so rebinding the footer while the
                // request is pending does not send a second one.
                loadMore.loadMoreStatus = 2;
                loadMoreListener.onLoadMore();
            }
            // Exactly one of the three views shows for states 2 to 4; in state 1 all three are
            // hidden.
            holder.setVisible(R.id.load_more_loading_view, loadMore.loadMoreStatus == 2);
            holder.setVisible(R.id.load_more_load_fail_view, loadMore.loadMoreStatus == 3);
            holder.setVisible(R.id.load_more_load_end_view, loadMore.loadMoreStatus == 4);
            holder.itemView.setOnClickListener(new ItemStateClickListener(this));
            return;
        }
        NewsBean.ItemsBean item = items.get(position);
        TextView title = holder.findView(R.id.text_title);
        title.setText(item.getTitle());
        holder.itemView.setOnClickListener(new NewsItemClickListener(this, holder));
    }
}
