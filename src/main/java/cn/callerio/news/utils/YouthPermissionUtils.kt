/*
 * Asks for external storage read and write access on the topmost activity through RxPermissions,
 * and calls back only when access is granted.
 */
package cn.callerio.news.utils

import android.Manifest
import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.basic.utils.YouthAppUtils
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Runtime permissions asked on the screen in front.
 */
object YouthPermissionUtils {

    /** Asks for storage access and runs [onGranted] once it is granted. */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun requestStorage(onGranted: () -> Unit) {
        // Without a FragmentActivity in front, nothing is asked and onGranted never runs, because
        // RxPermissions needs one to host its request.
        val activity = YouthAppUtils.getTopActivity() as? FragmentActivity ?: return
        // requestEachCombined emits one result for both permissions, granted only when both are. A
        // denial calls nothing.
        RxPermissions(activity)
            .requestEachCombined(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { permission ->
                if (permission.granted) {
                    onGranted()
                }
            }
    }
}
