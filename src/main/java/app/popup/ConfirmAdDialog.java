/*
 * Shows a centred, wrap-sized confirm prompt whose two buttons each run an optional callback and
 * then close the dialog. The layout is inflated and wired in the constructor, so the listener
 * fields can be assigned any time before a click; a null listener just skips its callback. Touches
 * outside do not close it, but a back press still cancels it without calling either listener.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.calsalio.sdk.R;

public class ConfirmAdDialog extends Dialog {
    public View contentView;
    public ConfirmListener confirmListener;
    public CloseListener closeListener;

    public ConfirmAdDialog(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.confirm_ad_dialog, null);
        setContentView(contentView);
        setupViews();
    }

    /**
     * Called from the constructor after setContentView, so contentView is already inflated and
     * both button lookups find their views; the transparent window background lets the layout's
     * own shape show through.
     */
    public final void setupViews() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }

        setCanceledOnTouchOutside(false);

        Button btnConfirm = contentView.findViewById(R.id.btn_confirm);
        TextView btnClose = contentView.findViewById(R.id.btn_close);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
                dismiss();
            }
        });
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CloseListener {
        void onClose();
    }
}
