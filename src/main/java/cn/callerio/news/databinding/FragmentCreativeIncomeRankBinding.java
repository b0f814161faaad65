/*
 * Inflates or binds fragment_creative_income_rank and returns it typed as this class, with no view
 * fields to read. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout
 * id. The overloads without a component pass DataBindingUtil's default component and delegate to
 * the deprecated ones. bind follows the same route for a view that is already inflated.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for fragment_creative_income_rank, with no views: the app reads none from it.
 */
public abstract class FragmentCreativeIncomeRankBinding extends ViewDataBinding {

  protected FragmentCreativeIncomeRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count sizes the parent's table of observed fields; the concrete binding passes 0 because
    // it watches none.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCreativeIncomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreativeIncomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreativeIncomeRankBinding>inflateInternal(inflater, R.layout.fragment_creative_income_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreativeIncomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreativeIncomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout's root gets no LayoutParams from its layout_* attributes until
    // the caller adds it to a container.
    return ViewDataBinding.<FragmentCreativeIncomeRankBinding>inflateInternal(inflater, R.layout.fragment_creative_income_rank, null, false, component);
  }

  public static FragmentCreativeIncomeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreativeIncomeRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it, so the view passed in is
    // expected to be the root of fragment_creative_income_rank.
    return (FragmentCreativeIncomeRankBinding)bind(component, view, R.layout.fragment_creative_income_rank);
  }
}
