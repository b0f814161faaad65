package cn.callerio.news.model.taskcenter

/**
 * What the server answers to `centerECPMTask` (v18/task/dialog.json); the app reads no field of it yet.
 */
class TaskECPMWithdrawConfig
