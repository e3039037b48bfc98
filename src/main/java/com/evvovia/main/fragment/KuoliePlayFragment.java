/*
 * Shows one picture whose URL is passed to the constructor, loading it with GlideImageLoader into
 * the bound image view when data initialisation runs.
 */
package com.evvovia.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.main.R;
import com.evvovia.main.databinding.FragmentKuoliePlayBinding;
import com.evvovia.main.viewmodel.KuoliePlayViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

public class KuoliePlayFragment extends BaseMVVMFragment<FragmentKuoliePlayBinding, KuoliePlayViewModel> implements View.OnClickListener {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_kuolie_play;
    }

    private String mIcon;

    public KuoliePlayFragment() {
    }

    /**
     * mIcon is the image URL. With the no-argument constructor it stays null and nothing is
     * loaded.
     */
    public KuoliePlayFragment(String icon) {
        this.mIcon = icon;
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // An empty or null icon leaves the image view unchanged.
        if (!TextUtils.isEmpty(mIcon)) {
            GlideImageLoader.displayUrl(mIcon, binding.ivPicture);
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
