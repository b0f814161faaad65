package cn.callerio.news.extensions

import android.widget.TextView

/** Makes the text bold, or plain again. */
fun TextView.setIsBold(isBold: Boolean) {
    paint.isFakeBoldText = isBold
    invalidate()
}
