/*
 * Concrete binding for dialog_reward_douyin_shop that has no variables and watches no fields.
 * Construction maps the tree into a twelve-slot array through the id table, hands eleven slots to
 * the parent as typed views, keeps the FrameLayout root, and schedules a rebind. That rebind only
 * zeroes the dirty flags, so the views are left as inflated. After it runs, hasPendingBindings
 * returns false.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

public class DialogRewardDouyinShopBindingImpl extends DialogRewardDouyinShopBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot number for each id, with 0 reserved for the root, so rewardCommonContainer takes 1 and
   * rewardCommonCountDown takes 11.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rewardCommonContainer, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.rewardCommonTitle, 3);
    sViewsWithIds.put(R.id.rewardCommonDesc, 4);
    sViewsWithIds.put(R.id.rewardCommonAward, 5);
    sViewsWithIds.put(R.id.rewardCommonAwardAmount, 6);
    sViewsWithIds.put(R.id.rewardCommonAwardUnit, 7);
    sViewsWithIds.put(R.id.rewardCommonAction, 8);
    sViewsWithIds.put(R.id.desc2Text, 9);
    sViewsWithIds.put(R.id.rewardCommonClose, 10);
    sViewsWithIds.put(R.id.rewardCommonCountDown, 11);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public DialogRewardDouyinShopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root plus the eleven registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogRewardDouyinShopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 local field count means nothing is observed. Slots are reordered to the parent's
    // alphabetical parameters: content comes first from slot 2, and rewardCommonTitle comes last
    // from slot 3.
    super(bindingComponent, root, 0
        , (RoundLinearLayout) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[10]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root after its layout tag is cleared above, so the view leads
    // back to the binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
