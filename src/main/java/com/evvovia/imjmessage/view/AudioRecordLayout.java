package com.evvovia.imjmessage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.audio.AudioRecorder;

import java.io.File;

/**
 * The voice panel under the chat input: holding the button records (AudioRecorder) into a file of
 * the app's cache; letting go stops, and a recording of at least a second goes to the listener
 * with its length in milliseconds.
 */
public class AudioRecordLayout extends LinearLayout {
    /** shorter recordings are dropped */
    private static final long MIN_DURATION = 1000;

    public interface OnAudioCompleteListener {
        void onAudioUploaded(File file, long duration);
    }

    private final AudioRecorder recorder = new AudioRecorder();
    private OnAudioCompleteListener listener;
    private File file;

    @SuppressLint("ClickableViewAccessibility")
    public AudioRecordLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_audio_record, this, true);
        final TextView button = findViewById(R.id.tvAudioRecord);
        button.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setPressed(true);
                button.setText(R.string.message_audio_release);
                startRecord();
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setPressed(false);
                button.setText(R.string.message_audio_hold);
                stopRecord();
                return true;
            }
            return false;
        });
    }

    public void setOnAudioComplete(OnAudioCompleteListener listener) {
        this.listener = listener;
    }

    private void startRecord() {
        file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        recorder.startRecording(file.getAbsolutePath());
    }

    /** Ends a recording in progress and hands it on; does nothing when none is going on. */
    public void stopRecord() {
        if (file == null) {
            return;
        }
        File recorded = file;
        file = null;
        long duration = recorder.stopRecording();
        if (duration >= MIN_DURATION && listener != null) {
            listener.onAudioUploaded(recorded, duration);
        } else {
            recorded.delete();
        }
    }
}
