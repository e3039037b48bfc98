/*
 * Shows an anchor three lists from one server call: users being matched, users who sent call
 * invites, and missed calls. initView finds the views, gives each list its own adapter and layout,
 * and hooks pull-to-refresh to getMeetAnchor. initData makes the first request. Each response
 * stops the refresh spinner. On success, each list is either filled with its placeholder text
 * hidden, or, when that list is null or empty, the text is shown and the list hidden.
 */
package com.evvovia.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.model.ApiUserInfoOOOReq;
import com.evvovia.busooolive.httpApi.HttpApiOOOLive;
import com.evvovia.libuser.model.OOOLiveRoomNoAnswerDto;
import com.evvovia.libuser.model.OOOMeetAnchor;
import com.evvovia.main.R;
import com.evvovia.main.adapter.AnchorMeetAdapter;
import com.evvovia.main.adapter.MissCallAdapter;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

public class MeetAnchorFragment extends BaseFragment {

    /**
     * Set only by the one-argument constructor. When true, initView reveals the title layout;
     * otherwise that layout keeps the visibility given by the layout file.
     */
    private boolean showTitle;
    RecyclerView recyclerViewMatch;
    RecyclerView recyclerViewInvite;
    RecyclerView recyclerViewMiss;
    TextView tvMatch;
    TextView tvInviteCall;
    TextView tvMissCall;
    private RefreshLayout refreshLayout;
    /**
     * The matching and invite lists share the AnchorMeetAdapter type and differ only in the state
     * flag set in initView, while missed calls use MissCallAdapter with their own item type.
     */
    private AnchorMeetAdapter reqUserAdapter;
    private AnchorMeetAdapter matchingUserAdapter;
    private MissCallAdapter missCallAdapter;


    public MeetAnchorFragment() {
    }

    public MeetAnchorFragment(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meet_anchor;
    }

    @Override
    protected void initData() {
        // The callback in getMeetAnchor uses refreshLayout, the text views and the adapters, so
        // initView must have assigned them before any response arrives.
        getMeetAnchor();
    }

    @Override
    protected void initView(){
        if(showTitle){
            mParentView.findViewById(R.id.layoutSvPointTitle).setVisibility(View.VISIBLE);
        }
        refreshLayout = (RefreshLayout) mParentView.findViewById(R.id.refreshLayout);
        tvMissCall = mParentView.findViewById(R.id.tv_miss_call);
        tvMatch = mParentView.findViewById(R.id.tv_match);
        tvInviteCall = mParentView.findViewById(R.id.tv_invite_call);
        recyclerViewMatch = mParentView.findViewById(R.id.recyclerView_match);
        recyclerViewMatch.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        matchingUserAdapter = new AnchorMeetAdapter(getContext());
        // Matching entries show their state; the invite adapter below is built the same way but
        // passes false.
        matchingUserAdapter.setStateVisible(true);
        recyclerViewMatch.setAdapter(matchingUserAdapter);
        recyclerViewMatch.addItemDecoration(new SpaceItemDecoration(getContext(), RecyclerView.HORIZONTAL, 10,0));
        recyclerViewInvite = mParentView.findViewById(R.id.recyclerView_invite_call);
        recyclerViewInvite.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        reqUserAdapter = new AnchorMeetAdapter(getContext());
        reqUserAdapter.setStateVisible(false);
        recyclerViewInvite.setAdapter(reqUserAdapter);
        recyclerViewInvite.addItemDecoration(new SpaceItemDecoration(getContext(), RecyclerView.HORIZONTAL, 10,0));
        recyclerViewMiss = mParentView.findViewById(R.id.recyclerView_miss_call);
        // Missed calls scroll vertically, unlike the two horizontal strips above.
        recyclerViewMiss.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        missCallAdapter = new MissCallAdapter(getContext());
        recyclerViewMiss.setAdapter(missCallAdapter);
        recyclerViewMiss.addItemDecoration(new SpaceItemDecoration(getContext(), RecyclerView.HORIZONTAL, 0,5));

        // Pull-to-refresh reissues the same request; the spinner is stopped in the response
        // callback, not here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMeetAnchor();
            }
        });
        
    }
    private void getMeetAnchor() {
        HttpApiOOOLive.meetAnchor(new ObjectCallback<OOOMeetAnchor>() {
            @Override
            public void onHttpRet(int ret, String msg, OOOMeetAnchor meetAnchor) {
                // Called before the success check so the spinner stops even when ret is not 1 or
                // the body is null.
                refreshLayout.finishRefresh();
                // On any other result nothing below runs, so each section keeps whatever it showed
                // before.
                if(ret==1&&meetAnchor!=null){
                    List<ApiUserInfoOOOReq> matchingUserList=meetAnchor.matchingUserList;
                    if(matchingUserList!=null&&!matchingUserList.isEmpty()){
                        tvMatch.setVisibility(View.GONE);
                        recyclerViewMatch.setVisibility(View.VISIBLE);
                        matchingUserAdapter.setList(meetAnchor.matchingUserList);
                    }else{
                        tvMatch.setVisibility(View.VISIBLE);
                        recyclerViewMatch.setVisibility(View.GONE);
                    }
                    List<ApiUserInfoOOOReq> reqUserList=meetAnchor.reqUserList;
                    if(reqUserList!=null&&!reqUserList.isEmpty()){
                        tvInviteCall.setVisibility(View.GONE);
                        recyclerViewInvite.setVisibility(View.VISIBLE);
                        reqUserAdapter.setList(meetAnchor.reqUserList);
                    }else{
                        tvInviteCall.setVisibility(View.VISIBLE);
                        recyclerViewInvite.setVisibility(View.GONE);
                    }
                    List<OOOLiveRoomNoAnswerDto> noAnswerUserList=meetAnchor.noAnswerUserList;
                    // The same show-or-placeholder rule as the two sections above, applied to the
                    // missed-call entries.
                    if(noAnswerUserList!=null&&!noAnswerUserList.isEmpty()){
                        tvMissCall.setVisibility(View.GONE);
                        recyclerViewMiss.setVisibility(View.VISIBLE);
                        missCallAdapter.setList(meetAnchor.noAnswerUserList);
                    }else{
                        tvMissCall.setVisibility(View.VISIBLE);
                        recyclerViewMiss.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
