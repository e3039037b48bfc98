/*
 * Binds a feed of user posts (text, video or pictures) into cards and wires each card's buttons.
 * Avatar, topic, picture and video taps open other screens through ARouter routes. Share, like and
 * comment taps go to an optional TrendListener, and the hello button greets the poster. Greeting
 * relies on two values loaded asynchronously at construction: the current user and one random
 * gift. sayHello either sends a random text or, when the current user's sex field is 1, calls
 * sendGift, which posts the gift and then sends a gift message and a second greeting. updateLike
 * and updateComments patch items in mList in place, and the payload bind can redraw just the like
 * or the comment text.
 */
package com.evvovia.trend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.data.ScaleModeHolder;
import com.evvovia.base.data.TotalFlagsHolder;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.buscommon.entity.NobLiveGift;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.modelvo.ApiGiftSender;
import com.evvovia.buscommon.modelvo.ApiUserVideo;
import com.evvovia.busnobility.httpApi.HttpApiNobLiveGift;
import com.evvovia.busnobility.model.GiftSenderData;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.commonview.bean.SendGiftPeopleBean;
import com.evvovia.commonview.dialog.SendGiftDialog;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.trend.R;
import com.evvovia.trend.databinding.ItemTrendBinding;
import com.evvovia.util.dialog.DialogUtils;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.utils.ViewUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Items live in mList, inherited from BaseRecyclerAdapter; every method here reads and edits that
 * list in place.
 */
public class TrendAdapter extends BaseRecyclerAdapter<ApiUserVideo> {

    /**
     * Used for dialogs, layout managers and picture adapters; the constructor casts it to
     * FragmentActivity, so it has to be one.
     */
    private Context context = null;

    /**
     * Optional; while it is null, share, like and comment taps do nothing.
     */
    private TrendListener listener;

    /**
     * One decoration instance shared by every picture list; each bind removes it before adding it,
     * so a recycled list never holds it twice.
     */
    private SpaceItemDecoration spaceDecoration;

    /**
     * Stays null until getRandomGift answers with ret 1, and sendGift returns without sending
     * anything while it is null.
     */
    private NobLiveGift randomGift;

    /**
     * Rebuilt after each successful gift request and invoked at once; nothing else in this class
     * reads it.
     */
    private SendGiftDialog.SendGiftCallback sendGiftCallback;

    /**
     * Filled by loadCurrentUser; while it is null, sayHello starts another load and returns
     * without greeting.
     */
    private ApiUserInfo currentUser;

    /**
     * When true, cards show the post's day and month in place of the name and avatar.
     */
    private boolean dateMode;

    // 文案
    private List<String> manGreetings = new ArrayList<>();
    /**
     * One of these is picked at random after a gift is sent; manGreetings is used when sayHello
     * sends text without a gift.
     */
    private List<String> progireGreetings = new ArrayList<>();

    // 已经打招呼的用户
    private List<Long> greetedUserIds = new ArrayList<>();

    public TrendAdapter(Context context) {
        super(context);
        this.context = context;
        // The helper is created and not stored, and the cast throws ClassCastException when the
        // context is not a FragmentActivity.
        new PermissionHelper((FragmentActivity) context);

        spaceDecoration = new SpaceItemDecoration(context, 0, 5.0F, 5.0F);

        // Both loads are asynchronous. randomGift and currentUser stay null until a response with
        // ret 1 arrives. sayHello and sendGift read them and return early while they are still
        // null.
        loadRandomGift();
        loadCurrentUser();

        // 男性打招呼话语
        manGreetings.add("哈喽，小哥哥");
        manGreetings.add("你好呀，小哥哥");
        manGreetings.add("在吗，小哥哥");
        manGreetings.add("你好，聊聊吗？");
        manGreetings.add("哈喽，帅哥");
        manGreetings.add("你好呀，帅哥");
        manGreetings.add("在吗，帅哥");
        manGreetings.add("Hi~帅哥，有空一起聊聊天吗？");

        // 女性打招呼话语
        progireGreetings.add("哈喽，小姐姐");
        progireGreetings.add("你好呀，小姐姐");
        progireGreetings.add("在吗，小姐姐");
        progireGreetings.add("你好，聊聊吗？");
        progireGreetings.add("哈喽，小仙女");
        progireGreetings.add("你好呀，小仙女");
        progireGreetings.add("在吗，小仙女");
        progireGreetings.add("哈喽，美女");
        progireGreetings.add("你好呀，美女");
        progireGreetings.add("在吗，美女");
        progireGreetings.add("Hi~美女，有空一起聊聊天吗？");
    }

    /**
     * A gift is requested only while the adapter has no items; the constructor calls this before
     * any list is set, so at that point mList is null or empty and the request goes out.
     */
    private void loadRandomGift() {
        if (mList == null || mList.size() <= 0) {
            HttpApiNobLiveGift.getRandomGift(new ObjectCallback<NobLiveGift>() {
                @Override
                public void onHttpRet(int ret, String msg, NobLiveGift randomGift) {
                    // A failed or empty response leaves randomGift as it was, and nothing
                    // schedules a retry.
                    if (ret == 1 && randomGift != null) {
                        TrendAdapter.this.randomGift = randomGift;
                    }
                }
            });
        }
    }

    private void loadCurrentUser() {
        // No request is sent once a user is stored; every call made while it is null sends a fresh
        // request, so repeated hello taps can send several.
        if (currentUser == null) {
            HttpApiUserController.getUserInfo(HttpManager.getUid(), new ObjectCallback<ApiUserInfo>() {
                @Override
                public void onHttpRet(int ret, String msg, ApiUserInfo apiUserInfo) {
                    if (ret == 1 && apiUserInfo != null) {
                        currentUser = apiUserInfo;
                    }
                }
            });
        }
    }

    /**
     * 删除动态视频
     *
     * @param videoId
     */
    public void removeVideo(int videoId) {
        // Only the first item with the matching id is removed, and the loop stops right after, so
        // the shifted indexes never matter; the whole list is then redrawn.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).id == videoId) {
                mList.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * The hello tap handler records the user as greeted before calling this, so a tap that only
     * triggers loadCurrentUser still swaps the button.
     */
    public void sayHello(long taggerUserId, String taggerUserName) {
        if (currentUser == null) {
            loadCurrentUser();
            return;
        }
        // Greeting oneself opens the chat room instead of sending anything.
        if (currentUser.userId == taggerUserId) {
            ChatNavigator.openChatRoom(taggerUserId, taggerUserName, true, 0);
            return;
        }
        // A sex value of 1 sends the random gift; any other value sends a plain text greeting.
        if (currentUser.sex == 1) {
            sendGift(taggerUserId);
        } else {
            Random random = new Random();
            // nextInt is bounded by the list size, e.g. eight greetings give an index from 0 to 7.
            int i = random.nextInt(manGreetings.size());
            String greetingMsg = manGreetings.get(i);
            ImMessageUtil.getInstance().sendTextMessage(taggerUserId, false, greetingMsg, false, true);
        }
    }

    /**
     * Sends randomGift to one user with -1 as show id and room id. Two matching one-element lists
     * are built: GiftSenderData for the request and SendGiftPeopleBean for the follow-up messages.
     * Code 1 with a non-empty list sends the messages, codes 3 and 4 show the recharge dialog, and
     * anything else shows the server message.
     */
    public void sendGift(long userId) {
        // With no gift loaded, nothing is sent and no load is started.
        if (randomGift == null) {
            return;
        }
        List<GiftSenderData> giftSenderDataList = new ArrayList<>();
        GiftSenderData ba = new GiftSenderData();
        ba.showId = "-1";
        ba.taggerUserId = userId;
        ba.anchorId = userId;
        ba.roomId = -1L;
        giftSenderDataList.add(ba);
        List<SendGiftPeopleBean> sendGiftPeopleBeanList = new ArrayList<>();
        SendGiftPeopleBean bd = new SendGiftPeopleBean();
        bd.showId = "-1";
        bd.taggerUserId = userId;
        bd.anchorId = userId;
        bd.roomId = -1L;
        sendGiftPeopleBeanList.add(bd);
        Log.i("test", "————————————O2OAdapter giftSenderDataList=" + JSON.toJSONString(giftSenderDataList));
        // Apart from the gift id, narrowed to int, and the receiver list, the arguments are fixed
        // values.
        HttpApiNobLiveGift.giftSender(-1L, (int) randomGift.id, giftSenderDataList, 1, -1L, 7, new ListCallback<ApiGiftSender>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiGiftSender> list) {
                // A success code that comes with a null or empty list falls through to the toast
                // branch.
                if (code == 1 && list != null && list.size() > 0) {
                    // For each receiver, the callback sends a gift message built from both users'
                    // avatars and ids, then a random greeting from progireGreetings.
                    sendGiftCallback = new SendGiftDialog.SendGiftCallback() {
                        @Override
                        public void onSendGift(NobLiveGift nobLiveGift, int sel, List<SendGiftPeopleBean> list) {
                            for (SendGiftPeopleBean sendGiftPeopleBean : list) {
                                Random nn = new Random();
                                // This reads currentUser; when reached through sayHello, that
                                // value has already been checked as non-null.
                                ImMessageUtil.getInstance().sendGiftMessage(sendGiftPeopleBean.taggerUserId, false, nobLiveGift.gifticon,
                                        sel, currentUser.avatar, sendGiftPeopleBean.headImage,
                                        currentUser.userId, sendGiftPeopleBean.taggerUserId, true);
                                int i = nn.nextInt(progireGreetings.size());
                                String greetingMsg = progireGreetings.get(i);
                                ImMessageUtil.getInstance().sendTextMessage(sendGiftPeopleBean.taggerUserId, false, greetingMsg, false, true);
                            }

                        }
                    };
                    // Called right away with count 1 and the one-element receiver list built
                    // above, so exactly one gift message and one greeting are sent.
                    sendGiftCallback.onSendGift(randomGift, 1, sendGiftPeopleBeanList);
                } else if (code == 3 || code == 4) {
                    // Confirming opens the coin page, and cancelling does nothing.
                    DialogUtils.showDialog(context, "您的账户余额不足，请及时充值", "",
                            "", "去充值", new DialogUtils.ConfirmDialogListener() {
                                @Override
                                public void onConfirm() {
                                    ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    // Any other result shows the server's message as a toast.
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * Takes effect on the next bind; rows already on screen keep their layout until they are
     * redrawn.
     */
    public void setDateMode(boolean dateMode) {
        this.dateMode = dateMode;
    }

    /**
     * 更新评论的数量
     */
    public void updateComments(TotalFlagsHolder totalFlagsHolder) {
        // The holder's total field is matched against the post id, and flags becomes the new
        // comment count. A null holder or an unknown id changes nothing, and only the first match
        // is updated.
        if (totalFlagsHolder != null) {
            for (ApiUserVideo apiUserVideo : mList) {
                if (apiUserVideo.id == totalFlagsHolder.total) {
                    apiUserVideo.comments = totalFlagsHolder.flags;
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * base is matched against the post id, scale becomes isLike and mode becomes the like count.
     * Only the first match is changed, and then every row is redrawn.
     */
    public void updateLike(ScaleModeHolder scaleModeHolder) {
        if (scaleModeHolder != null) {
            for (ApiUserVideo apiUserVideo : mList) {
                if (apiUserVideo.id == scaleModeHolder.base) {
                    apiUserVideo.isLike = scaleModeHolder.scale;
                    apiUserVideo.likes = scaleModeHolder.mode;
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind. Otherwise only the first payload is checked,
        // and only the strings "like" and "comment" redraw anything.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if ("like".equals(payloads.get(0))) {
                ApiUserVideo bean = mList.get(position);
                // isLike 1 shows the red icon and any other value the plain one;
                // formatCompactCount renders the count.
                if (bean.isLike == 1) {
                    ViewUtils.setDrawable(((TrendViewHolder) holder).binding.tvLike, R.mipmap.icon_like_red);
                } else {
                    ViewUtils.setDrawable(((TrendViewHolder) holder).binding.tvLike, R.mipmap.icon_like);
                }
                ((TrendViewHolder) holder).binding.tvLike.setText(StringUtil.formatCompactCount(bean.likes));

            } else if ("comment".equals(payloads.get(0))) {
                int count = mList.get(position).comments;
                // A count of zero or less shows the fixed comment label instead of a number.
                if (count > 0) {
                    ((TrendViewHolder) holder).binding.tvComment.setText(StringUtil.formatCompactCount(count));
                } else {
                    ((TrendViewHolder) holder).binding.tvComment.setText("评论");
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is kept in the holder so every later bind reaches its views through it.
        ItemTrendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trend, parent, false);
        return new TrendViewHolder(binding);
    }

    public void setOnTrendListener(TrendListener listener) {
        this.listener = listener;
    }

    /**
     * A full bind resets every part of a recycled card, since a holder may still show another
     * post's state.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TrendViewHolder trendViewHolder = (TrendViewHolder) holder;
        final ApiUserVideo item = mList.get(position);
        // Flushes pending data-binding updates before the views are set by hand below.
        trendViewHolder.binding.executePendingBindings();

        // A user already greeted in this adapter shows ivHello2, the chat button, and everyone
        // else shows ivHello. The greeted ids live only in this adapter, so a new adapter starts
        // with none.
        Long uid = mList.get(position).uid;
        if (!greetedUserIds.contains(uid)) {
            trendViewHolder.binding.ivHello2.setVisibility(View.GONE);
            trendViewHolder.binding.ivHello.setVisibility(View.VISIBLE);
        } else {
            trendViewHolder.binding.ivHello2.setVisibility(View.VISIBLE);
            trendViewHolder.binding.ivHello.setVisibility(View.GONE);
        }

        ApiUserVideo appUserVideo = mList.get(position);
        if (dateMode) {
            trendViewHolder.binding.layoutUserName.setVisibility(View.GONE);
            trendViewHolder.binding.avatarIv.setVisibility(View.GONE);
            trendViewHolder.binding.layoutDate.setVisibility(View.VISIBLE);
            // Day and month come from DateUtils built on addtime, e.g. day 5 and month 3 show "5"
            // and "3月".
            DateUtils dateUtils = new DateUtils(appUserVideo.addtime);
            trendViewHolder.binding.tvDateDay.setText(dateUtils.getDay() + "");
            trendViewHolder.binding.tvDateMonth.setText(dateUtils.getMonth() + "月");
        } else {
            trendViewHolder.binding.layoutUserName.setVisibility(View.VISIBLE);
            trendViewHolder.binding.avatarIv.setVisibility(View.VISIBLE);
            trendViewHolder.binding.layoutDate.setVisibility(View.GONE);
        }

        GlideImageLoader.displayUrlWithSize(appUserVideo.avatar, trendViewHolder.binding.avatarIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        trendViewHolder.binding.nameTv.setText(appUserVideo.userName);
        // Only role 1 shows ivZhenrenImg.
        if (appUserVideo.role != 1) {
            trendViewHolder.binding.ivZhenrenImg.setVisibility(View.GONE);
        } else {
            trendViewHolder.binding.ivZhenrenImg.setVisibility(View.VISIBLE);
        }
        SexBadgeView.getInstance().drawSexBadge(context, trendViewHolder.binding.layoutSex, mList.get(position).sex, mList.get(position).age);

        // With no image path, resource 0 clears the view, so a recycled card drops the previous
        // image.
        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            //有贵族等级图标
            GlideImageLoader.displayUrl(mList.get(position).nobleGradeImg, trendViewHolder.binding.ivNobleGrade);
        } else {
            //隐藏贵族等级
            trendViewHolder.binding.ivNobleGrade.setImageResource(0);
        }

        if (TextUtils.isEmpty(appUserVideo.topicName)) {
            trendViewHolder.binding.tvTopic.setVisibility(View.GONE);
        } else {
            trendViewHolder.binding.tvTopic.setVisibility(View.VISIBLE);
            trendViewHolder.binding.tvTopic.setText("# " + appUserVideo.topicName);
        }

        if (TextUtils.isEmpty(appUserVideo.title)) {
            trendViewHolder.binding.tvContent.setVisibility(View.GONE);
        } else {
            trendViewHolder.binding.tvContent.setVisibility(View.VISIBLE);
            trendViewHolder.binding.tvContent.setText(appUserVideo.title);
        }

        // The app-wide resource flag or the post's own hidePublishingAddress of 1 hides the
        // address. Otherwise it shows only when both city and address are non-empty, joined as
        // "city · address".
        if (ResourceUtil.getResBoolean(R.bool.appHideAddress) || appUserVideo.hidePublishingAddress == 1) {
            // 隐藏所有地址
            trendViewHolder.binding.layoutAddress.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(appUserVideo.city) || TextUtils.isEmpty(appUserVideo.address)) {
                trendViewHolder.binding.layoutAddress.setVisibility(View.GONE);
            } else {
                trendViewHolder.binding.layoutAddress.setVisibility(View.VISIBLE);
                trendViewHolder.binding.tvAddress.setText(appUserVideo.city + " · " + appUserVideo.address);
            }
        }

        // The flag is an app resource and the same for every row, so the button is only ever
        // hidden here, never shown again.
        if (ResourceUtil.getResBoolean(R.bool.trendHideCommentButton)) {
            trendViewHolder.binding.tvComment.setVisibility(View.GONE);
        }

        trendViewHolder.binding.tvAddTime.setText(appUserVideo.addtimeStr);

        if (appUserVideo.isLike == 1) {
            ViewUtils.setDrawable(trendViewHolder.binding.tvLike, R.mipmap.icon_like_red);
        } else {
            ViewUtils.setDrawable(trendViewHolder.binding.tvLike, R.mipmap.icon_like);
        }
        trendViewHolder.binding.tvLike.setText(StringUtil.formatCompactCount(appUserVideo.likes));

        // Uses the same label rule as the payload bind, so a full bind and a partial redraw show
        // the same text.
        int commentCount = appUserVideo.comments;
        if (commentCount > 0) {
            trendViewHolder.binding.tvComment.setText(StringUtil.formatCompactCount(commentCount));
        } else {
            trendViewHolder.binding.tvComment.setText("评论");
        }

        // Any type other than 0 and 1 is handled as a picture post.
        if (item.type == 0) {
            // 文字
            trendViewHolder.binding.layoutVideo.setVisibility(View.GONE);
            trendViewHolder.binding.rvPictures.setVisibility(View.GONE);
        } else if (item.type == 1) {
            // 视频
            trendViewHolder.binding.layoutVideo.setVisibility(View.VISIBLE);
            trendViewHolder.binding.rvPictures.setVisibility(View.GONE);
            // A fixed processing query is appended to the cover URL, e.g. "v.jpg" becomes
            // "v.jpg?imageView2/2/w/500/h/500/q/90".
            String imagePath = item.thumb + "?imageView2/2/w/" + "500" + "/h/" + "500" + "/q/" + "90";
            GlideImageLoader.displayUrlWithSize(imagePath, trendViewHolder.binding.coverIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            // 图文
            trendViewHolder.binding.layoutVideo.setVisibility(View.GONE);
            // images is comma-separated, e.g. "a.jpg,b.jpg" gives two entries and a two-column
            // grid. An empty string still gives one empty entry, while "," gives none and hides
            // the list; a null value throws here.
            String[] split = item.images.split(",");
            List pictures = Arrays.asList(split);
            if (pictures.size() > 0) {
                trendViewHolder.binding.rvPictures.setVisibility(View.VISIBLE);
                trendViewHolder.binding.rvPictures.setHasFixedSize(true);
                trendViewHolder.binding.rvPictures.setNestedScrollingEnabled(false);
                //设置图片列表的适配器
                if (pictures.size() == 1) {
                    // A new layout manager and adapter are created on every bind, replacing
                    // whatever the recycled card held.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, RecyclerView.VERTICAL, false);
                    trendViewHolder.binding.rvPictures.setLayoutManager(gridLayoutManager);
                    BaseRecyclerAdapter<String> imageAdapter = new TrendSinglePictureAdapter(context);
                    trendViewHolder.binding.rvPictures.setAdapter(imageAdapter);
                    trendViewHolder.binding.rvPictures.removeItemDecoration(spaceDecoration);
                    trendViewHolder.binding.rvPictures.addItemDecoration(spaceDecoration);
                    imageAdapter.setList(pictures);
                    // Any picture tap opens the player with only this post, as a one-item list at
                    // position 0; the tapped picture's index is not passed on.
                    imageAdapter.setOnItemClickListener(new ItemClickListener<String>() {
                        @Override
                        public void onItemClick(int index, String bean) {
                            ArrayList<ApiUserVideo> list = new ArrayList<>();
                            list.add(mList.get(position));

                            ARouter.getInstance().build("/YLTrend/TrendPlayActivity")
                                    .withInt("videoType", -1)
                                    .withInt("position", 0)
                                    .withParcelableArrayList("beans", list)
                                    .navigation();
                        }
                    });
                } else if (pictures.size() == 2) {
                    // Same setup as the single-picture case apart from the column count and
                    // adapter class.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
                    trendViewHolder.binding.rvPictures.setLayoutManager(gridLayoutManager);
                    BaseRecyclerAdapter<String> imageAdapter = new TrendPictureAdapter(context);
                    trendViewHolder.binding.rvPictures.setAdapter(imageAdapter);
                    trendViewHolder.binding.rvPictures.removeItemDecoration(spaceDecoration);
                    trendViewHolder.binding.rvPictures.addItemDecoration(spaceDecoration);
                    imageAdapter.setList(pictures);
                    imageAdapter.setOnItemClickListener(new ItemClickListener<String>() {
                        @Override
                        public void onItemClick(int index, String bean) {
                            ArrayList<ApiUserVideo> list = new ArrayList<>();
                            list.add(mList.get(position));

                            ARouter.getInstance().build("/YLTrend/TrendPlayActivity")
                                    .withInt("videoType", -1)
                                    .withInt("position", 0)
                                    .withParcelableArrayList("beans", list)
                                    .navigation();
                        }
                    });
                } else {
                    // Any count above two gets three columns, e.g. five pictures fill two rows.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
                    trendViewHolder.binding.rvPictures.setLayoutManager(gridLayoutManager);
                    BaseRecyclerAdapter<String> imageAdapter = new TrendPictureAdapter(context);
                    trendViewHolder.binding.rvPictures.setAdapter(imageAdapter);
                    trendViewHolder.binding.rvPictures.removeItemDecoration(spaceDecoration);
                    trendViewHolder.binding.rvPictures.addItemDecoration(spaceDecoration);
                    imageAdapter.setList(pictures);
                    imageAdapter.setOnItemClickListener(new ItemClickListener<String>() {
                        @Override
                        public void onItemClick(int index, String bean) {
                            ArrayList<ApiUserVideo> list = new ArrayList<>();
                            list.add(mList.get(position));

                            ARouter.getInstance().build("/YLTrend/TrendPlayActivity")
                                    .withInt("videoType", -1)
                                    .withInt("position", 0)
                                    .withParcelableArrayList("beans", list)
                                    .navigation();
                        }
                    });
                }
            } else
                trendViewHolder.binding.rvPictures.setVisibility(View.GONE);
        }

        // Each listener captures the position from this bind and reads mList at tap time.
        trendViewHolder.binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Opens the poster's home page with their uid.
                ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", mList.get(position).uid).navigation();
            }
        });
        trendViewHolder.binding.tvTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The topic id is narrowed to int for the route extra, as in TopicAdapter.
                ARouter.getInstance().build("/YLTrend/TrendTopicActivity")
                        .withInt("id", (int) mList.get(position).topicId)
                        .withString("title", mList.get(position).topicName)
                        .navigation();
            }
        });

        trendViewHolder.binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Share, like and comment only report the tap; any change to the item comes back
                // through updateLike or updateComments.
                if (listener != null) {
                    listener.onShareClick(position, mList.get(position));
                }
            }
        });

        trendViewHolder.binding.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onLikeClick(position, mList.get(position));
                }
            }
        });

        trendViewHolder.binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onCommentClick(position, mList.get(position));
                }
            }
        });

        // Opens the same player route as a picture tap, with this post alone at position 0.
        trendViewHolder.binding.layoutVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ArrayList<ApiUserVideo> list = new ArrayList<>();
                list.add(mList.get(position));

                ARouter.getInstance().build("/YLTrend/TrendPlayActivity")
                        .withInt("videoType", -1)
                        .withInt("position", 0)
                        .withParcelableArrayList("beans", list)
                        .navigation();
            }
        });

        trendViewHolder.binding.ivHello.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // Continues only when requireLogin returns true. The user is recorded as greeted
                // and the buttons swap at once, before the greeting's outcome is known.
                if (HttpManager.requireLogin() && mList.get(position) != null) {
                    greetedUserIds.add(mList.get(position).uid);
                    sayHello(mList.get(position).uid, mList.get(position).userName);
                    v.setVisibility(View.GONE);
                    trendViewHolder.binding.ivHello2.setVisibility(View.VISIBLE);
                }
            }
        });

        trendViewHolder.binding.ivHello2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                if (HttpManager.requireLogin() && mList.get(position) != null) {
                    // ivHello2 skips greeting and opens the chat room directly.
                    ChatNavigator.openChatRoom(mList.get(position).uid, mList.get(position).userName, true, 0);
                }
            }
        });

    }


    /**
     * Holds the generated binding so the bind methods reach views through its fields.
     */
    public class TrendViewHolder extends RecyclerView.ViewHolder {

        ItemTrendBinding binding;

        public TrendViewHolder(ItemTrendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Gets share, like and comment taps with the position captured at bind time and the post at
     * that position in mList.
     */
    public interface TrendListener {
        void onShareClick(int pos, ApiUserVideo apiUserVideo);

        void onLikeClick(int pos, ApiUserVideo apiUserVideo);

        void onCommentClick(int pos, ApiUserVideo apiUserVideo);
    }

}
