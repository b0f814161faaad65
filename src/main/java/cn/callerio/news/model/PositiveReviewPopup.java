package cn.callerio.news.model;

/**
 * The "rate the app" popup a withdrawal reply may carry; the rating dialog shows it.
 */
public class PositiveReviewPopup {
}
