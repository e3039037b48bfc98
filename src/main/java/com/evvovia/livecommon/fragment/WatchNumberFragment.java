/*
 * Shows the current anchor's fans ranking in a vertical list on the watch_number layout and hides
 * the OwnFansRanking view. onCreateView wires a new RankAdapter, fires a single getFansTeamRank
 * request for up to PAGE_SIZE entries and returns the root. The callback appends a successful
 * reply to the adapter, and no later pages are requested.
 */
package com.evvovia.livecommon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.RankAdapter;
import com.evvovia.livecommon.databinding.WatchNumberBinding;

import java.util.List;

/**
 * 在线观众席: the current anchor's fans ranking, first page.
 */
public class WatchNumberFragment extends Fragment {

    /**
     * The request asks for up to this many entries, with 0 as the second argument, and only once.
     */
    private static final int PAGE_SIZE = 50;

    private WatchNumberBinding binding;
    private RankAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.watch_number, container, false);
        adapter = new RankAdapter(getContext());
        binding.fanRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fanRecy.setAdapter(adapter);
        // Hidden before the request starts and never shown again by this fragment.
        binding.OwnFansRanking.setVisibility(View.GONE);
        HttpApiAnchorController.getFansTeamRank(AppConstants.currentAnchorId, 0, PAGE_SIZE, new ListCallback<RanksDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<RanksDto> list) {
                // Only code 1 with a non-null list is added; any other reply leaves the list
                // empty.
                if (code == 1 && list != null && binding != null) {
                    adapter.addRanks(list);
                }
            }
        });
        return binding.getRoot();
    }
}
