package cn.callerio.news.model

/**
 * What the server answers to `newcomerStepExtract` (v17/User/newUserAward.json); the app reads no field of it yet.
 */
class NewcomerStepExtract
