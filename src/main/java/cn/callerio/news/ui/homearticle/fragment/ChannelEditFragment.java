/*
 * Edits the user's channel list for one channel type. The top grid holds added channels, which can
 * be dragged or removed in sort mode. The bottom grid shows at most 12 channels that can be added,
 * with the rest waiting in a queue. onViewCreated creates mAdapter before onActivityCreated reads
 * the arguments, creates the lists and fills both grids, which depends on that adapter. Changes
 * are found by comparing against a snapshot of the original added list. requestChangeItems saves
 * them either before a channel click finishes the activity or when the view is destroyed.
 */
package cn.callerio.news.ui.homearticle.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;
import cn.callerio.news.base.TitleBarFragment;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.widget.TitleBar;
import cn.callerio.news.databinding.FragmentChannelEditBinding;
import cn.callerio.news.model.ChannelItem;
import cn.callerio.news.model.event.ChannelClickEvent;
import cn.callerio.news.model.event.NotifyChannelEvent;
import cn.callerio.news.ui.splash.helper.AppChannelHelper;
import cn.callerio.news.utils.AnimUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.view.adapter.AddChannelAdapter;
import cn.callerio.news.view.adapter.ChannelAdapter;
import cn.callerio.news.view.dialog.MyProgressDialog;

import com.blankj.utilcode.util.FragmentUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 频道栏目编辑界面
 */
public class ChannelEditFragment extends TitleBarFragment implements FragmentUtils.OnBackClickListener {

    /**
     * Cap on the bottom grid's size. Channels past this index wait in mAddItems and refill the
     * grid as items leave it.
     */
    private static final int DISPLAY_COUNT = 12;
    private int channelType;
    /**
     * The list instance loaded for channelType. requestChangeItems compares the helper's current
     * list to it by reference before saving.
     */
    private List<ChannelItem> memoryChannel;
    private String currentChannelItemName = "";
    MyProgressDialog mProgressDialog;
    private FragmentChannelEditBinding binding;

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChannelEditBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Sort mode flips the adapter state, turns dragging on or off, swaps the button label
        // between its complete and delete strings, and animates the tip in or out.
        binding.tvSortItem.setOnClickListener(v-> {
            if(mAdapter != null) {
                mSortStatus = !mSortStatus;
                mAdapter.setSortStatus(mSortStatus);
                binding.dvSortItems.setDragEnable(mSortStatus);
                binding.tvSortItem.setText(mSortStatus ? R.string.channel_sort_complete : R.string.channel_sort_delete);
                AnimUtils.runViewVisibleAction(binding.tvChannelTip,mSortStatus);
            }
        });
        // Created empty here and filled by initAddedChannels in onActivityCreated.
        mAdapter = new ChannelAdapter(getActivity(), null);
        binding.dvSortItems.setAdapter(mAdapter);

        binding.dvSortItems.setOnItemClickListener((parent, view1, position, id) -> {
            // In sort mode, a tap moves the channel to the front of the bottom grid, marks it new
            // and drops it from mChangeItems. Otherwise the tap posts a sticky ChannelClickEvent
            // and finishes the activity.
            if (mSortStatus) {
                if (mAddAdapter != null) {
                    ChannelItem item = mAdapter.remove(position);
                    mChangeItems.remove(item);
                    item.isNew = true;
                    mAddAdapter.addData(0, item);
                } else {
                    ToastUtils.toast(R.string.data_init);
                }
            } else {
                if (isChannelChange()) {
                    // Saving runs first and the click is handled in the Runnable, so the stored
                    // list is updated before the click event goes out.
                    requestChangeItems(() -> {
                        ChannelItem item = mAdapter.getItem(position);
                        RxStickyBus.getInstance().post(new ChannelClickEvent(item));
                        if (mAct != null) {
                            mAct.finish();
                        }
                    });
                } else {
                    ChannelItem item = mAdapter.getItem(position);
                    RxStickyBus.getInstance().post(new ChannelClickEvent(item));
                    if (mAct != null) {
                        mAct.finish();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TitleBar titleBar = getTitleBar();
        titleBar.setTitle(R.string.channel_manager);
        if (getArguments() != null) {
            currentChannelItemName = getArguments().getString("currentChannelItemName");
            channelType = getArguments().getInt("channel_type");
        }
        titleBar.setBackListener(v -> mAct.onBackPressed());
        mProgressDialog = new MyProgressDialog(getActivity(), R.string.sync_channel);

        mOriginalItems = new ArrayList<>();
        mChangeItems = new ArrayList<>();
        mAddItems = new LinkedList<>();

        // Arguments are read before this, so channelType is set when the list is selected.
        memoryChannel = AppChannelHelper.selectChannelBy(channelType);
        initAddChannels();
        initAddedChannels();
    }

    private void initAddedChannels() {
        // The list filtered with true fills the top grid. Fixed channels and ids -1 or 0 get their
        // index marked in the drag view. Index i equals the adapter position because the adapter
        // starts empty and receives this list in order.
        List<ChannelItem> channel = AppChannelHelper.filterChannelBy(memoryChannel, true);
        //设置那些item不可编辑删除
        for (int i = 0; i < channel.size(); i++) {
            ChannelItem item = channel.get(i);
            if (item.isFixed || item.id == -1 || item.id == 0) {
                binding.dvSortItems.setFilterPosition(i);
            }
        }
        // Snapshot for isChannelChange. It holds the same item objects that the adapter shows.
        mOriginalItems.addAll(channel);
        mAdapter.addData(channel);
        mAdapter.setSelectString(currentChannelItemName);
    }

    private void initAddChannels() {
        List<ChannelItem> channel = AppChannelHelper.filterChannelBy(memoryChannel, false);
        int size = channel.size();
        ArrayList<ChannelItem> displays = new ArrayList<>(DISPLAY_COUNT);
        // For example, 15 available channels put the first 12 in the grid and queue 3. With
        // exactly 12, the loop runs, shows all 12 and leaves the queue empty.
        if (size < DISPLAY_COUNT) {
            displays.addAll(channel);
        } else {
            for (int i = 0; i < size; i++) {
                ChannelItem item = channel.get(i);
                if (i < DISPLAY_COUNT) {
                    displays.add(item);
                } else {
                    mAddItems.addLast(item);
                }
            }
        }
        mAddAdapter = new AddChannelAdapter(getActivity(), displays);
        binding.dvAddItems.setAdapter(mAddAdapter);

        // A tap moves the channel to the end of the top grid, records it in mChangeItems once, and
        // pulls the queue head into the bottom grid so it stays filled up to 12.
        binding.dvAddItems.setOnItemClickListener((parent, view1, position, id) -> {
            ChannelItem item = mAddAdapter.remove(position);
            if (!mChangeItems.contains(item)) {
                mChangeItems.add(item);
            }
            mAdapter.addData(item);
            if (!mAddItems.isEmpty()) {
                mAddAdapter.addData(mAddItems.removeFirst());
            }
        });
    }

    private boolean mSortStatus;
    private AddChannelAdapter mAddAdapter;
    private ChannelAdapter mAdapter;
    private ArrayList<ChannelItem> mOriginalItems;
    private ArrayList<ChannelItem> mChangeItems;
    private LinkedList<ChannelItem> mAddItems;

    /**
     * Compares positions one by one with equals, and treats a size difference as a change.
     * Original [A,B] against current [B,A] differs at i=0 and returns true. An empty snapshot
     * always returns false.
     */
    private boolean isChannelChange() {
        if (mAdapter == null){
            return false;
        }
        boolean change = false;
        if (mOriginalItems.isEmpty()) {
            return change;
        }
        if (mAdapter != null) {
            ArrayList<ChannelItem> items = mAdapter.getItems();
            int count = mOriginalItems.size();
            if (count == items.size()) {
                for (int i = 0; i < count; i++) {
                    if (!mOriginalItems.get(i).equals(items.get(i))) {
                        change = true;
                        break;
                    }
                }
            } else {
                change = true;
            }
        }
        return change;
    }

    /**
     * Numbers the top grid's sort from index 1, so item 0 keeps its value, and clears isNew.
     * Numbers the bottom grid from 0 with isNew set. Both are saved together, and the
     * NotifyChannelEvent with the top items is posted, only if the helper still returns the same
     * list instance as memoryChannel. The dialog is then dismissed and r runs.
     */
    private void requestChangeItems(final Runnable r) {
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
        if (mAdapter == null || mAddAdapter == null)
            return;
        ArrayList<ChannelItem> items = mAdapter.getItems();
        for (int i = 1; i < items.size(); i++) {
            ChannelItem item = items.get(i);
            item.sort = i;
            item.isNew = false;
        }

        ArrayList<ChannelItem> addItems = mAddAdapter.getItems();
        for (int i = 0; i < addItems.size(); i++) {
            ChannelItem item = addItems.get(i);
            item.sort = i;
            item.isNew = true;
        }

        //更改频道包含两个部分
        List<ChannelItem> channel = new ArrayList<>();
        channel.addAll(mAdapter.getItems());
        channel.addAll(mAddAdapter.getItems());
        if (AppChannelHelper.selectChannelBy(channelType) == memoryChannel) {
            AppChannelHelper.refreshSPChannelBy(channel, channelType);
            RxStickyBus.getInstance().post(new NotifyChannelEvent(channelType, mAdapter.getItems()));
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (r != null) {
            r.run();
        }
    }

    private void saveChannelState() {
        // An unchanged list finishes the activity. A changed list is saved without finishing here.
        if (isChannelChange()) {
            requestChangeItems(null);
        } else {
            if (mAct != null) {
                mAct.finish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Saving on view teardown means edits are kept however the screen is left, including back
        // navigation.
        saveChannelState();
        super.onDestroyView();
    }

    @Override
    public boolean onBackClick() {
        // Returns false, so the back press is not consumed and default handling goes on.
        return false;
    }
}
