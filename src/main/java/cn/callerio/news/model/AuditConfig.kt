package cn.callerio.news.model

/**
 * What the server answers to `auditConfig` (v15/config/audit.json); the app reads no field of it yet.
 */
class AuditConfig
