/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout), RefreshKernel.
 * Handed to headers in onInitialized; the app's headers call nothing on it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
