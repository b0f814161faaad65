/*
 * Maps the inflated shop screen into 20 slots, passes them to the parent in parameter order, and
 * wires the included feed-item binding in as a child. Slot 1 is the container holding the include
 * and slot 2 is the include's binding; slots 3 to 19 come from the id table. Invalidation, pending
 * checks, the lifecycle owner and executeBindings are all forwarded to the child. A change
 * reported by the child sets dirty bit 0x1, while invalidateAll sets 0x2.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.BR;
import cn.callerio.news.R;

public class MobActivityDouyinShopBindingImpl extends MobActivityDouyinShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 20 slots. setIncludes records that the view in slot 1 contains one
        // feed-item include, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"mob_article_feed_item"},
            new int[] {2},
            new int[] {R.layout.mob_article_feed_item});
        // Covers slots 3 through 19 only. Slot 0 is the root, and slots 1 and 2 are filled through
        // the include entry above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multipleStatusView, 3);
        sViewsWithIds.put(R.id.scoreText, 4);
        sViewsWithIds.put(R.id.task1Layout, 5);
        sViewsWithIds.put(R.id.taskImage1Text, 6);
        sViewsWithIds.put(R.id.taskStatus1Text, 7);
        sViewsWithIds.put(R.id.taskNum1Text, 8);
        sViewsWithIds.put(R.id.task2Layout, 9);
        sViewsWithIds.put(R.id.taskImage2Text, 10);
        sViewsWithIds.put(R.id.taskStatus2Text, 11);
        sViewsWithIds.put(R.id.taskNum2Text, 12);
        sViewsWithIds.put(R.id.task3Layout, 13);
        sViewsWithIds.put(R.id.taskImage3Text, 14);
        sViewsWithIds.put(R.id.taskStatus3Text, 15);
        sViewsWithIds.put(R.id.taskNum3Text, 16);
        sViewsWithIds.put(R.id.templateContainer, 17);
        sViewsWithIds.put(R.id.onlineRetailersClose, 18);
        sViewsWithIds.put(R.id.shopFloatLottie, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // state
    private long mDirtyFlags = -1L;

    public MobActivityDouyinShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[20]. For example, the shopFloatLottie id maps to slot 19,
        // which the private constructor casts to the float view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MobActivityDouyinShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the nested binding, which is the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (cn.callerio.news.databinding.MobArticleFeedItemBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (cn.callerio.news.mob.ui.widget.RewardDYShopFloatView) bindings[19]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            );
        // Registers materialContainer as a contained binding so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.materialContainer);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the layout tags that located the root and the include container during mapping,
        // once both views are captured.
        this.mobContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own bit and 0x1 is kept for child changes. The child is
                // invalidated too, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        materialContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this binding's own flags are 0, as long as the child
        // still has pending bindings.
        if (materialContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes data with the same lifecycle as this screen.
        materialContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialContainer(((cn.callerio.news.databinding.MobArticleFeedItemBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMaterialContainer(cn.callerio.news.databinding.MobArticleFeedItemBinding MaterialContainer, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed. The code sets bit 0x1 and returns true so
            // that a rebind is requested.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because this layout has no expressions of its
            // own. Only the child's pending bindings are then run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(materialContainer);
    }
}
