/*
 * Each function finds one view of the small-image row by its id. requireViewById throws
 * IllegalArgumentException when the id is missing, so a layout without the view fails at the
 * lookup instead of later with a null. The functions are internal, so only code in this module can
 * call them.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R

/*
 * The views of a small-image feed row (item_articlelist) that SmallImageViewHolder reads. The
 * "2" views are the copies of the bottom row used when the title takes fewer than three lines.
 */

internal fun lookupVideoFlag(itemView: View): ImageView = itemView.requireViewById(R.id.videoFlag)

internal fun lookupTvVideoTime(itemView: View): TextView = itemView.requireViewById(R.id.tv_video_time)

internal fun lookupAccountName2(itemView: View): TextView = itemView.requireViewById(R.id.tv_account_name2)

internal fun lookupCatName2(itemView: View): TextView = itemView.requireViewById(R.id.tv_catname2)

internal fun lookupInviteTime2(itemView: View): TextView = itemView.requireViewById(R.id.tv_invite_time2)

internal fun lookupReadCount2(itemView: View): TextView = itemView.requireViewById(R.id.tv_read_count2)

internal fun lookupDelete2(itemView: View): ImageView = itemView.requireViewById(R.id.iv_delete_item2)

internal fun lookupTvDelete(itemView: View): TextView = itemView.requireViewById(R.id.tv_delete_item)

internal fun lookupTvHotComment2(itemView: View): TextView = itemView.requireViewById(R.id.tv_hot_comment2)

internal fun lookupThumb(itemView: View): ImageView = itemView.requireViewById(R.id.thumb)
