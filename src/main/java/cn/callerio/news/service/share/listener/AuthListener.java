package cn.callerio.news.service.share.listener;

/**
 * Who waits for the result of a third-party sign-in ({@link cn.callerio.news.service.share.BaseAuthorize#authorize}).
 */
public interface AuthListener {
}
