// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: the
// SDK's assist tasks (try an advertised app or page) as the ad server's task list gives them.
package com.youth.mob.basic

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.manager.assist.bean.MobAssistTask
import com.youth.mob.basic.network.MobMediaApiService
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

object MobMediaHelper {

    /** Asks the ad server for the user's open assist tasks; the answer (empty on failure) comes on a network thread. */
    fun requestMediaAssistTasks(callback: (List<MobAssistTask>) -> Unit) {
        post(MobMediaApiService.URL_MEDIA_PROMOTION_TASK, FormBody.Builder(), object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback(emptyList())

            override fun onResponse(call: Call, response: Response) {
                val tasks = response.use {
                    try {
                        val data = Gson().fromJson(it.body()?.string(), JsonObject::class.java)?.getAsJsonArray("data")
                        data?.map { task -> Gson().fromJson(task, MobAssistTask::class.java) }
                    } catch (e: RuntimeException) {
                        null
                    }
                }
                callback(tasks.orEmpty())
            }
        })
    }

    /** Tells the ad server what the user did with a task (show, click, complete). */
    fun reportMediaAssistTaskAction(action: String, task: MobAssistTask) {
        post(MobMediaApiService.URL_MEDIA_PROMOTION_REPORT,
            FormBody.Builder().add("action", action).add("slot_id", task.slotId), object : Callback {
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) = response.close()
            })
    }

    private fun post(url: String, form: FormBody.Builder, callback: Callback) {
        form.add("user_id", MobMediaConstants.partnerUserId.orEmpty())
        MobMediaApiService.statisticHttpClient.newCall(Request.Builder().url(url).post(form.build()).build())
            .enqueue(callback)
    }
}
