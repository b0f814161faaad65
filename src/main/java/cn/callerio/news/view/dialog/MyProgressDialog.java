package cn.callerio.news.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small waiting dialog: a spinner and a message; the user cannot cancel it.
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context, int messageRes) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText(messageRes);
        message.setPadding(padding, 0, 0, 0);
        layout.addView(message);
        setContentView(layout);
        setCancelable(false);
    }
}
