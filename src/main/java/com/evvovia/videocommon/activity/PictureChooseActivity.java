/*
 * onCreate reads the limit from the intent, sets up the grid and the confirm button, and then
 * starts a background query of the media store. The query result is posted back to the main thread
 * and copied into the pictures list that the adapter shows. Selection lives in two places that
 * must agree. The selected list holds the return order, and each bean's index is 0 when unselected
 * or its 1-based place in selected. onAdd and onRemove keep both in step.
 */
package com.evvovia.videocommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.activty.BaseActivity;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.videocommon.R;
import com.evvovia.videocommon.adapter.PictureAdapter;
import com.evvovia.videocommon.bean.PictureChooseBean;
import com.evvovia.videocommon.callback.SelectionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择: the pictures of the media store, newest first, in a grid. Tapping a picture selects it
 * (numbered in the order chosen) or, when selected, lets it go and renumbers the rest; at most
 * PICTURE_CHOOSE_NUM are selected. Confirming returns them as RESULT_OK under "pictureList".
 */
public class PictureChooseActivity extends BaseActivity implements SelectionListener<PictureChooseBean> {
    private final List<PictureChooseBean> pictures = new ArrayList<>();
    private final ArrayList<PictureChooseBean> selected = new ArrayList<>();
    private PictureAdapter adapter;
    private TextView tvConfirm;
    private TextView noData;
    private int maxNum;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_picture_choose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("图片");
        // Defaults to 9 when the caller sends no PICTURE_CHOOSE_NUM extra.
        maxNum = getIntent().getIntExtra("PICTURE_CHOOSE_NUM", 9);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
        // The adapter keeps a reference to the pictures list, so showPictures refills that same
        // list instead of replacing it.
        adapter = new PictureAdapter(mContext, pictures);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        noData = findViewById(R.id.noData);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing chosen only shows a toast and leaves the screen open.
                if (selected.isEmpty()) {
                    ToastUtil.showToast("请选择图片");
                    return;
                }
                Intent result = new Intent();
                // The list goes out in selection order, so the first picture tapped comes first.
                result.putParcelableArrayListExtra("pictureList", selected);
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });
        // Shows the 0/maxNum count before any picture has loaded.
        updateConfirm();
        scan();
    }

    /** Reads the media store's pictures off the main thread and shows them there. */
    private void scan() {
        // The result is applied on the main looper, so the views and the adapter's list are only
        // touched on the UI thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<PictureChooseBean> found = queryPictures();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        showPictures(found);
                    }
                });
            }
        }).start();
    }

    private List<PictureChooseBean> queryPictures() {
        List<PictureChooseBean> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Reads only the DATA column, the file path, sorted newest DATE_MODIFIED first. Null
            // paths and files this process cannot read are dropped.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " desc");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    PictureChooseBean bean = new PictureChooseBean();
                    bean.path = path;
                    list.add(bean);
                }
            }
        } catch (Exception e) {
            // On any exception, what was gathered so far is still returned, possibly an empty
            // list.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                // Closing in finally releases the cursor on both the normal and the failing path.
                cursor.close();
            }
        }
        return list;
    }

    void showPictures(List<PictureChooseBean> found) {
        pictures.clear();
        pictures.addAll(found);
        adapter.notifyDataSetChanged();
        // The empty-state view shows when the query found nothing or failed.
        noData.setVisibility(pictures.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAdd(PictureChooseBean picture, int position) {
        // Tapping a picture that is already selected (index above 0) deselects it instead.
        if (picture.getIndex() > 0) {
            onRemove(picture, position);
            return;
        }
        // At the limit, a further picture is refused with a toast and selected is left unchanged.
        if (selected.size() >= maxNum) {
            ToastUtil.showToast("最多选择" + maxNum + "张图片");
            return;
        }
        selected.add(picture);
        // The index equals the new size, so the third pick gets 3.
        picture.setIndex(selected.size());
        adapter.notifyDataSetChanged();
        updateConfirm();
    }

    @Override
    public void onRemove(PictureChooseBean picture, int position) {
        // Renumbers the remaining pictures: removing B from [A, B, C] leaves A = 1, C = 2 and B =
        // 0.
        selected.remove(picture);
        picture.setIndex(0);
        for (int i = 0; i < selected.size(); i++) {
            selected.get(i).setIndex(i + 1);
        }
        // Refreshes the whole grid, since renumbering can change any visible number.
        adapter.notifyDataSetChanged();
        updateConfirm();
    }

    @Override
    public void onChange(PictureChooseBean picture, int position) {
        // A change is handled as a tap, so it toggles through onAdd.
        onAdd(picture, position);
    }

    private void updateConfirm() {
        tvConfirm.setText("完成(" + selected.size() + "/" + maxNum + ")");
    }
}
