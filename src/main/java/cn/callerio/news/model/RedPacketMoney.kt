package cn.callerio.news.model

/**
 * The red packet withdraw page's data (getNewUserRedPaymendList): the red packet, WeChat, Alipay and welfare amounts and the user's balance.
 */
class RedPacketMoney
