/*
 * Shows gift animations that arrive over the IM socket, one at a time, as SVGA or GIF. initSocket
 * registers a receiver whose callbacks pass each gift to playLiveOutGift, which filters it by type
 * and user or room ids, then either plays it at once or queues it. playGift downloads the file,
 * then either plays a GIF or decodes and plays an SVGA. Every end, error or skip posts a message
 * to GiftHandler, which clears the finished view and starts the next queued gift. init must run
 * before gifts arrive, since it creates the views and the handler; clear releases them.
 */
package com.evvovia.commonview.component;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import com.alibaba.fastjson.JSON;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACallback;
import com.evvovia.base.base.BaseComponent2;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.buscommon.modeldo.ApiSimpleMsgRoom;
import com.evvovia.buscommon.modelvo.ApiGiftSender;
import com.evvovia.busnobility.socketmsg.IMRcvLiveOutGiftSend;
import com.evvovia.commonview.R;
import com.evvovia.commonview.helper.FileDownloader;
import com.evvovia.util.callback.DownloadCallback;
import com.evvovia.util.utils.StringUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 礼物显示组件：svga 和gif
 */

public class LiveOutGiftComponent extends BaseComponent2 {

    private final static String TAG = "LiveOutGiftComponent";
    private SVGAParser mSVGAParser;  //svga 解析类
    /**
     * Gift id of the SVGA held in mSVGAEntity; together they let a repeat of the same gift skip
     * decoding.
     */
    private long m_SVGAId;
    private SVGAVideoEntity mSVGAEntity;  //svga 实体类
    private GifDrawable mGifDrawable;     //gif 播放实体
    private ConcurrentLinkedQueue<ApiGiftSender> mQueue = new ConcurrentLinkedQueue<>();  //线程安全，队列
    /**
     * True from the moment a gift is handed to playGift until the handler finds the queue empty;
     * while true, new gifts are queued instead of played.
     */
    private boolean isDownOrShowGift = false;
    private MediaController mMediaController;
    /**
     * Stays -1 when the two-argument constructor is used; compared against userId, anchorId and
     * roomId when filtering gifts.
     */
    private long mRoomId = -1;
    /**
     * The gift currently being handled; decodeSvga's completion reads it to record which gift the
     * decoded entity belongs to.
     */
    private ApiGiftSender apiGiftSender;

    private SVGAImageView mSVGAImageView;  //svga 控件
    private GifImageView mGifImageView; //gif 控件
    private GiftHandler myHandler;

    //礼物播放结束或失败后的处理：gif在播放时长加1s后清空,svga播放完动画1s后清空,然后播放队列中的下一个
    static class GiftHandler extends Handler {

        /**
         * Held weakly so a pending delayed message does not keep the component reachable; a
         * collected component makes the message a no-op.
         */
        WeakReference<LiveOutGiftComponent> componentRef;
        GiftHandler(LiveOutGiftComponent receiveGiftComponent){
            this.componentRef=new WeakReference<>(receiveGiftComponent);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveOutGiftComponent component = componentRef.get();
            if (component == null) {
                return;
            }
            // What 3 is posted by playGif once the GIF's duration plus 1000 ms has passed.
            if (msg.what == 3){   //gif播放完毕，置空处理
                if (component.mGifImageView != null) {
                    component.mGifImageView.setImageDrawable(null);
                }
            }
            // What 2 is posted 1000 ms after the SVGA callback reports the animation finished.
            if (msg.what == 2){  //svga 动画完毕，清空
                if (component.mSVGAImageView != null) {
                    component.mSVGAImageView.setImageDrawable(null);
                    component.mSVGAImageView.clearAnimation();
                }
            }
            // Every message reaches this step, including what 1 sent on failure, so an error
            // advances the queue just as a normal end does. Example: A fails while B is queued;
            // message 1 polls B and plays it, and the flag stays true.
            ApiGiftSender apiGiftSender = component.mQueue.poll();
            if (apiGiftSender != null) {
                component.playGift(apiGiftSender);
            } else {
                component.isDownOrShowGift = false;
            }
        }
    }

    public LiveOutGiftComponent(Context context, ViewGroup parentView){
        super(context, parentView);
    }

    /**
     * The room id given here is the one gifts are matched against in playLiveOutGift.
     */
    public LiveOutGiftComponent(Context context, ViewGroup parentView,long mRoomId){
        super(context, parentView);
        this.mRoomId = mRoomId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_gif_play;
    }

    @Override
    protected void init() {
        addToParent();
        mSVGAImageView = (SVGAImageView) findViewById(R.id.gift_svga);
        mGifImageView = (GifImageView) findViewById(R.id.gift_gif);
        // The handler is created here, so any send made before init finds myHandler null and is
        // skipped by the null checks.
        myHandler = new GiftHandler(this);
    }

    /**
     * svga解析 svga
     * @param out 下载到本地文件
     */
    private void decodeSvga(File out) {
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(out));  //字节缓冲输入流
            if (mSVGAParser == null) {
                mSVGAParser = new SVGAParser(mContext);
            }
            // Cleared before parsing so a failed decode cannot leave an entity from an earlier
            // gift paired with a new id.
            mSVGAEntity = null;  //清旧的
            SVGAParser.ParseCompletion mParseCompletion = new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    //删除缓存
                    if (out.exists() && out.isFile()) {
                        // A file that fails to parse is deleted so the bad copy is not left under
                        // that name.
                        out.delete();
                    }
                    if (myHandler!= null){
                        myHandler.sendEmptyMessage(1);
                    }
                }

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    m_SVGAId = apiGiftSender.giftId;
                    mSVGAEntity = videoItem;
                    playSVGA(videoItem);
                }
            };
            // The absolute path is passed along with the stream as the parser's cache key.
            mSVGAParser.decodeFromInputStream(bis, out.getAbsolutePath(), mParseCompletion,true);   //解析svga文件
        } catch (Exception e) {
            // Any exception, such as a missing file, still sends what 1 so the queue keeps moving.
            if (myHandler!= null){
                myHandler.sendEmptyMessage(1);
            }
            e.printStackTrace();
        }
    }

    /**
     * 播放gif
     *
     * @param in 下载到本地的gif文件
     */
    private void playGif(File in) {
        Log.i(TAG, "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014LiveOutGiftComponent playGif file \u6267\u884c");
        try {
            // The previous drawable is recycled before being replaced, which frees its native
            // frame memory.
            if (mGifDrawable != null && !mGifDrawable.isRecycled()) {
                mGifDrawable.recycle();
            }
            mGifDrawable = new GifDrawable(in);
            // A non-zero error code means the GIF could not be decoded; the file is deleted and
            // what 1 moves on to the next gift.
            if (mGifDrawable.getError().getErrorCode() != 0) {
                in.delete();
                if (myHandler!= null){
                    myHandler.sendEmptyMessage(1);
                }
            } else {
                if (mMediaController == null) {
                    mMediaController = new MediaController(mContext);
                    mMediaController.setVisibility(View.GONE);  //隐藏控制面板
                }
                // Playing only once keeps the display time in line with the delay scheduled below.
                mGifDrawable.setLoopCount(1);
                // Posted to the view so the drawable is set on the UI thread, whatever thread the
                // download callback runs on.
                mGifImageView.post(new Runnable() {
                    @Override
                    public void run() {
                        mGifImageView.setImageDrawable(mGifDrawable);
                    }
                });
                // GifDrawable acts as the media player for the hidden controller, which is
                // anchored to the GIF view.
                mMediaController.setMediaPlayer(mGifDrawable);
                mMediaController.setAnchorView(mGifImageView);
                if (myHandler!= null){
                    // Example: a 2500 ms GIF gets message 3 after 3500 ms, which clears the view
                    // and polls the queue.
                    myHandler.sendEmptyMessageDelayed(3, mGifDrawable.getDuration() + 1000);
                }
            }
        } catch (Exception e) {
            if (myHandler!= null){
                myHandler.sendEmptyMessage(1);
            }
            e.printStackTrace();
        }
    }

    //播放礼物
    private void playGift(final ApiGiftSender apiGiftSender) {
        Log.i(TAG, "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014LiveOutGiftComponent playGift apiGiftSender \u6267\u884c");
        // A null gift or empty URL is skipped by sending what 1, so the next queued gift is tried.
        if(apiGiftSender == null || TextUtils.isEmpty(apiGiftSender.giftswf)){
            if (myHandler!= null){
                myHandler.sendEmptyMessage(1);
            }
            return;
        }
        this.apiGiftSender = apiGiftSender;

        // Only URLs ending in .svga or .gif are played; any other suffix, such as .webp, is
        // skipped the same way.
        if (!apiGiftSender.giftswf.endsWith(".svga") && !apiGiftSender.giftswf.endsWith(".gif")) {
            if (myHandler!= null){
                myHandler.sendEmptyMessage(1);
            }
            return;
        }
        // The MD5 of the URL is the local file name, so the same URL always maps to the same file.
        String fileName = StringUtil.md5(apiGiftSender.giftswf);  //由礼物地址生成文件名称
        try {
            FileDownloader.downloadGif(fileName, apiGiftSender.giftswf, new DownloadCallback<File>() {
                @Override
                public void onResult(File entity) {
                    if (entity != null) {
                        if (apiGiftSender.giftswf.endsWith(".gif")) {
                            playGif(entity);
                        } else {
                            SVGAVideoEntity svgaVideoEntity = null;
                            // Reuse needs both a matching giftId and a non-null entity. Example:
                            // gift 12 sent twice in a row is decoded once and played twice.
                            if (m_SVGAId == apiGiftSender.giftId && mSVGAEntity != null) {
                                svgaVideoEntity = mSVGAEntity;
                            }

                            if (svgaVideoEntity != null) {
                                playSVGA(svgaVideoEntity);  //复用已解析的实体
                            } else {
                                decodeSvga(entity);    //解析后播放
                            }
                        }
                    } else {
                        // A null file means the download failed; what 1 advances the queue.
                        if (myHandler!= null){
                            myHandler.sendEmptyMessage(1);
                        }
                    }
                }

            });

        } catch (Exception e) {
            if (myHandler!= null){
                myHandler.sendEmptyMessage(1);
            }
            e.printStackTrace();
        }
    }
    /**
     * 播放svga
     *
     * @param svgaVideoEntity 解析后的svga实体
     */
    private void playSVGA(SVGAVideoEntity svgaVideoEntity) {
        Log.i(TAG, "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014LiveOutGiftComponent playSVGA svgaVideoEntity \u6267\u884c");
        try {
            // The view is null after clear, so gifts that arrive after teardown end here.
            if (mSVGAImageView == null || svgaVideoEntity == null) {
                if (myHandler!= null){
                    myHandler.sendEmptyMessage(1);
                }
                return;
            }

            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
            mSVGAImageView.setImageDrawable(drawable);
            mSVGAImageView.startAnimation();  //开始
            // Only onFinished matters: it schedules what 2 one second later, which clears the view
            // and polls the queue.
            mSVGAImageView.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    if (myHandler!= null){
                        myHandler.sendEmptyMessageDelayed(2,1000);
                    }
                }

                @Override
                public void onStep(int i, double v) {

                }

                @Override
                public void onRepeat() {

                }
            });

        } catch (Exception e) {
            if (myHandler!= null){
                myHandler.sendEmptyMessage(1);
            }
            e.printStackTrace();
        }
    }

    /**
     * Gifts with a sendGiftType other than 9, 7 or 8, or that fail their type's check, are dropped
     * without being queued.
     */
    private void playLiveOutGift(ApiGiftSender himc) {
        Log.i(TAG, "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014LiveOutGiftComponent playLiveOutGift apiGiftSender \u6267\u884c");
        if (himc.sendGiftType == 9) {
            // Type 9 plays only when the sender is the logged-in user.
            if (himc.userId == HttpManager.getUid()) {
                // The first gift plays at once and sets the flag; later ones wait in the queue,
                // which the handler drains.
                if (!isDownOrShowGift) {
                    isDownOrShowGift = true;
                    playGift(himc);
                } else {
                    mQueue.offer(himc);
                }
            }
        } else if (himc.sendGiftType == 7) {
            // Because && binds tighter than ||, this matches when the sender is the current user
            // and the anchor is mRoomId, or when the sender is mRoomId and the anchor is the
            // current user.
            if (himc.userId == HttpManager.getUid() && himc.anchorId == mRoomId || himc.userId == mRoomId && himc.anchorId == HttpManager.getUid()) {
                if (!isDownOrShowGift) {
                    isDownOrShowGift = true;
                    playGift(himc);
                } else {
                    mQueue.offer(himc);
                }
            }
        } else if (himc.sendGiftType == 8) {
            // Type 8 plays when the gift's roomId equals mRoomId.
            if (himc.roomId == mRoomId) {
                if (!isDownOrShowGift) {
                    isDownOrShowGift = true;
                    playGift(himc);
                } else {
                    mQueue.offer(himc);
                }
            }
        }
    }

    //礼物各消息的接收
    public void initSocket(String roomId ){
        // The receiver is keyed by this string roomId, which is separate from mRoomId. Four of the
        // callbacks route into playLiveOutGift, while simple room messages and other messages are
        // ignored.
        IMUtil.addReceiver(roomId, new IMRcvLiveOutGiftSend() {
            @Override
            public void onGiveGift(ApiGiftSender message) {
                playLiveOutGift(message);
            }
            @Override
            public void onGroupGiveGift(ApiGiftSender message) {
                playLiveOutGift(message);
            }
            @Override
            public void onSimpleGiftMsgRoom(ApiSimpleMsgRoom message) {

            }
            @Override
            public void onOtherMsg(Object message) {

            }
            @Override
            public void onGiftMsgAll(ApiGiftSender message) {
                playLiveOutGift(message);
            }
            @Override
            public void onGiveGiftUser(ApiGiftSender himc) {
                Log.i(TAG, "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014LiveOutGiftComponent initSocket onGiveGiftUser="
                        +JSON.toJSONString(himc));
                playLiveOutGift(himc);
            }
        });
    }

    /**
     * Releases players and views. Once the views are null, later play attempts fail their null
     * checks.
     */
    public void clear() {
        if (mMediaController != null) {
            mMediaController.hide();
            mMediaController.setAnchorView(null);
            mMediaController = null;
        }
        if (mGifImageView != null) {
            mGifImageView.setImageDrawable(null);
            mGifImageView = null;
        }

        if (mGifDrawable != null && !mGifDrawable.isRecycled()) {
            mGifDrawable.stop();
            mGifDrawable.recycle();
            mGifDrawable = null;
        }

        if (mSVGAImageView != null)  {
            // Passing true stops the animation and also clears what the view shows.
            mSVGAImageView.stopAnimation(true);
            mSVGAImageView = null;
        }
        mSVGAEntity = null;
        if (mQueue != null) {
            // Emptying the queue keeps gifts received before teardown from being played later.
            mQueue.clear();
        }
        if (mSVGAParser != null) {
            mSVGAParser = null;
        }

        // With the handler null, the null checks throughout skip every further send.
        if (myHandler!= null){
            myHandler =null;
        }
    }
}
