/*
 * Shows one MoneyPayModel's amounts in a three-column staggered grid. setData hands the model's
 * list to WithDrawRedPacketAdapter and keeps the model. When the adapter reports a tap, the view
 * forwards the model with its selected item to callback, and rule taps pass straight through.
 * clearAllSelect lets the page drop this list's pick when another list's amount is picked.
 */
package cn.callerio.news.ui.usercenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.callerio.news.model.RedPacketItemPay;
import cn.callerio.news.ui.usercenter.adapter.WithDrawRedPacketAdapter;

/**
 * Welfare list under the coin withdraw options: its amounts, one of which can be picked; a pick is
 * reported to callback together with the welfare way of payment.
 */
public class WithDrawWelfareView extends LinearLayout {

    private WithDrawViewCallback callback;
    private MoneyPayModel model;
    private final WithDrawRedPacketAdapter adapter;

    public WithDrawWelfareView(Context context) {
        this(context, null);
    }

    public WithDrawWelfareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The adapter starts with no list; setData supplies it.
        adapter = new WithDrawRedPacketAdapter(context, null, new OnRedPacketItemClickCallback() {
            @Override
            public void onItemClick(String id) {
                // Taps that come before both setCallback and setData are dropped.
                if (callback == null || model == null) {
                    return;
                }
                // The tapped id is not looked up: the first item in the list marked selected is
                // reported, and if none is marked nothing is sent.
                for (RedPacketItemPay item : model.getPayList()) {
                    if (item.isSelected()) {
                        callback.onItemClick(model, item);
                        return;
                    }
                }
            }

            @Override
            public void onItemRuleShow(String title, String des) {
                if (callback != null) {
                    callback.onItemRuleShow(title, des);
                }
            }
        });
        RecyclerView list = new RecyclerView(context);
        // Three columns, laid out by the manager that swallows IndexOutOfBoundsException during
        // layout.
        list.setLayoutManager(new CustomStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public WithDrawViewCallback getCallback() {
        return callback;
    }

    public void setCallback(WithDrawViewCallback callback) {
        this.callback = callback;
    }

    /** Shows the welfare amounts of model. */
    public void setData(MoneyPayModel model) {
        this.model = model;
        adapter.setList(model.getPayList());
    }

    /** Unpicks the picked amount (another part's amount was picked). */
    public void clearAllSelect() {
        adapter.clearLastSelected();
    }
}
