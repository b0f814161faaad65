/*
 * Fetches the home popups into a read-only list and lets screens take them by type. takePrompt
 * swaps the list for a copy without the taken prompt, so each fetched prompt is handed out at most
 * once until the next fetch.
 */
package cn.callerio.news.ui.splash.helper

import cn.callerio.news.model.HomePopup
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService

/**
 * The prompts (popups) the server has for the user on the home screens; fetched again after a
 * login, since they depend on the user.
 */
object AppHomePromptHelper {

    /** The prompts last fetched; empty until fetched. */
    @JvmStatic
    var prompts: List<HomePopup> = emptyList()
        private set

    @JvmStatic
    fun httpGetHomePrompt() {
        // A fetch replaces the whole list, so prompts already taken come back if the server sends
        // them again. Null items empties the list.
        ApiService.getInstance()
            .popup()
            .compose(RxSchedulers.io_main())
            .subscribe({ prompts = it.items ?: emptyList() }, { it.printStackTrace() })
    }

    /** Takes the prompt for screen [type] out of the list (each is shown once). */
    @JvmStatic
    @Synchronized
    fun takePrompt(type: Int): HomePopup? {
        // Only the first prompt of the type is taken; a second one of the same type waits for the
        // next call.
        val prompt = prompts.firstOrNull { it.type == type } ?: return null
        // minus builds a new list without the first equal element, so readers holding the old list
        // are unaffected.
        prompts = prompts - prompt
        return prompt
    }
}
