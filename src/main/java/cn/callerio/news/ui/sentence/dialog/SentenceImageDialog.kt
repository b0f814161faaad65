/*
 * The current URL sits in an observable that the adapter shares, so setting it on a pick lets the
 * adapter mark the new choice. Pictures load on the first show with an empty list; later shows
 * reuse the list.
 */
package cn.callerio.news.ui.sentence.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.sentence.adapter.SentenceImageAdapter
import cn.callerio.news.ui.sentence.model.SentenceImageItem
import cn.callerio.news.utils.ToastUtils

/**
 * Bottom dialog to pick a card's background from the server's pictures (getGoldImage, default
 * category "0", whose first slot is the plain colour); the current one is marked, a pick is handed
 * to onPick and closes the dialog.
 */
class SentenceImageDialog(
    activity: Activity,
    currentUrl: String,
    private val onPick: (SentenceImageItem) -> Unit
) : Dialog(activity) {

    private val current = ObservableField(currentUrl)
    private val adapter = SentenceImageAdapter(CATEGORY, current)

    init {
        setContentView(R.layout.dialog_sentence_image)
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Three pictures per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@SentenceImageDialog.adapter
        }
        // The pick is stored before onPick runs and before the dialog closes.
        adapter.onItemLikeClickListener = { item ->
            current.set(item.url)
            onPick(item)
            dismiss()
        }
        // The window spans the full width at the bottom of the screen and is as tall as its
        // content.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun show() {
        super.show()
        // Once the list has items, the request is skipped. An empty or failed answer leaves the
        // list empty, so the next show asks again.
        if (adapter.data.isNotEmpty()) return
        ApiService.getInstance().getGoldImage(CATEGORY)
            .compose(RxSchedulers.io_main())
            .subscribe({ adapter.setList(it?.items) }, { ToastUtils.toast(it.message) })
    }

    private companion object {
        const val CATEGORY = "0"
    }
}
