/*
 * Hosts a VoiceChatFragment inside its layout and configures two top buttons. The search button
 * opens the search route, and the voice-start button asks the host main activity to start a voice
 * live session.
 */
package com.evvovia.main.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.main.R;
import com.evvovia.main.activity.BaseMainActivity;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;

public class VoiceChatContainFragment extends BaseFragment  {
    Context mContext;


    public VoiceChatContainFragment() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice_chat_contain;
    }

    @Override
    protected void initData() {
        // Adding only when the container is empty keeps a child restored after recreation from
        // being duplicated.
        if (getChildFragmentManager().findFragmentById(R.id.layoutVcContain) == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            VoiceChatFragment voiceChatFragment = new VoiceChatFragment();
            transaction.add(R.id.layoutVcContain, voiceChatFragment);
            transaction.commit();
        }
    }

    @Override
    protected void initView() {
        // Type 0 shows only search, and type 1 shows both search and voice-start. Any other value
        // leaves both buttons as the layout defines them.
        if (ResourceUtil.getInteger(R.integer.VoiceContainRightType) == 0) {
            mParentView.findViewById(R.id.ivSearch).setVisibility(View.VISIBLE);
        } else if (ResourceUtil.getInteger(R.integer.VoiceContainRightType) == 1) {
            mParentView.findViewById(R.id.ivSearch).setVisibility(View.VISIBLE);
            mParentView.findViewById(R.id.ivVoiceStart).setVisibility(View.VISIBLE);

        }
        mParentView.findViewById(R.id.ivSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps are ignored before navigating.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ARouter.getInstance().build("/YLFans/SearchActivity").navigation();
            }
        });

        // mContext is set only by the two-argument constructor; without it the host activity is
        // used. Either must be a BaseMainActivity for the cast below.
        mParentView.findViewById(R.id.ivVoiceStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps are dropped before starting voice live.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ((BaseMainActivity) (mContext != null ? mContext : getActivity())).startVoiceLive();
            }
        });

    }

    /**
     * The parent argument is ignored; only the context is kept.
     */
    public VoiceChatContainFragment(Context context, ViewGroup parent) {
                mContext = context;

    }
}
