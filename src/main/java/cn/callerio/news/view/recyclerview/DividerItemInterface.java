/*
 * One boolean per position; implementations choose the rule, such as view type or index.
 */
package cn.callerio.news.view.recyclerview;

/**
 * An adapter that decides, row by row, whether a divider is drawn.
 */
public interface DividerItemInterface {
    boolean isShowDecoration(int position);
}
