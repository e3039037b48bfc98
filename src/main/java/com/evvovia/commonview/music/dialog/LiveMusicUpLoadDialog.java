/*
 * Bottom-sheet DialogFragment listing the audio files on the device. onCreateView queries the
 * MediaStore once and turns each row into a MusicChooseBean with an mm:ss duration for
 * MusicChooseAdapter. An empty result shows the noData view instead. Selecting or uploading a row
 * sets its uploadState to 1 and redraws only that row, while a plain item click does nothing.
 * onStart sizes the window full width at the bottom.
 */
package com.evvovia.commonview.music.dialog;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvovia.commonview.R;
import com.evvovia.commonview.databinding.LivemusicuploadBinding;
import com.evvovia.commonview.music.adapter.MusicChooseAdapter;
import com.evvovia.commonview.music.bean.MusicChooseBean;
import com.evvovia.commonview.music.listener.MusicChooseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 上传音乐: the songs on the device, read from the media store.
 */
public class LiveMusicUpLoadDialog extends DialogFragment {

    /**
     * Set only by the one-argument constructor; a dialog recreated by the system goes through the
     * no-argument constructor and leaves it null.
     */
    private FragmentActivity activity;

    /**
     * The empty constructor is the one FragmentManager uses when it recreates the fragment.
     */
    public LiveMusicUpLoadDialog() {
    }

    public LiveMusicUpLoadDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate, before the dialog is created, for the dialog2
        // theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LivemusicuploadBinding binding = DataBindingUtil.inflate(inflater, R.layout.livemusicupload, container, false);
        // The query runs on the calling thread while the view is created, so a large media library
        // delays the dialog's appearance.
        List<MusicChooseBean> songs = loadLocalSongs();
        final MusicChooseAdapter adapter = new MusicChooseAdapter(getContext(), songs);
        adapter.setOnItemClickListener(new MusicChooseListener<MusicChooseBean>() {
            @Override
            public void onSelect(MusicChooseBean data, int position) {
                // Both select and upload set state 1 directly, and notifyItemChanged redraws just
                // that position.
                data.setUploadState(1);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onUpload(MusicChooseBean item, int position) {
                item.setUploadState(1);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onItemClick(MusicChooseBean data, int position) {
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Visibility follows the list as loaded here; later changes to the list do not update it.
        binding.noData.setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    private List<MusicChooseBean> loadLocalSongs() {
        List<MusicChooseBean> songs = new ArrayList<>();
        // The column order fixes the cursor indexes used below: 0 title, 1 artist, 2 duration, 3
        // data path.
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA};
        // try-with-resources closes the cursor after reading; query may return null, and the loop
        // condition covers that case.
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // MediaStore duration is in milliseconds: e.g. 205000 ms gives 205 s, printed as
                // 03:25 (205 / 60 = 3, 205 % 60 = 25); Locale.US keeps the digits ASCII.
                long seconds = cursor.getLong(2) / 1000;
                songs.add(new MusicChooseBean(cursor.getString(0), cursor.getString(1),
                        String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60), cursor.getString(3)));
            }
        } catch (RuntimeException e) {
            // no permission to read the media store: the list stays empty
        }
        // Returns whatever rows were read before any exception, possibly none.
        return songs;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width with BOTTOM gravity keeps the sheet along the bottom edge, matching the
        // slide-up animation.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
