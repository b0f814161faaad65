/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), ViewStubProxy:
 * holds a layout's ViewStub until it is inflated, then the view it became and that view's binding.
 */
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewStubProxy {

    private ViewStub mViewStub;

    private ViewDataBinding mViewDataBinding;

    private View mRoot;

    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(@NonNull ViewStub viewStub) {
        mViewStub = viewStub;
        // Unlike the library, after inflation the containing binding is not invalidated or re-run,
        // and no user OnInflateListener is passed on.
        mViewStub.setOnInflateListener((stub, inflated) -> {
            mRoot = inflated;
            mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated,
                    stub.getLayoutResource());
            mViewStub = null;
        });
    }

    public void setContainingBinding(@NonNull ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** True once the stub has been inflated. */
    public boolean isInflated() {
        return mRoot != null;
    }

    /** The inflated view, or null before inflation. */
    public View getRoot() {
        return mRoot;
    }

    /** The binding of the inflated layout, or null if it is not a binding layout. */
    @Nullable
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The stub, or null once it has been inflated. */
    @Nullable
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
