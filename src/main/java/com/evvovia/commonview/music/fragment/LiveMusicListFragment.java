/*
 * Page showing MusicViewManager's shared play list and its size. refresh reads the list into the
 * adapter and the count view again. It runs on resume, when the pager makes the page visible, and
 * after each delete, so songs added on the library page appear. Delete removes by position from
 * the shared list itself.
 */
package com.evvovia.commonview.music.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvovia.commonview.R;
import com.evvovia.commonview.databinding.LivemusiclistBinding;
import com.evvovia.commonview.manager.MusicViewManager;
import com.evvovia.commonview.music.adapter.LiveMusicListAdapter;

/**
 * 播放列表: the songs the user added from the library; a song can be removed from it.
 */
public class LiveMusicListFragment extends Fragment {

    /**
     * Null until onCreateView; setUserVisibleHint checks it because the pager can call that method
     * before the view exists.
     */
    private LivemusiclistBinding binding;
    private LiveMusicListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.livemusiclist, container, false);
        adapter = new LiveMusicListAdapter(getContext());
        adapter.setOnItemActionListener(new LiveMusicListAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onDelete(int position) {
                // Removes from the singleton's list, so every user of that list sees the change;
                // the position is used directly as an index into it.
                MusicViewManager.getInstance().getPlayList().remove(position);
                refresh();
            }
        });
        binding.LiveMusicListRe.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.LiveMusicListRe.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * The pager shows this page again after songs were added in the library page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // binding becomes non-null only in onCreateView, which also creates the adapter, so
        // refresh can safely use both.
        if (isVisibleToUser && binding != null) {
            refresh();
        }
    }

    private void refresh() {
        // Shows the shared list and its size, e.g. three songs show 3.
        adapter.setData(MusicViewManager.getInstance().getPlayList());
        binding.tvCollectionNum.setText(String.valueOf(MusicViewManager.getInstance().getPlayList().size()));
    }
}
