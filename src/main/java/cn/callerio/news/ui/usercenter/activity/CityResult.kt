package cn.callerio.news.ui.usercenter.activity

/**
 * The address picker's lists: citys[i] holds the city names of provinces[i].
 */
class CityResult {
    val provinces: MutableList<String> = mutableListOf()
    val citys: MutableList<MutableList<String>> = mutableListOf()
}
