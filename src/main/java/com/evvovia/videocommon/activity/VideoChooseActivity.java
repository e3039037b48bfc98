/*
 * Lists the device's videos in a four-column grid and returns the one the user taps to the caller.
 * initData reads an optional "videoDuration" limit from the launching intent, sets up the grid and
 * starts a VideoScanner. The scanner's callback drops videos longer than the limit, then either
 * shows the empty view or installs a VideoAdapter holding the remaining list. onItemClick puts the
 * chosen path and duration into the result and finishes.
 */
package com.evvovia.videocommon.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.util.view.SpaceItemDecoration;
import com.evvovia.videocommon.R;
import com.evvovia.videocommon.adapter.VideoAdapter;
import com.evvovia.videocommon.bean.VideoBean;
import com.evvovia.videocommon.databinding.ActivityVideoChooseBinding;
import com.evvovia.videocommon.picker.VideoScanner;
import com.evvovia.videocommon.viewmodel.VideoChooseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地视频
 */
public class VideoChooseActivity extends BaseMVVMActivity<ActivityVideoChooseBinding, VideoChooseViewModel>
        implements ItemClickListener<VideoBean> {

    private VideoScanner scanner;
    /**
     * Upper bound on a video's duration for it to be listed; set in initData before the scan
     * starts, so the callback always sees it.
     */
    private long maxDuration;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_choose;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        setTitle("本地视频");
        // Any numeric extra is accepted (VideoRecordActivity sends an int), so the value is read
        // as a plain Object and not with a typed getter.
        Object limit = getIntent().getExtras() != null ? getIntent().getExtras().get("videoDuration") : null;
        // When the extra is missing or not a number the limit falls back to 15 * 1000, that is
        // 15000.
        maxDuration = limit instanceof Number ? ((Number) limit).longValue() : 15 * 1000;
        binding.recyclerView.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        SpaceItemDecoration space = new SpaceItemDecoration(mContext, 0, 3, 3);
        space.setIncludeEdge(true);
        binding.recyclerView.addItemDecoration(space);

        scanner = new VideoScanner();
        scanner.startScan(new DataCallback<List<VideoBean>>() {
            @Override
            public void onData(List<VideoBean> videoBeans) {
                if (videoBeans != null) {
                    List<VideoBean> allowed = new ArrayList<>();
                    for (VideoBean bean : videoBeans) {
                        // A video exactly at the limit is kept: with a limit of 15000, 15000 stays
                        // and 15001 is dropped.
                        if (bean.getDuration() <= maxDuration) {
                            allowed.add(bean);
                        }
                    }
                    videoBeans = allowed;
                }

                // This covers both a null list from the scanner and a list emptied by the filter;
                // in either case no adapter is installed.
                if (videoBeans == null || videoBeans.size() == 0) {
                    if (binding.noData == null) {
                        return;
                    }
                    if (binding.noData.getVisibility() != android.view.View.VISIBLE) {
                        binding.noData.setVisibility(android.view.View.VISIBLE);
                    }
                    return;
                }

                if (binding.recyclerView != null) {
                    // A new adapter is built on each callback and replaces any adapter already on
                    // the list.
                    BaseRecyclerAdapter<VideoBean> adapter = new VideoAdapter(mContext);
                    adapter.setOnItemClickListener(VideoChooseActivity.this);
                    binding.recyclerView.setAdapter(adapter);
                    adapter.setList(videoBeans);
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, VideoBean data) {
        Intent resultI = new Intent();
        // These keys match the ones VideoRecordActivity.onActivityResult reads for request code 0.
        resultI.putExtra("videoPath", data.getPath()); //路径
        resultI.putExtra("videoDuration", data.getDuration()); //时长
        setResult(Activity.RESULT_OK, resultI);
        finish();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
