/*
 * Shows one image from a url and lets the user save it to the device gallery. onCreate shows a
 * KuoliePlayFragment for iconUrl and turns the header's tvOther into a 保存图片 button. A tap runs
 * saveImageTask on a new thread: it downloads and decodes the image, writes a JPEG under
 * DCIM/Camera and posts to messageHandler, which toasts toastMessage. That text is the state the
 * worker and the main thread share.
 */
package com.evvovia.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.main.R;
import com.evvovia.main.fragment.KuoliePlayFragment;
import com.evvovia.util.utils.FastClickUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

/**
 * 交友扩列图片展示与保存
 */

@Route(path = "/YLMain/KuoliePlayActivity")
public class KuoliePlayActivity extends BaseActivity {

    /**
     * Set by the save task after decoding; saveBitmapToAlbum compresses whatever this holds.
     */
    private Bitmap bitmap;
    /**
     * Written by the worker thread before it posts; each run overwrites it on both the success and
     * failure paths, and messageHandler reads it.
     */
    private String toastMessage = "图片保存失败";


    @Autowired(name = "icon")
    public String iconUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_kuolie_page;
    }

    private Runnable saveImageTask = new Runnable() {
        @Override
        public void run() {
            InputStream is;
            try {
                if (!TextUtils.isEmpty(iconUrl)) {
                    is = new URL(iconUrl).openStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                }
                // A failure in the download, the decode or the file write is caught below and
                // becomes the failure message instead of ending the thread with an exception.
                saveBitmapToAlbum(bitmap);
                toastMessage = "图片已保存到相册！";
            } catch (IOException e) {
                toastMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                toastMessage = "图片保存失败！";
                e.printStackTrace();
            }

            // The empty message only wakes the main thread; the handler reads toastMessage itself.
            messageHandler.sendMessage(messageHandler.obtainMessage());

        }
    };

    /**
     * Built while the activity is constructed on the main thread, so handleMessage and its Toast
     * run on the main looper.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            Log.d("BaseActivity", toastMessage);
            Toast.makeText(mContext, toastMessage, Toast.LENGTH_SHORT).show();
        }
    };

    private void initSaveButton() {
        findViewById(R.id.tvOther).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that FastClickUtil reports as too quick are dropped, so a burst of taps
                // starts one download thread.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                saveImage();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("交友扩列");
        TextView tvOther = findViewById(com.evvovia.money.R.id.tvOther);
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setText("保存图片");
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        KuoliePlayFragment fragment = new KuoliePlayFragment(iconUrl);
        transaction.replace(R.id.layoutContain, fragment);
        transaction.commit();
        initSaveButton();
    }

    public void saveImage(){
        new Thread(saveImageTask).start();
    }

    /**
     * 保存bitmap到本地
     * @param bitmap
     * @throws IOException
     */
    public void saveBitmapToAlbum(Bitmap bitmap) throws IOException {
        File path = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
        if (!path.exists()) {
            path.mkdirs();
        }
        // A random UUID name makes each save a new file that never overwrites an earlier one.
        String filename = UUID.randomUUID().toString() + ".jpg";
        // DCIM/Camera is created above when it is missing.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + filename);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        // JPEG quality 80 on the 0–100 scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        // The media-scanner broadcast registers the new file so gallery apps list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        mContext.sendBroadcast(intent);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }


}
