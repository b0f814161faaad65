/*
 * Chooses between Lottie playback and the app's image loader for a URL, and applies an activity
 * entry's repeat count before loading it.
 */
package cn.callerio.news.extensions

import android.widget.ImageView
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.ActiveInfo
import com.airbnb.lottie.LottieAnimationView

/**
 * Shows the URL: a Lottie animation (".zip" or ".json") plays in a LottieAnimationView, any other
 * URL (or any URL in a plain image view) is loaded as a picture.
 */
fun ImageView.loadImageUrl(url: String?) {
    // The check uses contains, not endsWith, so a URL such as a.json?v=2 still plays as an
    // animation; a null URL goes to the image loader.
    if (this is LottieAnimationView && url != null && (url.contains(".zip") || url.contains(".json"))) {
        setAnimationFromUrl(url)
        playAnimation()
    } else {
        ImageLoaderHelper.get().load(this, url)
    }
}

/**
 * Shows the activity entry's picture or animation, its animation repeated as the entry says.
 */
fun LottieAnimationView.loadImageUrl(info: ActiveInfo?) {
    info ?: return
    repeatCount = info.repeat_count
    loadImageUrl(info.image)
}
