package com.component.common.base;

/**
 * The app's base fragment under its older name; the work is done by
 * {@link cn.callerio.news.basic.base.BaseFragment}.
 */
public class BaseFragment extends cn.callerio.news.basic.base.BaseFragment {
}
