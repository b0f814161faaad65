/*
 * Process-wide mutable settings: debug switches plus the service config and API extra params,
 * which other code reads or replaces.
 */
package cn.callerio.news.basic.config

/**
 * 基础配置
 *
 */
object BaseAppConfig {

    val APP_NAME_ID = "sanmiao_dtkj_kuaixun"

    /** debug 开关 */
    var debug = false

    /** 网络请求log日志开关 */
    var debugLog = false

    var globalServiceConfig: YouthServiceConfig = YouthServiceConfig()

    var globalApiExtraParams: YouthApiExtraParams = YouthApiExtraParams()
}
