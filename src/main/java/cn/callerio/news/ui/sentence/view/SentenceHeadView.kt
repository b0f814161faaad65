/*
 * The layout is inflated into this view once, in init; bindData loads the sentence's image into
 * the picture and fills and shows or hides the date line.
 */
package cn.callerio.news.ui.sentence.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.ui.sentence.model.SentenceText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The picture at the head of a sentence card, with today's date over it where asked. */
class SentenceHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.sentence_head_view, this, true)
    }

    fun bindData(sentence: SentenceText, showDate: Boolean) {
        ImageLoaderHelper.get().load(findViewById<ImageView>(R.id.sentence_image), sentence.image)
        findViewById<TextView>(R.id.sentence_date).apply {
            visibility = if (showDate) View.VISIBLE else View.GONE
            // Formatted from the device clock at every bind, even when hidden, as two-digit month
            // and day with 月 and 日. A card keeps the date of its last bind.
            text = SimpleDateFormat("MM月dd日", Locale.CHINA).format(Date())
        }
    }
}
