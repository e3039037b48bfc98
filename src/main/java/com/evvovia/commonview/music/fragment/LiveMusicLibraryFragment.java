/*
 * Page listing the shared music library held by MusicViewManager. Tapping add on a row copies the
 * song into the shared play list through addToPlayList and marks the row as added in the adapter.
 * The play-list page therefore sees the song when it next refreshes. The library is read once,
 * when the view is created.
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
import com.evvovia.commonview.databinding.LivemusiclibraryBinding;
import com.evvovia.commonview.manager.MusicViewManager;
import com.evvovia.commonview.music.adapter.LiveMusicLibraryAdapter;
import com.evvovia.libuser.model.AppMusicDTO;

/**
 * 音乐库: the songs offered to the room; "add" puts one on the play list.
 */
public class LiveMusicLibraryFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LivemusiclibraryBinding binding = DataBindingUtil.inflate(inflater, R.layout.livemusiclibrary, container, false);
        final LiveMusicLibraryAdapter adapter = new LiveMusicLibraryAdapter(getContext());
        adapter.setOnAddClickListener(new LiveMusicLibraryAdapter.OnAddClickListener() {
            @Override
            public void onAddClick(int position) {
                // getItem may return null, e.g. for a stale position; such a tap is ignored.
                AppMusicDTO music = adapter.getItem(position);
                if (music != null) {
                    // addToPlayList returns the existing entry when a song with the same name is
                    // already listed, so repeated taps add no duplicates.
                    MusicViewManager.getInstance().addToPlayList(music);
                    adapter.markAdded(position);
                }
            }
        });
        binding.LiveMusicLibraryRe.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.LiveMusicLibraryRe.setAdapter(adapter);
        // Hands over the singleton's own library list once the adapter is attached.
        adapter.setItems(MusicViewManager.getInstance().getLibrary());
        return binding.getRoot();
    }
}
