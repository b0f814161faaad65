package cn.callerio.news.model

/**
 * What the server answers to `userInvitePut` (v6/user/invite_put.json); the app reads no field of it yet.
 */
class BindInviteCodeBean
