/*
 * Codes and bundle keys are agreed between sender and receiver; this interface defines none.
 */
package cn.callerio.news.listener;

import android.os.Bundle;

/**
 * A screen part that takes operations passed down to it (for example from its activity): a code
 * and its arguments.
 */
public interface OperatListener {
    void onOperate(int operate, Bundle bundle);
}
