/*
 * Centred message dialog built from a caller-given theme. The constructor sets the message text,
 * blocks closing by an outside touch, and sets the window's dim amount to 0 so the screen behind
 * is not darkened.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.calsalio.sdk.R;

public class ProgressDialog2 extends Dialog {

    public ProgressDialog2(Context context, int theme, String message) {
        super(context, theme);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.jiantou_progress_dialog);
        TextView tvMessage = findViewById(R.id.tv_message);
        tvMessage.setText(message);

        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.0f; // 设置对话框周围背景透明

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
