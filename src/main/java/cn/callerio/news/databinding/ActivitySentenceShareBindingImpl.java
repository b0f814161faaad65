/*
 * Concrete binding for activity_sentence_share. It maps each of seven view ids to an array slot
 * and lets mapBindings fill the slots from the inflated tree. Slots 1 to 7 go to the base
 * constructor as typed views, and slot 0 is the root ConstraintLayout. No data is bound, so the
 * dirty flag is set at construction and cleared by executeBindings without touching any view.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for activity_sentence_share: the root and 7 views by id; no variables.
 */
public class ActivitySentenceShareBindingImpl extends ActivitySentenceShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot. For example, R.id.sentence_head_view maps to 5,
        // so mapBindings puts that view in bindings[5], which becomes the sentenceHeadView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quotations, 1);
        sViewsWithIds.put(R.id.quotations_author, 2);
        sViewsWithIds.put(R.id.sentence_bg_switch, 3);
        sViewsWithIds.put(R.id.sentence_group, 4);
        sViewsWithIds.put(R.id.sentence_head_view, 5);
        sViewsWithIds.put(R.id.wechat_circle, 6);
        sViewsWithIds.put(R.id.wechat_friend, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySentenceShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is slot 0 for the root plus the seven slots named in sViewsWithIds; any added id
        // needs this size raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySentenceShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (cn.callerio.news.ui.sentence.view.SentenceHeadView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
