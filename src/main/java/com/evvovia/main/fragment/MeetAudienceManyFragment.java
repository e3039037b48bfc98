/*
 * Runs a timed multi-person meeting screen in which a countdown digit shrinks once per second.
 * When the countdown ends the fragment asks the server for nearby users and shows three chosen by
 * RandomUtil in a three-column grid. The first fetch comes from loadData; later ones come from the
 * countdown ending, the refresh button, or returning to view after the count reached 0. Pausing or
 * hiding sets isMeetUser, which keeps the countdown end from fetching, sends exitMeetUser and
 * stops any local camera preview, and resuming or showing reverses this. A button toggles the
 * local preview after asking for camera, audio and storage permissions.
 */
package com.evvovia.main.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.busooolive.httpApi.HttpApiOOOLive;
import com.evvovia.busooolive.modelvo.MeetPostsVO;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.ApiCfgPayCallOneVsOne;
import com.evvovia.livecloud.provider.LiveCloudManager;
import com.evvovia.main.R;
import com.evvovia.main.adapter.VideoManyPeopleAdapter;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.RandomUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.view.ItemLayout;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MeetAudienceManyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The digit shown in tvCount. updateManyPeople resets it to the One2OneMeetDownCount resource,
     * and it drops by one on each animation repeat, so it reaches 0 exactly when the animation
     * ends.
     */
    protected int mDownCount;
    private TextView tvCount;
    private TextView tvTips;
    private ScaleAnimation animation;
    /**
     * True while the fragment is paused or hidden, which stops the countdown end from fetching a
     * new batch; the 0 left in tvCount lets onResumeFragment or setShowed restart it later.
     */
    private boolean isMeetUser;
    private ImageView ivAvatar;
    private CardView cardView;
    private ImageView ivUserVideo;
    private SurfaceView surfaceView;
    /**
     * Flipped only in onClick; pause/hide and resume/show read it to stop and restart the preview
     * without changing it.
     */
    boolean isShowVideo; //显示自己视频

    private RecyclerView recyclerViewMany;
    private VideoManyPeopleAdapter manyPeopleVideoAdapter;

    private PermissionHelper mProcessResultUtil;
    private static final int CAPTURE_WIDTH = 1280;
    private static final int CAPTURE_HEIGHT = 720;
    private static final int CAPTURE_FRAME_RATE = 15;
    private boolean showMeetAudienceTitle;

    public MeetAudienceManyFragment() {
    }

    public MeetAudienceManyFragment(boolean showMeetAudienceTitle) {
        this.showMeetAudienceTitle = showMeetAudienceTitle;
    }

    public MeetAudienceManyFragment(Context context, ViewGroup group) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audience_many_meet;
    }

    @Override
    protected void initData() {
        ApiUserInfo apiUserInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
        if (null != apiUserInfo) {
            String imgUrl = apiUserInfo.avatar;
            GlideImageLoader.displayUrlWithSize(imgUrl, ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            GlideImageLoader.displayResource(R.mipmap.ic_launcher, ivAvatar);
        }

        mProcessResultUtil = new PermissionHelper(getActivity());

        //倒计时动画
        animation = new ScaleAnimation(3, 1.0f, 3, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // Each one-second run shrinks the digit from three times its size to normal around its
        // centre, one run per count.
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        // With a repeat count of N the animation plays N+1 times and fires onAnimationRepeat N
        // times. For N = 5 the digit goes 5, 4, 3, 2, 1, 0 over about six seconds, matching the
        // start value taken from the same resource.
        animation.setRepeatCount(ResourceUtil.getResInteger(R.integer.One2OneMeetDownCount));
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Fetches automatically only while visible; when hidden the count stays at 0 for a
                // later resume to notice.
                if (!isMeetUser) {
                    updateManyPeople();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                mDownCount = mDownCount - 1;
                tvCount.setText(String.valueOf(mDownCount));
            }
        });

        HttpApiOOOLive.meetPosts(new ObjectCallback<MeetPostsVO>() {
            @Override
            public void onHttpRet(int code, String msg, MeetPostsVO item) {
                // The rule text arrives as HTML and is rendered into tvTips; the background image
                // comes from the same response.
                if (code == 1 && null != item) {
                    tvTips.setText(Html.fromHtml(item.multiplayerRule));
                    GlideImageLoader.displayUrl(item.oooSpeedDating, (ImageView) mParentView.findViewById(R.id.ivMeetManyBg));
                }
            }
        });
    }

    @Override
    protected void initView() {
        mDownCount = ResourceUtil.getResInteger(R.integer.One2OneMeetDownCount);
        ItemLayout avatarMe = mParentView.findViewById(R.id.layoutMeAvatar);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) avatarMe.getLayoutParams();
        // Sizes the own-avatar cell like one grid column: screen width minus 60dp, split three
        // ways. On a 1080px-wide screen at density 3 that is (1080 - 180) / 3 = 300px.
        lp.width = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(60)) / 3;
        tvCount = mParentView.findViewById(R.id.tvCount);
        tvTips = mParentView.findViewById(R.id.tvTips);
        ivAvatar = mParentView.findViewById(R.id.ivAvatar);
        cardView = mParentView.findViewById(R.id.cardView);
        ivUserVideo = mParentView.findViewById(R.id.ivUserVideo);
        recyclerViewMany = mParentView.findViewById(R.id.recyclerViewMany);
        recyclerViewMany.setLayoutManager(new GridLayoutManager(getContext(), 3));
        manyPeopleVideoAdapter = new VideoManyPeopleAdapter(getContext());
        recyclerViewMany.setAdapter(manyPeopleVideoAdapter);
        recyclerViewMany.addItemDecoration(new SpaceItemDecoration(getContext(), RecyclerView.HORIZONTAL, 18, 0));

        mParentView.findViewById(R.id.tvRefresh).setOnClickListener(this);
        ivUserVideo.setOnClickListener(this);

        if(showMeetAudienceTitle){
            mParentView.findViewById(R.id.viewMeetAudienceTitle).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Only the first load fetches; later visibility changes go through onResumeFragment and
        // setShowed, which restart only once the count has reached 0.
        if (isFirstLoadData()) {
            updateManyPeople();
        }
    }

    private void updateManyPeople() {
        mDownCount = ResourceUtil.getResInteger(R.integer.One2OneMeetDownCount);
        // Clearing first resets a countdown that is still running, as when the refresh button is
        // pressed mid-count.
        tvCount.clearAnimation();
        tvCount.setText(String.valueOf(mDownCount));
        // animation is null after clear(); the digit is then reset but no countdown runs, so no
        // automatic refetch follows.
        if (null != animation) {
            tvCount.startAnimation(animation);
        }

        // Cancels any still-pending request on this path so that only the newest request is left
        // outstanding.
        HttpManager.getInstance().cancelTag("/api/OOOLive/meetUser");
        // Uses cached coordinates, or fixed defaults when none are cached. The stored values are
        // expected to be Float.
        HttpApiOOOLive.meetUser(CacheManager.getInstance().getValue("latitude", 30.471287f),
                CacheManager.getInstance().getValue("longitude", 114.42173f),
                new ListCallback<ApiCfgPayCallOneVsOne>() {
                    @Override
                    public void onHttpRet(int ret, String msg, List<ApiCfgPayCallOneVsOne> list) {
                        if (ret == 1 && list != null) {
                            // Three entries are picked from the returned list; a failed or null
                            // response leaves the previous grid in place.
                            ArrayList<ApiCfgPayCallOneVsOne> meetUserVideo = new ArrayList<>(RandomUtil.pickRandom(list, 3));
                            manyPeopleVideoAdapter.setList(meetUserVideo);
                        }
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        // Ignores taps that FastClickUtil reports as following the previous one too quickly.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        if (view.getId() == R.id.tvRefresh) {
            updateManyPeople();
        } else if (view.getId() == R.id.ivUserVideo) {
            // The icon shows what the next tap will do: the close icon while the preview runs, the
            // open icon while the avatar is shown.
            if (isShowVideo) {
                ivAvatar.setVisibility(View.VISIBLE);
                removeLocalVideo();
                ivUserVideo.setImageResource(R.mipmap.bg_video_open);
            } else {
                ivAvatar.setVisibility(View.GONE);
                showLocalVideo();
                ivUserVideo.setImageResource(R.mipmap.bg_video_close);
            }
            isShowVideo = !isShowVideo;

        }
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        // Stops the preview but keeps isShowVideo, so onResumeFragment can restart it.
        if (isShowVideo) {
            removeLocalVideo();
        }
        isMeetUser = true;
        // Tells the server the user left the meeting; the response is ignored.
        exitMeetUser();
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        if (isShowVideo) {
            showLocalVideo();
        }
        isMeetUser = false;
        // A text of 0 means the countdown ended while isMeetUser was true, so no fetch happened.
        // tvCount is null before initView, hence the check.
        if (null != tvCount && tvCount.getText().toString().equals("0")) {
            updateManyPeople();
        }
    }

    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        if (showed) {
            if (isShowVideo) {
                showLocalVideo();
            }
            isMeetUser = false;
            if (null != tvCount && tvCount.getText().toString().equals("0")) {
                updateManyPeople();
            }
        } else {
            if (isShowVideo) {
                removeLocalVideo();
            }
            isMeetUser = true;
            exitMeetUser();
        }
    }

    /**
     * After this call updateManyPeople no longer restarts the countdown, because of its null check
     * on animation.
     */
    public void clear() {
        tvCount.clearAnimation();
        animation = null;
    }

    private void exitMeetUser() {
        HttpApiOOOLive.exitMeetUser(new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int ret, String msg, HttpNone item) {

            }
        });
    }

    private void showLocalVideo() {
        mProcessResultUtil.requestPermissions(true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean isPermissionOk, List<String> isGranted, List<String> isDenied, List<String> rationale) {
                // The preview starts only when the callback reports isPermissionOk as true.
                if (isPermissionOk) {
                    LiveCloudManager.getInstance().getEngine().startPreview();
                }
            }
        });
    }

    private void removeLocalVideo() {
        // Stops the engine preview, detaches surfaceView from cardView, then drops the reference.
        LiveCloudManager.getInstance().getEngine().stopPreview();
        cardView.removeView(surfaceView);
        surfaceView = null;
    }

}
