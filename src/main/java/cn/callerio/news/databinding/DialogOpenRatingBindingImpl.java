/*
 * Concrete binding for dialog_open_rating with no variables and no observed fields. The
 * constructor has mapBindings walk the root into a ten-slot array using the id table, passes nine
 * slots to the parent as typed views, keeps the FrameLayout root, and requests a first rebind.
 * Because executeBindings only clears the dirty flags, the rebind sets nothing. After it runs,
 * hasPendingBindings returns false until invalidateAll is called again.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundFrameLayout;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

public class DialogOpenRatingBindingImpl extends DialogOpenRatingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table with slot 0 reserved for the root, so rewardCommonContainer is 1 and
   * rewardCommonClose is 9.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rewardCommonContainer, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.rewardCommonAward, 3);
    sViewsWithIds.put(R.id.commentText, 4);
    sViewsWithIds.put(R.id.commentCopyText, 5);
    sViewsWithIds.put(R.id.openRating, 6);
    sViewsWithIds.put(R.id.openUrl, 7);
    sViewsWithIds.put(R.id.commentTitleText, 8);
    sViewsWithIds.put(R.id.rewardCommonClose, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public DialogOpenRatingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 10 is the root plus the nine ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogOpenRatingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields. Slots are reordered to the parent's parameter order, so
    // commentCopyText, stored at slot 5, is passed first.
    super(bindingComponent, root, 0
        , (RoundTextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (RoundLinearLayout) bindings[2]
        , (RoundTextView) bindings[6]
        , (RoundTextView) bindings[7]
        , (RoundFrameLayout) bindings[3]
        , (ImageView) bindings[9]
        , (ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings used on the root; setRootTag then records this binding on
    // the view so it can be found from it.
    this.mboundView0.setTag(null);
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
    // The flags start as all ones and change only under this lock, so this reads true from
    // construction until the first executeBindings.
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
