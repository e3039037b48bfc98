/*
 * Lists contributors for one room's show in a vertical RecyclerView on the user_contribution
 * layout. The room id is given to the constructor and saved in the arguments. onCreateView reads
 * it back from there, wires a new RankAdapter, starts the request and returns the root. The
 * request uses the current anchor id and the room id, with 0 as the last argument, and the
 * callback appends a successful reply to the adapter.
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
import com.evvovia.busfinance.httpApi.HttpApiAPPFinance;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.RankAdapter;
import com.evvovia.livecommon.databinding.UserContributionBinding;

import java.util.List;

/**
 * 本场贡献榜: who gave the most in this show (the room's showId).
 */
public class UserContributionFragment extends Fragment {

    /**
     * Filled by the constructor and overwritten from the arguments in onCreateView; null when the
     * fragment was built without an id.
     */
    private String roomId;

    /**
     * The no-argument form stores a null room id, which loadRanks sends as an empty string.
     */
    public UserContributionFragment() {
        this(null);
    }

    /**
     * The room id is kept in the arguments too, so the page the system recreates through the
     * no-argument constructor loads the same show.
     */
    public UserContributionFragment(String roomId) {
        this.roomId = roomId;
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        setArguments(bundle);
    }

    private UserContributionBinding binding;
    private RankAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments survive recreation, so they take precedence over the field set by whichever
        // constructor ran.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.user_contribution, container, false);
        adapter = new RankAdapter(getContext());
        binding.contributionRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.contributionRecy.setAdapter(adapter);
        loadRanks();
        return binding.getRoot();
    }

    private void loadRanks() {
        // A null room id is replaced by "". The other arguments match TotalProfitFragment's
        // request.
        HttpApiAPPFinance.contributionList(AppConstants.currentAnchorId, 2, -1, roomId == null ? "" : roomId, 0, new ListCallback<RanksDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<RanksDto> list) {
                // Only code 1 with a non-null list reaches the adapter; failures show nothing.
                if (code == 1 && list != null && binding != null) {
                    adapter.addRanks(list);
                }
            }
        });
    }
}
