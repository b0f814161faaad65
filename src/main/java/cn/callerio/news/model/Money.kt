package cn.callerio.news.model

/**
 * The withdraw page's data (payMethodList): the amounts offered, the user's balance and the bound accounts.
 */
class Money
