/*
 * Fills a read-only preview of one AppKuolieDTO. It shows the title with a type label, a
 * second-type label, the update time, the view count and the content text, plus a thumbnail from a
 * web URL or a local file path. The DTO comes through the constructor, and initData does nothing
 * when it is absent. Every text view is set even when its field is empty, so no earlier text
 * remains.
 */
package com.evvovia.main.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.buscommon.AppKuolieDTO;
import com.evvovia.main.R;
import com.evvovia.main.adapter.PictureAdapter;
import com.evvovia.main.databinding.FragmentKuoliePreviewBinding;
import com.evvovia.main.viewmodel.KuoliePreviewViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

import java.io.File;

public class KuoliePreviewFragment extends BaseMVVMFragment<FragmentKuoliePreviewBinding, KuoliePreviewViewModel> implements View.OnClickListener {

    private PictureAdapter pictureAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_kuolie_preview;
    }

    private AppKuolieDTO bean;

    public KuoliePreviewFragment() {
    }

    /**
     * The preview is filled once from this bean in initData.
     */
    public KuoliePreviewFragment(AppKuolieDTO appKuolieDTO) {
        this.bean = appKuolieDTO;
    }

    @Override
    public void initData() {
        if (bean == null) {
            return;
        }
        getData(bean);
    }

    private void getData(AppKuolieDTO appKuolieDTO) {
        if (!TextUtils.isEmpty(appKuolieDTO.title)) {
            String title = appKuolieDTO.title;
            // The type label is appended in full-width brackets; for example, title "A" with type
            // "group" shows "A（交友群）". An unrecognised type still appends empty brackets, and an
            // empty title clears the view even when a type is set.
            if (!TextUtils.isEmpty(appKuolieDTO.type)) {
                String type = "";
                if ("person".equals(appKuolieDTO.type)) {
                    type = "个人";
                } else if ("group".equals(appKuolieDTO.type)) {
                    type = "交友群";
                }
                title = title + "（" + type + "）";
            }
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setText("");
        }
        // Only male, female, wxGroup and qqGroup have labels; any other non-empty value shows
        // empty text.
        if (!TextUtils.isEmpty(appKuolieDTO.secondType)) {
            String type = "";
            if ("male".equals(appKuolieDTO.secondType)) {
                type = "优质男";
            } else if ("female".equals(appKuolieDTO.secondType)) {
                type = "优质女";
            } else if ("wxGroup".equals(appKuolieDTO.secondType)) {
                type = "微信群";
            } else if ("qqGroup".equals(appKuolieDTO.secondType)) {
                type = "qq群";
            }
            binding.tvSendType.setText(type);
        } else {
            binding.tvSendType.setText("");
        }
        if (!TextUtils.isEmpty(appKuolieDTO.timeString)) {
            binding.tvUpdateTime.setText(appKuolieDTO.timeString);
        } else {
            // With no time string the item is shown as not yet published.
            binding.tvUpdateTime.setText("待发布");
        }
        // Concatenation turns viewNum into text, so for example 12 is shown as "12".
        String string = appKuolieDTO.viewNum + "";
        binding.tvViewNum.setText(string);

        if (!TextUtils.isEmpty(appKuolieDTO.content)) {
            binding.tvContent.setText(appKuolieDTO.content);
        } else {
            binding.tvContent.setText("");
        }

        String icon = appKuolieDTO.icon;
        //缩略图
        if (!TextUtils.isEmpty(icon)) {
            binding.layoutBanner.setVisibility(View.VISIBLE);
            // Any icon containing "http" is loaded as a URL; anything else is treated as a local
            // file path and shown through a file Uri.
            if (icon.contains("http")) {
                GlideImageLoader.displayUrl(icon, binding.convenientBanner);
            } else {
                File file = new File(icon);
                binding.convenientBanner.setImageURI(Uri.fromFile(file));
            }
        } else {
            // With no icon the whole banner area is removed from the layout rather than left
            // blank.
            binding.layoutBanner.setVisibility(View.GONE);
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
