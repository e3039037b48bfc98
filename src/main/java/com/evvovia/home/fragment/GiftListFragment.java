/*
 * Loads one user's gift list into a four-column grid. initView builds the grid and its adapter;
 * initData then reads the user id from the arguments, which takes priority over the constructor
 * value, and sends the request whose callback fills the adapter.
 */
package com.evvovia.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.model.GiftWallDto;
import com.evvovia.busnobility.httpApi.HttpApiNobLiveGift;
import com.evvovia.home.R;
import com.evvovia.home.adapter.GiftWallAdapter;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

public class GiftListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private GiftWallAdapter giftWallAdapter;
    private static String TAG = GiftListFragment.class.getSimpleName();

    int page = 0;
    private long mUserId = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift_list;
    }
    public GiftListFragment() {

    }
    /**
     * Unboxing a null Long throws NullPointerException. The id is kept in the arguments too, so the
     * page the system recreates through the no-argument constructor loads the same user; without
     * arguments mUserId stays 0, which is sent as is.
     */
    public GiftListFragment(Long UserId) {
        this.mUserId = UserId;
        Bundle bundle = new Bundle();
        bundle.putLong("userId", UserId);
        setArguments(bundle);
    }
    @Override
    protected void initView() {
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        giftWallAdapter = new GiftWallAdapter(getContext());
        // GridLayoutManager with span count 4 places four items on each row.
        recyclerView .setLayoutManager(new GridLayoutManager(getContext(),4));
        recyclerView .setAdapter(giftWallAdapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(),0,0.0F,13.0F));
    }
    @Override
    protected void initData() {
        if (getArguments() != null) {
            mUserId = getArguments().getLong("userId");
        }
        getGift();
    }

    private void getGift() {
        // The callback writes to giftWallAdapter, which initView creates, so this request relies
        // on initView having run first.
        HttpApiNobLiveGift.getUserGift(mUserId, new ListCallback<GiftWallDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<GiftWallDto> list) {
                // Only a code of 1 with a non-empty list replaces the grid; a failed or empty
                // reply leaves the items already shown.
                if(code == 1){
                   if(list!=null&&list.size()>0){
                       giftWallAdapter.setList(list);
                   }
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
