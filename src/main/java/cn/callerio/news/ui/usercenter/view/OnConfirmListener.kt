/*
 * Receives the edited field and its current text when confirm is pressed.
 */
package cn.callerio.news.ui.usercenter.view

import android.text.Editable
import android.widget.EditText

/**
 * Confirm of [UserInfoInputView]: returns true to keep the popup open, false to close it.
 */
interface OnConfirmListener {
    fun onConfirm(view: EditText, text: Editable): Boolean
}
