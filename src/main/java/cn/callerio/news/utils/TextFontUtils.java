package cn.callerio.news.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextFontUtils {

    /**
     * Colours every place the word appears in the text view's text.
     */
    public static void setWordColor(TextView textView, int color, String word) {
        if (textView == null || word == null || word.isEmpty()) {
            return;
        }
        CharSequence text = textView.getText();
        SpannableString spannable = new SpannableString(text);
        String plain = text.toString();
        int index = plain.indexOf(word);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = plain.indexOf(word, index + word.length());
        }
        textView.setText(spannable);
    }
}
