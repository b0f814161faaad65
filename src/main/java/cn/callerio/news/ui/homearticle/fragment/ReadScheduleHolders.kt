/*
 * View holders for ReadScheduleAdapter's four row layouts. Each holder finds its child views once,
 * when it is made, and keeps them in read-only fields, so the adapter sets them without searching
 * the row again. Ids are looked up in each row's own layout, so the same id can name different
 * view types in different holders.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R

/** ReadScheduleAdapter's title row (schedule_title). */
class Holder1(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.title)
}

/** ReadScheduleAdapter's task row (schedule_task): name, coins, text, claim button or stamp, progress. */
class Holder2(view: View) : RecyclerView.ViewHolder(view) {
    val back: View = view.findViewById(R.id.back)
    val time: TextView = view.findViewById(R.id.time)
    val good: TextView = view.findViewById(R.id.good)
    val des: TextView = view.findViewById(R.id.des)
    val statusTv: TextView = view.findViewById(R.id.status_tv)
    val status: ImageView = view.findViewById(R.id.status)
    val progress: ProgressBar = view.findViewById(R.id.progress)
}

/** ReadScheduleAdapter's activity row (activities_layout). */
class Holder4(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Here des is an image view, unlike the text view of the same id in the rule row.
     */
    val des: ImageView = view.findViewById(R.id.des)
}

/** ReadScheduleAdapter's rule row (activities_des_layout). */
class Holder5(view: View) : RecyclerView.ViewHolder(view) {
    val des: TextView = view.findViewById(R.id.des)
}
