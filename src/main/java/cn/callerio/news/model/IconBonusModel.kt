package cn.callerio.news.model

/**
 * The WeChat withdraw icon: what it pays now (red cash or score coins), the account totals
 * after it, what the next one pays, how many remain (left_num) and whether this is the last one
 * (max "1").
 */
data class IconBonusModel(
    var red: String? = null,
    var score: String? = null,
    var total_red: String? = null,
    var total_score: String? = null,
    var next_red: String? = null,
    var next_score: String? = null,
    var left_num: String? = null,
    var max: String? = null
)
