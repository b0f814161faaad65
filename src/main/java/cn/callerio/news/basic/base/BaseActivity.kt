/*
 * Base activity for the app's screens. It gives subclasses lifecycle hooks, a lazily built loading
 * dialog, and cleanup of Rx subscriptions and animators. On Android 8.0 with a translucent or
 * floating theme, onCreate resets the stored screen orientation by reflection before
 * super.onCreate, then calls dispatchImmersiveBar and onRegisterEvent. dispatchImmersiveBar runs
 * again in onPostCreate and onResume. onDestroy disposes compositeDisposable, cancels animators
 * and calls dispatchReleaseResource, whose flag lets onReleaseResource run at most once per
 * instance.
 */
package cn.callerio.news.basic.base

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.base.interfaces.ImmersiveBarProvide
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import io.reactivex.disposables.CompositeDisposable

open class BaseActivity : FragmentActivity(), ImmersiveBarProvide {

    /**
     * Set by the first dispatchReleaseResource call and never reset, so any later call only logs.
     */
    private var isReleasedResource = false

    /**
     * Hook that runs at the end of onCreate, after super.onCreate and the first
     * dispatchImmersiveBar.
     */
    protected open fun onRegisterEvent() {}

    /**
     * Hook that runs at most once per instance, from dispatchReleaseResource.
     */
    protected open fun onReleaseResource() {}

    /**
     * Built on first use by showLoading or hideLoading, so calling hideLoading first creates the
     * dialog only to dismiss it.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance(this)
    }
    val activity: FragmentActivity
        get() = this

    val baseActivity: BaseActivity
        get() {
            return this
        }

    val baseApplication: BaseApplication
        get() = BaseApplication.getApplication()

    /**
     * True once finish() has been called or the activity has been destroyed.
     */
    val isActFinish: Boolean
        get() = isFinishing || isDestroyed

    /**
     * Animators added here are cancelled and the list cleared in onDestroy.
     */
    val animators: MutableList<Animator> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 8.0 透明或浮动窗口主题下，先重置屏幕方向
        if (needCheckOrientation()) {
            // This runs before super.onCreate so that mActivityInfo already holds an unspecified
            // orientation when the framework's onCreate checks it. On Android 8.0 that check
            // rejects a fixed orientation for translucent or floating activities.
            val fixOrientationResult = fixOrientation()
            YouthLogger.i(TAG, "onCreate fixOrientation when Oreo, result = $fixOrientationResult")
        }
        super.onCreate(savedInstanceState)
        dispatchImmersiveBar()
        onRegisterEvent()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        dispatchImmersiveBar()
    }

    override fun onResume() {
        super.onResume()
        dispatchImmersiveBar()
    }

    /**
     * Each call returns a new default ImmersiveBarInfo; subclasses override this to change it.
     */
    override fun getImmersiveBarInfo(): ImmersiveBarInfo? {
        return ImmersiveBarInfo()
    }

    fun dispatchImmersiveBar() {
    }

    @JvmOverloads
    fun showLoading(text: String = "", isCancel: Boolean = true, addTimeoutClose: Boolean = false) {
        // Any exception from showing is swallowed, so a failed show leaves no dialog and reports
        // no error.
        runCatching {
            // A dialog that is already visible is left as is, so its text and options stay those
            // of the first call.
            if (!loadingDialog.isShowing) {
                loadingDialog.showDialog(text, isCancel, addTimeoutClose)
            }
        }
    }

    fun hideLoading() {
        // An exception from dismiss is captured rather than thrown. The log line below runs on
        // every call, and prints a null message when dismiss succeeded.
        val result = runCatching { loadingDialog.dismiss() }
        YouthLogger.e(TAG, "dev - " + result.exceptionOrNull()?.message + "  currentThread = " + Thread.currentThread())
    }

    val context: Context
        get() {
            return this
        }

    override fun getResources(): Resources {
        val resources = super.getResources()
        // Every resource lookup goes through the application's tryResetResources, and its result
        // is returned unchanged.
        return baseApplication.tryResetResources(resources)
    }

    /**
     * Subclasses add Rx subscriptions here. It is disposed in onDestroy, and RxJava disposes
     * anything added to a disposed CompositeDisposable right away.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        compositeDisposable.dispose()
        for (value in animators) {
            value.cancel()
        }
        animators.clear()
        dispatchReleaseResource()
        super.onDestroy()
    }

    /**
     * Can be called before onDestroy. The flag then turns the call from onDestroy into a log line
     * only.
     */
    fun dispatchReleaseResource() {
        if (isReleasedResource) {
            YouthLogger.i("ActivityLifecycle", "${javaClass.simpleName}(${hashCode()})->资源已释放")
            return
        }
        YouthLogger.i("ActivityLifecycle", "${javaClass.simpleName}(${hashCode()})->资源开始释放")
        isReleasedResource = true
        onReleaseResource()
    }

    /**
     * 是否需要检查屏幕方向（Android 8.0 且为透明或浮动窗口主题）
     */
    private fun needCheckOrientation(): Boolean {
        // Matches API 26 only, since it tests equality. For example, on API 27 this returns false,
        // and && skips the reflective theme check.
        return (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) && isTranslucentOrFloating()
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // When the check holds, orientation requests are dropped, so the activity keeps the
        // unspecified orientation set in onCreate.
        if (needCheckOrientation()) {
            YouthLogger.i(TAG, "setRequestedOrientation avoid calling setRequestedOrientation when Oreo")
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * 通过反射判断当前主题是否为透明或浮动窗口
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            // Reads the hidden Window styleable attribute-id array by reflection, then resolves
            // those attributes against the current theme.
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val windowStyleable = styleableClass.getField("Window")
            val get = windowStyleable[null] as IntArray
            val ta = obtainStyledAttributes(get)
            // ActivityInfo.isTranslucentOrFloating is static, so it is invoked with a null
            // receiver. Any reflection failure is caught and leaves the result false, which turns
            // the orientation workaround off.
            val m =
                ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    /**
     * 通过反射将 mActivityInfo 的屏幕方向重置为未指定
     */
    private fun fixOrientation(): Boolean {
        try {
            // Writes screenOrientation on Activity's private mActivityInfo. It returns false if
            // any reflection step throws, and onCreate only logs that result.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true

            // modify the screen orientation to unspecified
            val o = field[this] as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    companion object {
        private const val TAG = "BaseFragment"
    }
}
