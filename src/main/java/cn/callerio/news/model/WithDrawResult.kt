package cn.callerio.news.model

/**
 * The answer to a withdrawal on the withdraw page: on success the page to open ([url]) or the
 * newcomer prompt ([popup]); on failure the reason ([text]) and where its button ([button]) leads.
 */
class WithDrawResult(
    val url: String?,
    val popup: NavDialogInfo?,
    val is_wap: String?,
    val action: String?,
    val button: String?,
    val text: String?
)
