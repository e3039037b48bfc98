/*
 * Lets the user hold a button to record up to 20 seconds of microphone audio into a fixed m4a
 * file, then listen to it, record again, or hand the file back to the caller. A touch listener on
 * the record button calls startRecording on press and stopRecording on release. A one-second
 * RxJava interval updates the elapsed time and the progress view, and stops recording itself once
 * maxDuration is reached. After a take of at least three counted seconds, showAuditionState swaps
 * the record button for the listen, redo and upload controls handled in onClick. The inner
 * VoicePlayer plays the file and runs a CountdownTimer that shares recordedSeconds, playing and
 * countdownDisposable with the activity.
 */
package com.evvovia.anchorcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.view.VoiceRecordProgressView;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.config.AppPaths;
import com.evvovia.util.utils.CountdownTimer;
import com.evvovia.util.utils.FileUtils;
import com.evvovia.util.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 我的录音界面
 */
@Route(path = "/YLAnchorCenter/MyVoiceActivity")
public class MyVoiceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Fixed output path in AppPaths.recordDir; each new recording deletes and rewrites it, and
     * upload returns its absolute path.
     */
    private File voiceFile = new File(AppPaths.recordDir, "record.m4a"); // 录音生成的文件

    private TextView timeText;
    private ImageButton voiceButton;
    private ImageView startImage;
    private TextView startText;
    private ImageView repeatImage;
    private TextView repeatText;
    private ImageView uploadImage;
    private TextView uploadText;

    private VoiceRecordProgressView progressView;

    /**
     * Created on each press in startRecording and set back to null by stopRecording or
     * onRecordFailed, so null means no recorder is held.
     */
    private MediaRecorder recorder;
    private VoicePlayer player;

    /**
     * Recording cap in seconds, also used as the progress divisor, so 20 counted seconds map to
     * 100 on the progress view.
     */
    private long maxDuration = 20;
    /**
     * Set on press and cleared by release, by the cap tick or by a setup failure; ACTION_UP acts
     * only while it is true, so a release after the cap has already stopped recording does
     * nothing.
     */
    private boolean recording; // 是否正在录音

    /**
     * Counts interval ticks, not wall time, so a 2.9-second press yields 2; it feeds the
     * three-second minimum, the playback countdown and the voiceTime result.
     */
    private long recordedSeconds; // 录音的时长

    io.reactivex.disposables.Disposable timerDisposable;
    /**
     * Listen toggle state: flipped by the listen button, cleared by redo and by playback
     * completion.
     */
    boolean playing;
    /**
     * Null means no playback countdown exists; pause keeps it for resume, while completion, redo
     * and onDestroy cancel it and set it to null so the next play builds a new one.
     */
    CountdownTimer countdownDisposable; // 倒计时定时器

    private void initView() {
        setTitle("录制声音");
        timeText = findViewById(R.id.tvTime);
        voiceButton = findViewById(R.id.ivVoice);
        startImage = findViewById(R.id.ivStart);
        startText = findViewById(R.id.tvStart);
        repeatImage = findViewById(R.id.ivRepeat);
        repeatText = findViewById(R.id.tvRepeat);
        uploadImage = findViewById(R.id.ivUpload);
        uploadText = findViewById(R.id.tvUpload);
        progressView = findViewById(R.id.voiceRecordProgressView);

        // The record button is not wired here; initData gives it a touch listener because it needs
        // separate press and release events.
        startImage.setOnClickListener(this);
        repeatImage.setOnClickListener(this);
        uploadImage.setOnClickListener(this);
    }

    // 录音结束后显示试听、重录、上传
    private void showAuditionState() {
        startImage.setVisibility(View.VISIBLE);
        startImage.setImageResource(R.mipmap.icon_my_voice_play);
        startText.setText(getResources().getString(R.string.anchor_voice_audition));
        repeatImage.setVisibility(View.VISIBLE);
        repeatText.setVisibility(View.VISIBLE);
        uploadImage.setVisibility(View.VISIBLE);
        uploadText.setVisibility(View.VISIBLE);
        voiceButton.setVisibility(View.GONE);
        // Stops the elapsed-time ticks so the shown time stays at the recorded length.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * Runs on every ACTION_DOWN: resets the counter, starts the tick callback, then opens a fresh
     * MediaRecorder on voiceFile. Setup failures are logged, then the ticks stop and the UI
     * returns to the start state.
     */
    private void startRecording() {
        voiceButton.setImageResource(R.mipmap.icon_my_voice_puase);

        // Reset before subscribing so a new press never carries over the previous length.
        recordedSeconds = 0;
        recording = true;
        // The interval emits 0, 1, 2 and so on one second apart on a background scheduler;
        // observeOn moves each tick to the main thread because the tick updates views.
        timerDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks start at 0, so the shown second is aLong + 1; for example aLong 8
                        // shows 00:00:09 with a padding zero and aLong 9 shows 00:00:10. The
                        // format covers values below 60, which the 20-second cap keeps to.
                        if (aLong + 1 < 10) {
                            timeText.setText("00:00:0" + (aLong + 1));
                        } else {
                            timeText.setText("00:00:" + (aLong + 1));
                        }
                        // Example: at the fifth second (aLong 4) progress is 5 * 100 / 20 = 25.
                        progressView.setProgress((int)((aLong + 1) * 100 / maxDuration));
                        recordedSeconds = aLong + 1;
                        // At the 20th tick recording stops here without any release; clearing
                        // recording first makes the later ACTION_UP skip its own stop.
                        if (recordedSeconds >= maxDuration) {
                            recording = false;
                            stopRecording();
                            showAuditionState();
                        }
                    }
                });
        recorder = new MediaRecorder();
        // Removes the previous take so the recorder writes a fresh file.
        if (voiceFile.exists()) {
            voiceFile.delete();
        }
        // Makes sure the directory exists before setOutputFile, so prepare can open the output
        // path.
        FileUtils.createDir(AppPaths.recordDir);
        try {
            // MediaRecorder expects this order: audio source, then output format, then encoder and
            // its parameters, then output file, prepare and start; AAC at 44.1 kHz and 192 kbps in
            // an MPEG-4 container matches the m4a file name.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(192000);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            onRecordFailed();
        } catch (IOException e) {
            e.printStackTrace();
            onRecordFailed();
        } catch (RuntimeException e) {
            e.printStackTrace();
            onRecordFailed();
        }
    }

    private void onRecordFailed() {
        // Clears recording so the following release does not stop or judge a recording that never
        // started.
        recording = false;
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        timeText.setText("00:00:00");
        progressView.setProgress(0);
        voiceButton.setImageResource(R.mipmap.icon_my_voice);
    }

    private void stopRecording() {
        if (null != voiceFile) {
            try {
                // With no recorder held this does nothing, which lets redo, upload and onDestroy
                // call it whatever the current state.
                if (null != recorder) {
                    recorder.stop();
                    recorder.release();
                    recorder = null;
                }
            } catch (RuntimeException e) {
                if (null != recorder) {
                    recorder.reset();
                    recorder.release();
                    recorder = null;
                }
            }
        }
    }

    private void initData() {
        player = new VoicePlayer(this);
        // Press starts recording; release stops it and decides between discarding the take and
        // moving to audition.
        voiceButton.setOnTouchListener(new View.OnTouchListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (recording) {
                            recording = false;
                            stopRecording();
                            // Takes of fewer than three counted seconds are rejected and the UI
                            // returns to idle; the file stays on disk until the next press deletes
                            // it.
                            if (recordedSeconds < 3) {
                                ToastUtil.show("录音时间小于3秒");
                                if (timerDisposable != null) {
                                    timerDisposable.dispose();
                                }
                                timeText.setText("00:00:00");
                                progressView.setProgress(0);
                                voiceButton.setImageResource(R.mipmap.icon_my_voice);
                            } else {
                                showAuditionState();
                            }
                        }
                        break;
                }

                // Returning true consumes ACTION_DOWN, which makes the view deliver the matching
                // ACTION_UP to this listener.
                return true;
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_voice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs first because initData attaches a listener to voiceButton.
        initView();
        initData();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivStart) { // 点击了试听
            // Pausing keeps both the MediaPlayer and the countdown, so the next tap resumes from
            // the same point.
            if (playing) {
                player.pause();
                if (countdownDisposable != null) {
                    countdownDisposable.pause();
                }
                startImage.setImageResource(R.mipmap.icon_my_voice_play);
                startText.setText(getResources().getString(R.string.anchor_voice_audition));
            } else {
                startImage.setImageResource(R.mipmap.icon_my_voice_puase);
                startText.setText(getResources().getString(R.string.anchor_voice_playing));
                player.play(voiceFile);
            }
            // The flip follows either branch, so playing reflects the state just entered.
            playing = !playing;
        } else if (v.getId() == R.id.ivRepeat) { // 重录
            // Redo releases any recorder and player, drops the countdown and restores the
            // long-press layout with the record button shown; the old file is deleted only when
            // the next recording starts.
            stopRecording();
            player.stop();
            playing = false;
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
            if (countdownDisposable != null) {
                countdownDisposable.cancel();
                countdownDisposable = null;
            }
            timeText.setText("00:00:00");
            progressView.setProgress(0);
            startImage.setVisibility(View.GONE);
            startText.setText(getResources().getString(R.string.anchor_voice_long_press));
            repeatImage.setVisibility(View.INVISIBLE);
            repeatText.setVisibility(View.INVISIBLE);
            uploadImage.setVisibility(View.INVISIBLE);
            uploadText.setVisibility(View.INVISIBLE);
            voiceButton.setVisibility(View.VISIBLE);
            voiceButton.setImageResource(R.mipmap.icon_my_voice);
        } else if (v.getId() == R.id.ivUpload) { // 上传
            // The caller receives the file path as voicePath and the counted length as a long
            // voiceTime, with RESULT_OK.
            stopRecording();
            player.stop();

            Intent intent = new Intent();
            intent.putExtra("voicePath", voiceFile.getAbsolutePath());
            intent.putExtra("voiceTime", recordedSeconds);
            setResult(RESULT_OK, intent);

            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases recorder and player and cancels both timers, so no tick or completion callback
        // touches the views of a destroyed activity.
        stopRecording();
        player.stop();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (countdownDisposable != null) {
            countdownDisposable.cancel();
            countdownDisposable = null;
        }
    }


    /**
     * 音频播放器
     */
    public class VoicePlayer {
        /**
         * Created on the first play and reused across pause and resume; stop releases it and sets
         * it back to null.
         */
        private MediaPlayer mediaPlayer;
        private Context context;

        public VoicePlayer(Context context) {
            this.context = context;
        }

        public void pause() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        public void play(File voiceFile) {
            // With no file there is nothing to play, so neither the player nor the countdown
            // starts.
            if (voiceFile == null || !voiceFile.exists()) {
                return;
            }

            // Reusing the player makes a play after pause resume instead of restart; after
            // completion, start plays again from the beginning.
            if (mediaPlayer == null) {
                Uri path = Uri.fromFile(voiceFile);
                mediaPlayer = MediaPlayer.create(context, path);
            }
            // MediaPlayer.create returns null when the file cannot be opened, and start is then
            // skipped.
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }

            // A new countdown of recordedSeconds ticks is built when none exists; otherwise the
            // paused one resumes.
            if (countdownDisposable == null) {
                CountdownTimer.Builder builder = CountdownTimer.builder();
                builder.setCount((int)recordedSeconds);
                builder.setOnTick(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Shows recordedSeconds minus the tick value; for example a 12-second take
                        // at tick 3 shows 00:00:09 and progress 9 * 100 / 20 = 45.
                        if (recordedSeconds - aLong < 10) {
                            timeText.setText("00:00:0" + (recordedSeconds - aLong));
                        } else {
                            timeText.setText("00:00:" + (recordedSeconds - aLong));
                        }
                        progressView.setProgress((int)((recordedSeconds - aLong) * 100 / maxDuration));
                    }
                });
                builder.setOnFinish(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
                countdownDisposable = builder.build();
                countdownDisposable.start();
            } else {
                countdownDisposable.resume();
            }
            if (mediaPlayer != null) {
                // Completion drops the countdown and resets the listen button, so the next tap
                // starts playback with a new countdown.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (countdownDisposable != null) {
                            countdownDisposable.cancel();
                            countdownDisposable = null;
                        }
                        playing = false;
                        startImage.setImageResource(R.mipmap.icon_my_voice_play);
                        startText.setText(getResources().getString(R.string.anchor_voice_audition));
                    }
                });
            }

        }

        public void stop() {
            // Any existing player is torn down and released, whether playing, paused or completed.
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
