/*
 * Concrete binding for dialog_with_draw_exp with no variables and no observed fields; its root is
 * a ConstraintLayout. The constructor lets mapBindings fill a thirteen-slot array from the id
 * table, passes twelve slots to the parent in its parameter order, and requests a first rebind.
 * executeBindings only clears the dirty flags, so the views keep their inflated state, and
 * hasPendingBindings becomes false after that pass.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundRelativeLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.view.CustomClockPacketProgressBar;

public class DialogWithDrawExpBindingImpl extends DialogWithDrawExpBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * One slot per id, with 0 kept for the root. Resource names and parent field names differ in
   * style: dialog_check_close at slot 2 becomes the dialogCheckClose field.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dialog_with_draw_lay, 1);
    sViewsWithIds.put(R.id.dialog_check_close, 2);
    sViewsWithIds.put(R.id.dialog_with_draw_title, 3);
    sViewsWithIds.put(R.id.withdrawMoney, 4);
    sViewsWithIds.put(R.id.stepLayout1, 5);
    sViewsWithIds.put(R.id.firstDayTaskDesc, 6);
    sViewsWithIds.put(R.id.secondTaskDesc, 7);
    sViewsWithIds.put(R.id.middle_img, 8);
    sViewsWithIds.put(R.id.titleText, 9);
    sViewsWithIds.put(R.id.progress, 10);
    sViewsWithIds.put(R.id.howToGetExpText, 11);
    sViewsWithIds.put(R.id.dialog_with_draw_button, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogWithDrawExpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: the root plus twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogWithDrawExpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order. For example, dialogCheckClose comes first from slot
    // 2, and withdrawMoney, the last parameter, comes from slot 4.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RoundTextView) bindings[12]
        , (RoundRelativeLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (ImageView) bindings[8]
        , (CustomClockPacketProgressBar) bindings[10]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag left for mapBindings before setRootTag attaches this binding to
    // the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with one bit; requestRebind then schedules
        // executeBindings, which clears it.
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
