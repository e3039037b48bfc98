/*
 * Configures a ConvenientBanner carousel. The URL overload installs image pages, indicator dots,
 * optional auto-turning and unclipped paging. The ads overload builds that URL list from the ads
 * and adds a click handler that opens the tapped ad's link. BannerViewHolder inflates one page and
 * loads that page's URL into its image.
 */
package com.evvovia.livecommon.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.livecommon.R;
import com.evvovia.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerHelper {

    /**
     * 设置广告滚动条
     */
    public static void setupBanner(ConvenientBanner banner, List<String> urls) {
        // A null banner is ignored, but urls must be non-null because its size is read below.
        if (banner == null) {
            return;
        }

        // Each page gets its own holder, since the creator returns a new BannerViewHolder on every
        // call and each holder keeps its own ImageView.
        banner.setPages(new CBViewHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createHolder() {
                return new BannerViewHolder();
            }
        }, urls);
        //设置指示器图片
        banner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey, R.drawable.banner_indicator_white});
        //设置指示器位置（左、中、右）
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        //设置自动切换（同时设置了切换时间间隔）
        if (urls.size() > 1){
            // Pages turn every 3000 ms; with zero or one URL there is nothing to rotate, so
            // turning is not started.
            banner.startTurning(3000);
        }
        //允许手动切换
        banner.setManualPageable(true);
        //关闭裁剪，让页面可以超出边界显示
        if (banner.getViewPager() != null) {
            banner.getViewPager().setClipToPadding(false);
            banner.getViewPager().setClipChildren(false);
            // The cast assumes the pager's parent is a RelativeLayout; otherwise the stack trace
            // is printed and setup carries on.
            try {
                ((RelativeLayout)banner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            banner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    /**
     * 广告轮播: the ads' pictures; tapping one opens its link in the app's web page.
     */
    public static void setupBanner(ConvenientBanner banner, final List<AppAds> ads, Context context) {
        if (banner == null || ads == null) {
            return;
        }
        // Icons are collected in list order, so a banner position indexes the same ad in ads.
        List<String> icons = new ArrayList<>();
        for (AppAds ad : ads) {
            icons.add(ad.adsIcon);
        }
        setupBanner(banner, icons);
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Skips positions past the end of the list and ads whose link is null or empty.
                if (position < ads.size() && !TextUtils.isEmpty(ads.get(position).adsUrl)) {
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", ads.get(position).adsUrl)
                            .navigation();
                }
            }
        });
    }

    public static class BannerViewHolder implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // Inflated with a null parent; UpdateUI loads into the ImageView found here, so
            // createView must run first.
            View view = LayoutInflater.from(context).inflate(R.layout.view_one2one_launch_ads, null);
            imageView = view.findViewById(R.id.iv_banner_img);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            GlideImageLoader.displayUrl(data, imageView);
        }
    }
}
