/*
 * Shows an invite share screen with the invite code, a 200x200 QR code of the invite URL, a
 * carousel of background images, and a larger picture that tracks the carousel page. onCreate
 * calls initView, which sets up the code, the QR code and the carousel only when invite is
 * non-null. initBanner fills imageUrls with the background images flagged isTip == 1; the carousel
 * pages and pictureView both index into that list. Each page is a ShareCardHolder that draws the
 * same code and QR code over its own image. Save asks for storage permissions and then writes
 * pictureLayout to an image under AppPaths.PICTURE_PATH; Copy puts the invite URL on the
 * clipboard.
 */
package com.evvovia.invitation.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.config.AppPaths;
import com.evvovia.invitation.R;
import com.evvovia.libuser.model.AppInviteImg;
import com.evvovia.libuser.model.InviteDto;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.videocommon.picker.VideoFrameUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请分享(图片)
 */
@Route(path = "/YLInvitation/InvitationSharePictureActivity")
public class InvitationSharePictureActivity extends BaseActivity implements View.OnClickListener {

    private ConvenientBanner banner;
    private ImageView pictureView;
    /**
     * Filtered background URLs in server order. A carousel position and an index into this list
     * refer to the same image.
     */
    private List<String> imageUrls = new ArrayList<>();
    private RelativeLayout pictureLayout;

    /**
     * Set from the "beans" Intent extra by the generated ARouter injector. It can be null, and
     * then the code, the QR code and the carousel are never filled.
     */
    @Autowired(name = "beans")
    public InviteDto invite;

    private PermissionHelper permissionHelper;

    private void initView() {
        setTitle("图片分享");
        // onClick's Save branch uses this helper, so initView must run before any click can
        // arrive.
        permissionHelper = new PermissionHelper(this);
        findViewById(R.id.tvSave).setOnClickListener(this);
        findViewById(R.id.tvCopy).setOnClickListener(this);
        pictureLayout = findViewById(R.id.layoutPictureCut);
        pictureView = findViewById(R.id.ivPicture);
        banner = findViewById(R.id.convenientBanner);

        if (invite != null) {
            TextView codeText = findViewById(R.id.tvInvitationCode);
            codeText.setText("邀请码 " + invite.code);

            ImageView codeImage = findViewById(R.id.ivShareCode);
            // The QR code encodes inviteUrl as a 200x200 pixel bitmap, the same size each carousel
            // page uses.
            codeImage.setImageBitmap(VideoFrameUtils.createQrCode(invite.inviteUrl, 200, 200));

            initBanner();
        }

    }

    /**
     * Requires a non-null invite; initView guarantees this before calling.
     */
    private void initBanner() {
        for (AppInviteImg str : invite.shareBackgroundImgList) {
            // Only images flagged 1 become pages. For example, entries flagged 1, 0, 1 give two
            // pages, holding the first and third URLs.
            if (str.isTip == 1) {
                imageUrls.add(str.url);
            }
        }

        // Shows the first image before any page change fires. With no flagged images, pictureView
        // stays blank and the carousel is given an empty list.
        if (imageUrls.size() > 0) {
            GlideImageLoader.displayUrl(imageUrls.get(0), pictureView);
        }

        banner.setPages(new CBViewHolderCreator<ShareCardHolder>() {
            @Override
            public ShareCardHolder createHolder() {
                // Every page gets the same code and URL; only the background image bound in
                // UpdateUI differs.
                return new ShareCardHolder(invite.code, invite.inviteUrl);
            }
        }, imageUrls);

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the large picture in step with the visible page, relying on position
                // indexing imageUrls.
                GlideImageLoader.displayUrl(imageUrls.get(position), pictureView);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 设置点击监听事件
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        //设置指示器
        banner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey, R.drawable.banner_indicator_white});
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        //设置自动翻页
        banner.startTurning(5000L);
        banner.setManualPageable(true);

        // Turning off clipping on the pager and its parent lets neighbouring pages draw outside
        // the pager bounds. An offscreen limit of 3 keeps up to three pages alive on each side.
        if (banner.getViewPager() != null) {
            banner.getViewPager().setClipToPadding(false);
            banner.getViewPager().setClipChildren(false);
            // The parent may not be a RelativeLayout; the ClassCastException is caught and printed
            // so the rest of the setup still runs.
            try {
                ((RelativeLayout) banner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            banner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_share_picture;
    }

    @Override
    public void onClick(View view) {
        // Repeated taps within the debounce window are ignored, so a double tap cannot save twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tvSave) {
            permissionHelper.requestPermissions(true, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionCallback() {
                @Override
                public void onPermissionResult(boolean allPermGranted, List<String> grantedPermissions, List<String> deniedPermissions, List<String> deniedPermissionsNeverAskAgain) {
                    if (allPermGranted) {
                        // Runs only when every requested permission is granted. It saves
                        // pictureLayout, the large picture with the code, not the carousel.
                        VideoFrameUtils.saveViewAsImage(InvitationSharePictureActivity.this.pictureLayout, AppPaths.PICTURE_PATH);
                    }
                }
            });

        } else if (view.getId() == R.id.tvCopy) {
            // Copy does nothing when no invite was passed in.
            if (this.invite != null) {
                TextUtil.copyToClipboard(this.invite.inviteUrl);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * Carousel page holder: createView inflates one page and keeps its views, then UpdateUI binds
     * a URL from imageUrls into them.
     */
    public static class ShareCardHolder implements Holder<String> {
        private ImageView bannerImage;
        private TextView codeText;
        private ImageView shareCodeImage;

        private String code;
        private String inviteUrl;

        public ShareCardHolder(String code, String inviteUrl) {
            this.code = code;
            this.inviteUrl = inviteUrl;
        }

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_invitation_share_picture, null);
            bannerImage = view.findViewById(R.id.iv_banner_img);
            codeText = view.findViewById(R.id.tvInvitationCode);
            shareCodeImage = view.findViewById(R.id.ivShareCode);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            GlideImageLoader.displayUrl(data, bannerImage);
            codeText.setText("邀请码 " + code);
            shareCodeImage.setImageBitmap(VideoFrameUtils.createQrCode(inviteUrl, 200, 200));
        }

    }
}
