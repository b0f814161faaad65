/*
 * Gates teen mode behind a four-digit password stored in YouthSpUtils. When the mode is on, one
 * entry must match the stored password to turn it off. When it is off, the first entry opens a
 * second instance carrying that entry, and the repeat must match before the mode and password are
 * saved. Both successful paths relaunch the app. A text watcher keeps canSave and the button
 * colours in step with the input.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.FragmentTeenModeBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.ui.newtask.adapter.WithdrawHistoryAdapter
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.blankj.utilcode.util.AppUtils
import com.component.common.base.BaseFragment

class TeenModeFragment : BaseFragment() {
    /**
     * True only while the field holds exactly four characters. Read by the click handler and by
     * initButton.
     */
    private var canSave = false

    companion object {
        const val PARAM1 = "PARAM1";
        const val PARAM2 = "PARAM2";
        const val TAG = "TeenModeFragment"

        /**
         * Passing true for isAgain marks the confirmation step, and password carries the first
         * entry to compare against.
         */
        fun newInstance(
            isAgain: Boolean,
            password: String,
        ): TeenModeFragment {
            val fragment = TeenModeFragment()
            val bundle = Bundle()
            bundle.putBoolean(PARAM1, isAgain)
            bundle.putString(PARAM2, password)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val adapter by lazy { WithdrawHistoryAdapter(requireContext()) }
    private val binding: FragmentTeenModeBinding by lazy { FragmentTeenModeBinding.inflate(layoutInflater) }
    /**
     * Missing arguments give false and an empty password, so the fragment behaves as the first
     * entry step.
     */
    private val isAgain: Boolean by lazy { arguments?.getBoolean(PARAM1) ?: false }
    private val password: String by lazy { arguments?.getString(PARAM2) ?: "" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = with(binding) {
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewClick()
        initListener()
    }


    private fun initView() = with(binding) {
        initButton()
        // The exit title also needs a non-empty stored password, while the click handler checks
        // only teenMode.
        if (YouthSpUtils.teenMode.value && YouthSpUtils.teenModePassword.value.isNotNullOrEmpty){
            titleText.text = "请输入密码，退出青少年模式"
        }else{
            titleText.text = if (isAgain) "请再次输入密码" else "请输入开启青少年模式的密码"
        }
        backIcon.setOnClickListener {
            finish()
        }
    }

    private fun initViewClick() {
        binding.button.setOnClickListener {
            val s = binding.passwordEdit.text?.toString() ?: ""
            if (canSave) {
                // A matching entry clears both stored values before relaunching, so the app
                // restarts with the mode off.
                if (YouthSpUtils.teenMode.value) {
                    if (s == YouthSpUtils.teenModePassword.value) {
                        YouthSpUtils.teenMode.value = false
                        YouthSpUtils.teenModePassword.value = ""
                        AppUtils.relaunchApp(false)
                    }else{
                        ToastUtils.showToast("密码不正确")
                    }
                }else{
                    // For example, 1234 then 1234 enables the mode with 1234 stored, while 1234
                    // then 1235 only shows a toast.
                    if (isAgain){
                        if (password == s) {
                            YouthSpUtils.teenMode.value = true
                            YouthSpUtils.teenModePassword.value = s
                            AppUtils.relaunchApp(false)
                        }else{
                            ToastUtils.showToast("两次密码不一致")
                        }
                    }else{
                        // Nothing is saved yet; the typed code travels to a new instance hosted by
                        // MoreActivity.
                        val fragment = newInstance(true, s)
                        MoreActivity.toActivity(activity, fragment)
                    }
                }
            } else {
                ToastUtils.showToast("请输入密码")
            }
        }
    }


    private fun initListener() = with(binding) {
        passwordEdit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            editMsgCodeLine.isSelected = hasFocus
        }

        passwordEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val input: String? = binding.passwordEdit.text?.toString()
                // A null text gives a null length, so canSave becomes false. Inputs such as 123 or
                // 12345 leave the button gray.
                canSave = input?.length == 4
                initButton()
            }
        })
    }


    /**
     * This reads canSave at call time, so it must run after each change to that flag. initView
     * calls it once to set the starting gray state.
     */
    private fun initButton() {
        binding.button.delegate.backgroundColor =
            YouthResUtils.getColor(if (canSave) R.color.green else R.color.gray)
        binding.button.delegate.backgroundPressColor =
            YouthResUtils.getColor(if (canSave) R.color.green_press else R.color.gray_press)
    }


    override fun onRegisterEvent() {
    }

    override fun onResume() {
        super.onResume()
    }
}
