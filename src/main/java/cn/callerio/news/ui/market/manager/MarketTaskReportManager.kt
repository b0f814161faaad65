/*
 * Stateless helpers that each serialize a task with YouthJsonUtils and fire one ApiService call.
 * None of them returns a result or lets the caller cancel the call. Partner states are only
 * written to the log.
 */
package cn.callerio.news.ui.market.manager

import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.market.bean.MarketTask

/**
 * Tells the server what the user does with a market task: shown (exposure), a button tapped
 * (click, with its action), its app installed. The task goes as JSON in the call's market_task.
 */
object MarketTaskReportManager {

    /**
     * Log tag for the partner state lines.
     */
    private val classTarget = MarketTaskReportManager::class.java.simpleName

    fun reportMarketTaskExposure(marketTask: MarketTask?) {
        // A null task sends nothing.
        marketTask ?: return
        // If serializing gives null, an empty string is sent instead.
        ApiService.getInstance().reportMarketTaskExposure(YouthJsonUtils.toJson(marketTask).orEmpty())
            .compose(RxSchedulers.io_main()).youthSubscribe()
    }

    fun reportMarketTaskClick(marketTask: MarketTask, state: String) {
        // With no callbacks, youthSubscribe drops both the reply and any error.
        ApiService.getInstance().reportMarketTaskClick(YouthJsonUtils.toJson(marketTask).orEmpty(), state)
            .compose(RxSchedulers.io_main()).youthSubscribe()
    }

    fun reportMarketTaskInstalled(marketTask: MarketTask) {
        ApiService.getInstance().reportMarketTaskInstall(YouthJsonUtils.toJson(marketTask).orEmpty())
            .compose(RxSchedulers.io_main()).youthSubscribe()
    }

    /**
     * A partner's task state (0 shown, 3 install started, 4 installed, 5 trial started) belongs to
     * the partner's own reporting, which ApiService has no call for: it is logged.
     */
    fun reportPartnerTaskState(marketTask: MarketTask, state: Int) {
        YouthLogger.e(classTarget, "合作方任务状态: ${marketTask.taskPartner} ${marketTask.taskId} $state")
    }
}
