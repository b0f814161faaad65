/*
 * postValue lets the list arrive from any thread. An empty list means there is either no config or
 * no task.
 */
package cn.callerio.news.mob.module.assist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The assist task page's cards, as the ad SDK offers them. */
class MediaAssistViewModel : ViewModel() {

    val mediaAssistDataList = MutableLiveData<List<MediaAssistData>?>()

    fun requestMediaAssistTaskList() {
        MediaAssistManager.loadAssistTaskList { mediaAssistDataList.postValue(it) }
    }
}
