/*
 * Declares typed handles to six views of the fragment_simple_mob_roi_10 layout, plus static entry
 * points that produce a binding for it. Every inflate overload ends in inflateInternal with that
 * layout resource, and the default binding component is used when none is given. The bind
 * overloads wrap a view that is already inflated. FragmentSimpleMobRoi10BindingImpl fills the
 * final fields through the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.view.FakeBoldTextView;
import cn.callerio.news.view.JdTextView;

public abstract class FragmentSimpleMobRoi10Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final JdTextView rewardMoneyText;

  @NonNull
  public final FakeBoldTextView rewardTimesLabel;

  @NonNull
  public final JdTextView rewardTimesText;

  /**
   * Stores each argument as given, with no null check. The parameters are in alphabetical order of
   * field name, not in the order the views appear in the layout, so callers must match this order
   * exactly.
   */
  protected FragmentSimpleMobRoi10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, RecyclerView recyclerView, LinearLayout rewardLayout,
      JdTextView rewardMoneyText, FakeBoldTextView rewardTimesLabel, JdTextView rewardTimesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.recyclerView = recyclerView;
    this.rewardLayout = rewardLayout;
    this.rewardMoneyText = rewardMoneyText;
    this.rewardTimesLabel = rewardTimesLabel;
    this.rewardTimesText = rewardTimesText;
  }

  @NonNull
  public static FragmentSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the returned view
    // is not added to it.
    return ViewDataBinding.<FragmentSimpleMobRoi10Binding>inflateInternal(inflater, R.layout.fragment_simple_mob_roi_10, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, but using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned hierarchy has no parent.
    return ViewDataBinding.<FragmentSimpleMobRoi10Binding>inflateInternal(inflater, R.layout.fragment_simple_mob_roi_10, null, false, component);
  }

  public static FragmentSimpleMobRoi10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleMobRoi10Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_simple_mob_roi_10 instead of inflating a new
    // one, then narrows the result to this type.
    return (FragmentSimpleMobRoi10Binding)bind(component, view, R.layout.fragment_simple_mob_roi_10);
  }
}
