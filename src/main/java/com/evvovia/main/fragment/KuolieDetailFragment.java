/*
 * Shows the detail of one entry fetched by id. The id given to the constructor is sent to
 * HttpApiKuolie.getKuolieDetail when initData runs, and the callback fills the bound views from
 * the returned AppKuolieDTO. Text fields fall back to an empty string when the server leaves them
 * empty, and type codes are turned into Chinese labels. When the entry has an icon, the banner
 * image is shown and tapping it opens the play screen with that icon; otherwise the banner is
 * hidden.
 */
package com.evvovia.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.AppKuolieDTO;
import com.evvovia.libuser.httpApi.HttpApiKuolie;
import com.evvovia.main.R;
import com.evvovia.main.databinding.FragmentKuolieDetailBinding;
import com.evvovia.main.viewmodel.KuolieDetailViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

public class KuolieDetailFragment extends BaseMVVMFragment<FragmentKuolieDetailBinding, KuolieDetailViewModel> implements View.OnClickListener {

    /**
     * Id of the entry to load; set once by the constructor and read only when initData requests
     * the detail.
     */
    private long mId;

    public KuolieDetailFragment(long id) {
        this.mId = id;
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too close to the previous one are dropped.
        if (FastClickUtil.isFastClick()) {
            return;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_kuolie_detail;
    }

    @Override
    public void initData() {

        // Views are filled later, asynchronously, in the callback of this request.
        getData(mId);
    }

    private void getData(long id) {
        HttpApiKuolie.getKuolieDetail(id, new ObjectCallback<AppKuolieDTO>() {
            @Override
            public void onHttpRet(int code, String msg, AppKuolieDTO retModel) {
                // A null model leaves every view as it was, with no error shown.
                if (retModel == null) {
                    return;
                }

                if (!TextUtils.isEmpty(retModel.title)) {
                    String title = retModel.title;
                    // Appends the type label in full-width brackets, e.g. title "Hiking" with type
                    // "group" gives "Hiking（交友群）"; a type that is neither "person" nor "group"
                    // leaves the brackets empty, as in "Hiking（）".
                    if (!TextUtils.isEmpty(retModel.type)) {
                        String type = "";
                        if (("person").equals(retModel.type)) {
                            type = "个人";
                        }else if (("group").equals(retModel.type)) {
                            type = "交友群";
                        }
                        title = retModel.title+"（"+type+"）";
                    }
                    binding.tvTitle.setText(title);
                }else {
                    binding.tvTitle.setText("");
                }
                // Only the four known second-type codes get a label; any other non-empty code sets
                // an empty text.
                if (!TextUtils.isEmpty(retModel.secondType)) {
                    String secondType = "";
                    if (("male").equals(retModel.secondType)) {
                        //优质男
                        secondType = "优质男";
                    }else if (("female").equals(retModel.secondType)) {
                        //优质女
                        secondType = "优质女";
                    }else if (("wxGroup").equals(retModel.secondType)) {
                        //微信群
                        secondType = "微信群";
                    } else if (("qqGroup").equals(retModel.secondType)) {
                        //qq群
                        secondType = "qq群";
                    }
                    binding.tvSendType.setText(secondType);
                }else {
                    binding.tvSendType.setText("");
                }
                if (!TextUtils.isEmpty(retModel.timeString)) {
                    binding.tvUpdateTime.setText(retModel.timeString);
                }else {
                    binding.tvUpdateTime.setText("");
                }
                // Concatenating with an empty string turns viewNum into text, whatever its type.
                binding.tvViewNum.setText(retModel.viewNum+"");

                if (!TextUtils.isEmpty(retModel.content)) {
                    binding.tvContent.setText(retModel.content);
                }else {
                    binding.tvContent.setText("");
                }

                // Copied to a final local so the click listener below can capture it.
                final String icon = retModel.icon;
                if (!TextUtils.isEmpty(icon)) {
                    binding.layoutBanner.setVisibility(View.VISIBLE);
                    GlideImageLoader.displayUrl(retModel.icon, binding.convenientBanner);
                    binding.convenientBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (FastClickUtil.isFastClick()) {
                                return;
                            }
                            // Opens the play screen by ARouter path, passing the icon under the
                            // key "icon".
                            ARouter.getInstance().build("/YLMain/KuoliePlayActivity").withString("icon", icon).navigation();
                        }
                    });
                }else {
                    // GONE removes the banner from the layout entirely, so it takes no space,
                    // rather than leaving a blank area.
                    binding.layoutBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
