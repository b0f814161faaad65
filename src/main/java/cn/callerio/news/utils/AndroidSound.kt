/*
 * One shared instance plays raw sound resources. Each play makes its own MediaPlayer from the
 * application context, starts it and releases it when it finishes, so several sounds may overlap.
 */
package cn.callerio.news.utils

import android.media.MediaPlayer
import cn.callerio.news.R
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger

/**
 * Plays the app's short sound effects.
 */
class AndroidSound private constructor() {

    /**
     * Plays the coin sound of a reward.
     */
    fun play() {
        play(R.raw.snd_pushs_coins)
    }

    /**
     * Plays the raw sound resource once.
     */
    fun play(rawRes: Int) {
        val player = MediaPlayer.create(BaseApplication.getApplication(), rawRes)
        // MediaPlayer.create returns null when the resource cannot be prepared; that is logged and
        // nothing plays.
        if (player == null) {
            YouthLogger.e("AndroidSound", "sound $rawRes can't be played")
            return
        }
        player.setOnCompletionListener { it.release() }
        player.start()
    }

    companion object {
        private val sound by lazy { AndroidSound() }

        @JvmStatic
        fun getInstance(): AndroidSound = sound
    }
}
