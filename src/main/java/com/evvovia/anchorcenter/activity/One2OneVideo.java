/*
 * Plays the video at videoUrl in a full-screen video view and closes on touch. With no URL the
 * screen stays empty. Once playback starts, the first touch event stops playback and finishes the
 * activity.
 */
package com.evvovia.anchorcenter.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.anchorcenter.R;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.util.view.FullScreenVideoView;

@Route(path = "/YLAnchorCenter/One2OneVideo")
public class One2OneVideo extends BaseActivity {
    @Autowired(name = "content")
    public String videoUrl;
    private FullScreenVideoView videoView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.play_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        videoView = (FullScreenVideoView) findViewById(R.id.video_view);
        // Null or empty URLs leave the view idle with no touch handler, so the user leaves with
        // back.
        if(TextUtils.isEmpty(videoUrl)){
            return;
        }
        Uri uri = Uri.parse(videoUrl);
        videoView.setVideoURI(uri);
        videoView.start();
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                videoView.stopPlayback();
                finish();
                return false;
            }
        });

    }
}
