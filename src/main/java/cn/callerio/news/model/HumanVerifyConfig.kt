package cn.callerio.news.model

/**
 * What the server answers to `humanVerify` (v15/config/machine.json): how the user must prove to
 * be human before a reward (checkType 0 none, 1 a verify dialog, 2 a verify web page at checkUrl),
 * and the reward request the dialog's check goes with.
 */
class HumanVerifyConfig(
    var checkType: Int? = null,
    var rewardAction: String? = null,
    var checkUrl: String? = null
)
