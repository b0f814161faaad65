package cn.callerio.news.service.share

/**
 * What the server answers to `getWxAccessToken` (https://api.weixin.qq.com/sns/oauth2/access_token); the app reads no field of it yet.
 */
class WxAuthInfo
