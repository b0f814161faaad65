/*
 * Shows each feedback message in a row from the message layout, as either a picture or text
 * depending on isImage. Taps and long presses go to the one listener: a picture tap collects every
 * picture of the whole conversation in order, and a text tap passes on messages that start with
 * http. Older pages go in at index 0 and newer ones at the end.
 */
package cn.callerio.news.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.callerio.news.R;
import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.model.FeedBackMessage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The feedback conversation, oldest message first: each row shows who wrote (avatar and name),
 * when, and the message, which is either text or a picture (a message that is the address of a
 * picture: an image file, or an address under an /image/ path). Older pages are added at the top, sent messages at the bottom.
 */
public class FeedBackAdapter extends BaseQuickAdapter<FeedBackMessage, BaseViewHolder> {

    /** What a tap or a long press on a message does. */
    public interface OnFeedItemClickListener {
        /** A picture was tapped: all the pictures of the conversation, and the tapped one's index. */
        void onImageClick(String[] urls, int position);

        /** A message that is a web address (not a picture) was tapped. */
        void onURLClick(String url);

        /** A text message was long-pressed. */
        void onTextLongClick(String message);
    }

    /**
     * While no listener is set, taps do nothing, but a long press on text is still consumed.
     */
    private OnFeedItemClickListener mListener;

    public FeedBackAdapter(Context context, List<FeedBackMessage> messages) {
        // The messages are copied into a fresh ArrayList, so the adapter owns a mutable list that
        // addData can change and the caller's list is left alone.
        super(R.layout.item_feedback_message, messages == null ? new ArrayList<>() : new ArrayList<>(messages));
    }

    public void setOnFeedItemClickListener(OnFeedItemClickListener listener) {
        mListener = listener;
    }

    /** Adds older messages above the ones shown. */
    public void addHeaderData(List<FeedBackMessage> messages) {
        if (messages != null && !messages.isEmpty()) {
            // Inserts the whole page at index 0, keeping its internal order; a null or empty page
            // changes nothing.
            addData(0, messages);
        }
    }

    /** Adds newer messages below the ones shown. */
    public void addFootData(List<FeedBackMessage> messages) {
        if (messages != null && !messages.isEmpty()) {
            addData(messages);
        }
    }

    private static boolean isImage(String content) {
        // Only content starting with http can be a picture, whatever its ending.
        if (TextUtils.isEmpty(content) || !content.startsWith("http")) {
            return false;
        }
        // Lowercasing and cutting at '?' lets an ending such as "/a.JPG?w=1" become "/a.jpg" and
        // count as a picture; with no file ending, an /image/ path segment still qualifies.
        String path = content.toLowerCase(Locale.ROOT);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")
                || path.endsWith(".gif") || path.endsWith(".webp") || path.contains("/image/");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FeedBackMessage item) {
        holder.setText(R.id.tv_name, item.name);
        holder.setText(R.id.tv_time, item.time);
        ImageLoaderHelper.get().load((ImageView) holder.getView(R.id.iv_avatar), item.avatar);
        ImageView imageView = holder.getView(R.id.iv_image);
        View textView = holder.getView(R.id.tv_content);
        // Each branch sets both visibilities and clears nothing else, because a recycled row may
        // last have shown the other kind of message.
        if (isImage(item.content)) {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderHelper.get().load(imageView, item.content);
            imageView.setOnClickListener(v -> {
                if (mListener == null) {
                    return;
                }
                // The list is rebuilt at tap time from the current data, so pages added since the
                // bind are included.
                List<String> urls = new ArrayList<>();
                int index = 0;
                for (FeedBackMessage message : getData()) {
                    if (isImage(message.content)) {
                        // The tapped message is found by identity, not equals. With [text, picture
                        // A, text, picture B], a tap on B gives urls [A, B] and index 1; a message
                        // no longer in the data leaves index 0.
                        if (message == item) {
                            index = urls.size();
                        }
                        urls.add(message.content);
                    }
                }
                mListener.onImageClick(urls.toArray(new String[0]), index);
            });
        } else {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_content, item.content);
            textView.setOnClickListener(v -> {
                // Plain text that does not start with http does nothing on a tap.
                if (mListener != null && item.content != null && item.content.startsWith("http")) {
                    mListener.onURLClick(item.content);
                }
            });
            textView.setOnLongClickListener(v -> {
                if (mListener != null) {
                    mListener.onTextLongClick(item.content);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }
    }
}
