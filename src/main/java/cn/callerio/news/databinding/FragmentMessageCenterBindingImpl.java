/*
 * Binds fragment_message_center, whose LinearLayout root holds three views with ids and an
 * included title bar that has its own binding. mapBindings fills five slots, using the id table
 * for views and the include table for the title bar. The constructor then links that child binding
 * to this one. From then on, invalidation, pending checks, the lifecycle owner and rebinding are
 * all passed down to titleBar, while this binding's own executeBindings only clears its flag.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for fragment_message_center: the root and 3 views by id, 1 include; no variables.
 */
public class FragmentMessageCenterBindingImpl extends FragmentMessageCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under the view at index 0, the root, and its binding is stored
        // at index 3; that is why index 3 is missing from the id table below.
        sIncludes.setIncludes(0,
            new String[] {"title_bar_binding"},
            new int[] {3},
            new int[] {R.layout.title_bar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ps_strip, 1);
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.vp_pager, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.callerio.news.view.PagerSlidingTabStrip) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (cn.callerio.news.databinding.TitleBarBindingBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        // Makes titleBar send its rebind requests to this binding, so both update in one pass
        // through executeBindings.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full invalidation also rebinds the title bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's own flag is cleared and brings the included binding up to date
        // within the same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
