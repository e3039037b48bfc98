/*
 * Records microphone audio to an MPEG-4 file with AAC encoding. The recorder work runs on one
 * background thread. startRecording stores the output path and queues startTask on the
 * single-thread executor. stopRecording first blocks until the latest queued start has finished,
 * then stops the recorder and returns the elapsed milliseconds, or 0 if recording never began. The
 * recorder, the recording flag and startTime are shared between the caller's thread and the
 * executor thread. release stops the recorder if possible, frees it and shuts the executor down.
 */
package com.evvovia.imjmessage.audio;

import android.media.MediaRecorder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class AudioRecorder {
    /**
     * Stays 0 until a start succeeds, so it also marks whether the recorder has been used. If the
     * first start fails, the next start skips reset().
     */
    private long startTime = 0;
    private MediaRecorder recorder;
    private boolean recording;
    private ExecutorService executor;
    private String outputPath;
    /**
     * Only the most recent start is kept. stopRecording waits on it, so the stop never runs before
     * the start finishes.
     */
    private Future<?> pendingStart;

    public AudioRecorder() {
        recorder = new MediaRecorder();
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * The stop exceptions are printed and ignored, for example when nothing is recording, so
     * release() still runs. shutdownNow interrupts a running start and drops a queued one.
     */
    public void release() {
        if (recorder != null) {
            try {
                recorder.setOnErrorListener(null);
                recorder.setOnInfoListener(null);
                recorder.setPreviewDisplay(null);
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder.release();
        }

        if (executor != null) {
            executor.shutdownNow();
        }
    }

    public void startRecording(String outputPath) {
        this.outputPath = outputPath;
        // Each call queues another start. A second call before a stop overwrites outputPath and
        // pendingStart, and the earlier Future is no longer tracked.
        pendingStart = executor.submit(startTask);
    }

    private Runnable startTask = new Runnable() {

        @Override
        public void run() {

            // Cleared before configuring, so any exception below leaves recording false and makes
            // stopRecording return 0.
            recording = false;

            try {
                // a recorder that has already been used must be reset before reconfiguring
                if (startTime > 0) {
                    recorder.reset();
                }

                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                // 44100 Hz sampling at 192000 bits per second.
                recorder.setAudioSamplingRate(44100);
                recorder.setAudioEncodingBitRate(192000);
                recorder.setOutputFile(outputPath);
                recorder.prepare();
                recorder.start();

                // Taken only after start() returns, so the measured duration excludes the time
                // spent in prepare().
                startTime = System.currentTimeMillis();

                recording = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public long stopRecording() {

        // The start runs asynchronously, so a stop waits for a pending start task to finish first.
        if (pendingStart != null) {
            try {
                pendingStart.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This is false if the start threw or if a stop has already run, and a repeated stop then
        // returns 0.
        if (recording) {
            recording = false;

            try {
                recorder.setOnErrorListener(null);
                recorder.setOnInfoListener(null);
                recorder.setPreviewDisplay(null);
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed stop reports 0 rather than a partial duration.
                return 0;
            }

            // For example, a start at 1000 ms and a stop at 4500 ms gives 3500.
            return System.currentTimeMillis() - startTime;
        } else {
            return 0;
        }
    }
}
