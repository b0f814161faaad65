/*
 * Task listener that only holds a reference to the home fragment; this class overrides no
 * callback.
 */
package app.web;

import app.reward.TaskManager;
import com.calsalio.sdk.JiantouHomeFragment;

public class HomeFragmentCallback implements TaskManager.TaskListener {
    public final JiantouHomeFragment fragment;
    
    public HomeFragmentCallback(JiantouHomeFragment fragment) {
        this.fragment = fragment;
    }
}
