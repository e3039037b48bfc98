package com.evvovia.imjmessage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.adapter.FaceAdapter;
import com.evvovia.imjmessage.adapter.FacePagerAdapter;

/**
 * The emoji panel under the chat input: pages of faces (FacePagerAdapter) and a send button. A
 * face is inserted, the delete key removes one, and send sends the typed text, through the
 * listener.
 */
public class FaceLayout extends LinearLayout {

    public interface OnFaceListener {
        void onEmojiInsert(String emoji, int resId);

        void onBackspace();

        void sendText();
    }

    private OnFaceListener listener;

    public FaceLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_face, this, true);
        ViewPager pager = findViewById(R.id.vpFace);
        pager.setAdapter(new FacePagerAdapter(context, new FaceAdapter.OnFaceClickListener() {
            @Override
            public void onFaceSelected(String faceName, int resourceId) {
                if (listener != null) {
                    listener.onEmojiInsert(faceName, resourceId);
                }
            }

            @Override
            public void onBackspace() {
                if (listener != null) {
                    listener.onBackspace();
                }
            }
        }));
        findViewById(R.id.tvFaceSend).setOnClickListener(v -> {
            if (listener != null) {
                listener.sendText();
            }
        });
    }

    public void setListener(OnFaceListener listener) {
        this.listener = listener;
    }
}
