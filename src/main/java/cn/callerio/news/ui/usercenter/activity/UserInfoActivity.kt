/*
 * Shows the signed-in user's profile (avatar, nickname, sex, birthday, area and description) and
 * lets the user edit it. onCreate starts loading the city list, then fills the rows from the
 * stored user into mUserInfo. Each row's click opens a picker or input view built with this
 * activity. Picked fields are sent through reqeustUpdataInfo. For the avatar, the context menu
 * launches the camera or gallery, onActivityResult writes the picture to the temporary image file,
 * and uploadCover sends it, then stores the returned user and posts InitUserDataEvent. The citys
 * cache is shared between the startup request and the address row.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.text.InputFilter
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.FragmentUserinfoBinding
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.view.UserInfoAgePickerView
import cn.callerio.news.ui.usercenter.view.UserInfoCityPickerView
import cn.callerio.news.ui.usercenter.view.UserInfoInputView
import cn.callerio.news.ui.usercenter.view.UserInfoSexPickerView
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.PromptUtils
import cn.callerio.news.utils.RxStickyBus
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.utils.YouthStorageUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.component.common.utils.DeviceScreenUtils
import io.reactivex.Observable
import io.reactivex.internal.observers.BlockingBaseObserver
import java.io.File
import java.util.Calendar
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 个人资料
 */
class UserInfoActivity : BaseActivity(), IActivitySensorsTrackerListener {

    /**
     * Null means no list has been requested yet, or the last request failed or came back empty, so
     * the next requestCityUrl call sends a new request; non-null means a request has started or
     * finished.
     */
    private var citys: CityResult? = null
    /**
     * Built only on the first address tap that gets non-empty province and city lists; later taps
     * show the same instance again.
     */
    private var mAddressPickerView: UserInfoCityPickerView? = null
    /**
     * Set by initUserInfo at the end of onCreate and replaced by the upload response; the click
     * listeners read it, so they rely on initUserInfo having run first.
     */
    internal lateinit var mUserInfo: UserInfo
    /**
     * Created on the first birthday tap.
     */
    private val mBirthdayPickerView: UserInfoAgePickerView by lazy {
        birthdayPickerViewFactory(this)
    }
    private val mSexPickerView: UserInfoSexPickerView by lazy {
        UserInfoSexPickerView(SexSelectListener(this))
    }
    private val mDescInputView: UserInfoInputView by lazy {
        UserInfoInputView(this, 140, DescConfirmListener(this))
    }

    /**
     * Lazy so that setContentView and every view access share one inflated layout.
     */
    private val binding: FragmentUserinfoBinding by lazy {
        FragmentUserinfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Called without a callback only to fill the citys cache early, so a later address tap can
        // open the picker without waiting for the network.
        requestCityUrl()
        initView()
        initListener()
        initData()
        initUserInfo()
    }


    private fun initView() {
        // The nickname, birthday and sex rows share the same hint text.
        binding.stvUserName.setRightHintString(UiUtil.getString(R.string.set_sex_default))
        binding.stvUserBirthday.setRightHintString(UiUtil.getString(R.string.set_sex_default))
        binding.stvUserSex.setRightHintString(UiUtil.getString(R.string.set_sex_default))
        binding.stvUserAddress.setRightHintString(UiUtil.getString(R.string.set_address_default))
        binding.stvUserDesc.setRightHintString(UiUtil.getString(R.string.set_desc_default))
        binding.stvUserDesc.getRightTextView().setHintTextColor(UiUtil
                .getColor(R.color.color_858585))
        // TextView filters also apply to setText, so the description shown in the row is cut to 12
        // characters, although the input view is created with 140.
        binding.stvUserDesc.getRightTextView().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
    }

    private fun initListener() {

        // Registering lets openContextMenu below show the camera and gallery menu built in
        // onCreateContextMenu; onDestroy unregisters it.
        registerForContextMenu(binding.stvUserCover)
        binding.stvUserCover.setOnClickListener {
            SensorsUtils.trackElementClickEvent(
                "my_information_page",
                "my_info_photo_tab",
                "头像")
            openContextMenu(it)
        }

        binding.stvUserSex.setOnClickListener {
            SensorsUtils.trackElementClickEvent(
                "my_information_page",
                "my_info_sex_tab",
                "性别")
            // Preselects the current gender_new value so the picker opens on the saved choice.
            mSexPickerView.setSelectOptions(mUserInfo.gender_new)
            mSexPickerView.show(supportFragmentManager)
        }

        binding.stvUserBirthday.setOnClickListener {
            mBirthdayPickerView.show(supportFragmentManager)
            // -1L marks an unset birthday (initUserInfo shows an empty string for it), so the
            // picker keeps its own default date in that case.
            if (mUserInfo.birthday != -1L) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = mUserInfo.birthdatMillis
                mBirthdayPickerView.setDate(calendar)
            }
        }


        binding.stvUserDesc.setOnClickListener {
            mDescInputView.setContent(mUserInfo.desc)
            mDescInputView.showPopupWindow()
        }

        // This row only records the click; it opens no editor.
        binding.stvUserName.setOnClickListener {
            SensorsUtils.trackElementClickEvent(
                "my_information_page",
                "my_info_nickname_tab",
                "昵称")
        }

        binding.stvUserAddress.setOnClickListener {
            // Skips rapid repeated taps so they cannot stack requests or pickers.
            if (NClick.isNotFastClick()) {
                // Both branches hide the loading indicator: directly here, or in
                // setupAddressPickerView's callback.
                showLoading()
                if (mAddressPickerView == null) {
                    setupAddressPickerView()
                } else {
                    hideLoading()
                    mAddressPickerView?.show(supportFragmentManager)
                }
            }
        }
    }

    private fun setupAddressPickerView() {
        requestCityUrl {
            hideLoading()
            // If the startup request is still running, the cached CityResult is still empty, so
            // this toast appears. Once the request completes, a later tap succeeds. A failed or
            // empty request clears the cache, so the next tap requests the list again.
            if (it == null || it.provinces.isNullOrEmpty() || it.citys.isNullOrEmpty()) {
                ToastUtils.toast("获取数据失败，请稍后重试")
                return@requestCityUrl
            }
            // provinces and citys are parallel lists: entry i of citys holds the city names of
            // province i.
            mAddressPickerView = UserInfoCityPickerView(it.provinces, it.citys,
                    CitySelectListener(this))
            mAddressPickerView?.show(supportFragmentManager)
        }
    }

    private fun initData() {
        // If the layout has no title bar with this id, the title and back action are simply not
        // set.
        binding.root.findViewById<TitleBar>(R.id.titlebar_container)?.let {
            it.setTitle(R.string.user_info)
            it.setBackListener { finish() }
        }
    }

    /**
     * 初始化用户信息
     */
    internal fun initUserInfo(userInfo: UserInfo? = null) {
        // Returns without touching the views once the activity is finishing or destroyed.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // With no argument the user is reloaded from MyApp.getUser(); a non-null userInfo replaces
        // it.
        mUserInfo = userInfo ?: MyApp.getUser()
        binding.stvUserCover.setLeftString(Html
                .fromHtml(resources.getString(R.string.modified_cover)))
        ImageLoaderHelper.get()
                .load(binding.stvUserCover.rightIconIV,
                        mUserInfo.avatar,
                        R.drawable.icon_feed_user_normal)

        var sex = ""
        // 1 shows the men string and 2 the wumen string; any other value leaves the sex text
        // empty.
        when (mUserInfo.gender_new) {
            1 -> {
                sex = UiUtil.getString(R.string.men)
            }
            2 -> {
                sex = UiUtil.getString(R.string.wumen)
            }
            else -> {
            }
        }
        binding.stvUserSex.setRightString(sex)
        binding.stvUserName.setLeftString(Html
                .fromHtml(resources.getString(R.string.nickname)))
        binding.stvUserName.setRightString(mUserInfo.nickname)
        binding.stvUserDesc.setRightString(mUserInfo.desc)
        var birthday = ""
        // -1L gives an empty string; any other value formats birthdatMillis with the pattern
        // yyyy-MM-dd, so a birthday on 1 May 1990 shows as 1990-05-01.
        if (mUserInfo.birthday != -1L) {
            birthday = TimeUtils
                    .millis2String(mUserInfo
                            .birthdatMillis, "yyyy-MM-dd"
                    )
        }
        binding.stvUserBirthday.setRightString(birthday)
        binding.stvUserAddress.setRightString(mUserInfo.area)
    }

    override fun onCreateContextMenu(menu: ContextMenu?, v: View?,
            menuInfo: ContextMenu.ContextMenuInfo?) {
        menu?.setHeaderTitle(R.string.photo_from)
        // The item ids are GALLERY_ITEM and CAMERA_ITEM; onContextItemSelected reuses them as
        // request codes.
        menu?.add(0, CAMERA_ITEM, 0, R.string.camera)
        menu?.add(0, GALLERY_ITEM, 0, R.string.gallery)
        super.onCreateContextMenu(menu, v, menuInfo)
    }

    /**
     * The photo's source picked in the menu: the gallery, or the camera (whose answer is a small
     * picture).
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        val intent = if (item.itemId == CAMERA_ITEM) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        else Intent(Intent.ACTION_PICK).setType("image/*")
        try {
            // Passing the item id as the request code lets onActivityResult tell gallery from
            // camera; with no app to handle the intent, a toast is shown instead.
            startActivityForResult(intent, item.itemId)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast(R.string.choice_photo_info)
        }
        return true
    }

    /**
     * The picked photo goes to the temporary image file, which is uploaded as the new avatar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result with no data leaves the avatar unchanged.
        if (resultCode != RESULT_OK || data == null) return
        // The same temporary file is overwritten on each pick and deleted in onDestroy.
        val file = YouthStorageUtils.getTempImageFile()
        when (requestCode) {
            // Gallery: the picked Uri's bytes are copied into the file; a result without a Uri
            // returns before upload.
            GALLERY_ITEM -> contentResolver.openInputStream(data.data ?: return)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            CAMERA_ITEM -> {
                // Camera: the returned Bitmap is written as JPEG at quality 90; a result without
                // one returns before upload.
                val photo = data.extras?.get("data") as? Bitmap ?: return
                file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            else -> return
        }
        // Any other request code has already returned, so only gallery and camera results reach
        // the upload.
        uploadCover(file)
    }

    override fun onDestroy() {
        unregisterForContextMenu(binding.stvUserCover)
        // Removes the temporary avatar file together with the screen.
        FileUtils.delete(YouthStorageUtils.getTempImageFile())
        super.onDestroy()
    }

    /**
     * 更新用户信息
     */
    internal fun reqeustUpdataInfo(nickname: String? = null, desc: String? = null,
            sex: Int? = null, birthday: Long? = null, area: String? = null,
            successMsg: String? = null) {
        // Only the birthday is converted, from milliseconds to a yyyy-MM-dd string; every other
        // argument is passed to updateUserInfo as given, and omitted fields stay null.
        val birthday1 = birthday?.let { TimeUtils.millis2String(it, "yyyy-MM-dd") }
        // The loading indicator appears on subscribe, and doFinally hides it after success, error
        // or disposal; adding the disposable ties the request to compositeDisposable.
        ApiService.getInstance()
                .updateUserInfo(nickname, desc, sex, birthday1, area)
                .doOnSubscribe { compositeDisposable.add(it) }
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(UpdateInfoObserver(successMsg, this@UserInfoActivity))
    }

    /**
     * 上传照片接口
     */
    private fun uploadCover(file: File) {
        // Without the file, the user gets a toast asking to choose a photo again and nothing is
        // sent.
        if (file.exists()) {
            // 创建 RequestBody，用于封装构建RequestBody
            val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            ApiService.getInstance()
                    .uploadAvatar(body)
                    .doOnSubscribe { compositeDisposable.add(it) }
                    .doOnSubscribe { showLoading() }
                    .doFinally { hideLoading() }
                    .subscribe(object : BlockingBaseObserver<BaseResponseModel<UserInfo>>() {
                        override fun onNext(userInfo: BaseResponseModel<UserInfo>) {
                            // The response's items becomes the current user, so later pickers read
                            // the new values.
                            mUserInfo = userInfo.items

                            //清除头像图片缓存
                            val imageFile = ZQNetUtils.getShareImage(
                                    mUserInfo.avatar)
                            if (imageFile.exists()) {
                                imageFile.delete()
                            }
                            //更新User。
                            ZqModel.getLoginModel().updateUser(mUserInfo)
                            //通知更新titleBar页面数据
                            RxStickyBus.getInstance().post(InitUserDataEvent())
                            ToastUtils
                                    .showSuccessToast(DeviceScreenUtils.getStr(R.string.set_cover_complete))
                        }

                        override fun onError(e: Throwable) {
                            // Re-upload calls uploadCover again with the same file, which remains
                            // until onDestroy deletes it.
                            PromptUtils.showMessage(
                                    this@UserInfoActivity,
                                    R.string.photo_uplode_fail,
                                    R.string.cancel,
                                    R.string.re_upload) { _, _ ->
                                uploadCover(file)
                            }
                        }
                    })
        } else {
            ToastUtils.showToast(R.string.choice_photo_info)
        }
    }

    /**
     * 请求城市列表
     */
    fun requestCityUrl(run: ((CityResult?) -> Unit)? = null) {
        // A cached result, even one that is still filling, is handed to the callback at once and
        // no request is sent.
        this.citys?.let {
            run?.invoke(it)
            return
        }
        // Storing an empty CityResult before the request means a later call returns it at once
        // instead of starting a second request, so a caller can receive partial or empty lists
        // while the first request is still running; a failed or empty request clears it again.
        this.citys = CityResult()
        // Without a configured area url, no request starts.
        val url = AppConfigHelper.getNewsContentConfig().area_url ?: return
        ApiService.getInstance()
                .cityList(url)
                .compose(RxSchedulers.io_main())
                .flatMap { Observable.fromIterable(it) }
                .map {
                    citys?.apply {
                        provinces.add(it.name)
                        // A province with null children still gets an empty list, so both lists
                        // keep the same length and indices stay aligned.
                        this.citys.add(it.children?.map { it.name }?.toMutableList()
                                ?: mutableListOf<String>())
                    }
                    // Every emitted item is the same accumulating CityResult; the callback runs
                    // once, when the list is complete.
                    citys
                }
                .subscribe(
                        { },
                        {
                            // On error the cache is cleared, so the next call retries, and the
                            // callback receives null.
                            citys = null
                            run?.invoke(null)
                        },
                        {
                            // A completed request with no provinces is treated like a failure: the
                            // cache is cleared and the callback gets null.
                            if (citys?.provinces.isNullOrEmpty()) {
                                citys = null
                            }
                            run?.invoke(citys)
                        }
                )
    }

    companion object {
        /**
         * Each constant serves both as a context-menu item id and as a startActivityForResult
         * request code.
         */
        private const val GALLERY_ITEM = 0
        private const val CAMERA_ITEM = 1
        const val BIND_PHONE = 3

        fun start(context: Context) {
            context.startActivity(
                    Intent(context, UserInfoActivity::class.java))
        }
    }

    /**
     * Matches the page name passed with the click events above.
     */
    override fun getSensorsPageName(): String =
            "my_information_page"

    override fun getSensorsPageTitle(): String = "个人资料页"
}
