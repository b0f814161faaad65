package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

/**
 * Where the dialog shown after an action (a share, a message) leads.
 */
public class NavDialogInfo extends NavInfo {
}
