/*
 * Receives gift messages from an IM channel named after the group plus "_liveGift", keeps only
 * those for the current room, re-broadcasts them on MessageBus, and plays their animations one at
 * a time. isDownOrShowGift marks that a gift is being downloaded or shown, so gifts that arrive
 * meanwhile wait in mQueue. playGift downloads the file under an MD5-derived name, then plays it
 * as a GIF or an SVGA, reusing the last decoded SVGA when the gift id repeats. Each failure posts
 * message 1; an SVGA finish posts 2 and a GIF end posts 3. GiftHandler clears the matching view
 * and starts the next queued gift. clear() releases the views and drops the handler.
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
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.evvovia.base.base.BaseComponent2;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.buscommon.modeldo.ApiSimpleMsgRoom;
import com.evvovia.buscommon.modelvo.ApiGiftSender;
import com.evvovia.busnobility.socketmsg.IMRcvLiveGiftSend;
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

public class LiveGiftComponent extends BaseComponent2 {
    private static final String TAG = "LiveGiftComponent";

    /**
     * Gifts received while another is in progress. GiftHandler takes one per message; clear()
     * empties it.
     */
    private ConcurrentLinkedQueue<ApiGiftSender> mQueue = new ConcurrentLinkedQueue<>();
    private GiftHandler myHandler;
    private MediaController mMediaController;
    private GifImageView mGifImageView;
    private SVGAImageView mSVGAImageView;
    /**
     * Set before a gift starts playing and reset only by GiftHandler once the queue is empty, so
     * it stays true across the whole download, decode and play.
     */
    private boolean isDownOrShowGift = false;
    private GifDrawable mGifDrawable;
    /**
     * Holds the last decoded SVGA together with m_SVGAId, the gift id it was decoded for. When the
     * same gift arrives again, playGift plays it without parsing the file again.
     */
    private SVGAVideoEntity mSVGAEntity;
    private SVGAParser mSVGAParser;
    /**
     * The gift most recently passed to playGift; decodeSvga's completion reads its giftId to tag
     * the cached entity.
     */
    private ApiGiftSender apiGiftSender;
    private long m_SVGAId;


    public LiveGiftComponent(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_gif_play;
    }

    /**
     * The socket receiver is registered only when mGroupName is non-empty; otherwise no gifts
     * reach this component. The EVENT_LIVE_CLEAR listener runs clear().
     */
    @Override
    protected void init() {
        if (!TextUtils.isEmpty(mGroupName)) {
            initSocket(mGroupName + "_liveGift");
        }
        addToParent();
        mSVGAImageView = (SVGAImageView) findViewById(R.id.gift_svga);
        mGifImageView = (GifImageView) findViewById(R.id.gift_gif);
        myHandler = new GiftHandler(this);
        MessageBus.getInstance().addListener(AppConstants.EVENT_LIVE_CLEAR, new DataCallback() {
            @Override
            public void onData(Object object) {
                clear();
            }
        });
    }

    private void initSocket(String channel) {
        IMUtil.addReceiver(channel, new IMRcvLiveGiftSend() {
            @Override
            public void onGiveGift(ApiGiftSender apiGiftSender) {
                // Gifts for any room other than AppConstants.currentRoomId are dropped before they
                // are re-broadcast or queued.
                if (apiGiftSender.roomId != AppConstants.currentRoomId) {
                    return;
                }
                MessageBus.getInstance().dispatch(AppConstants.EVENT_GIFT_SEND, apiGiftSender);
                // The flag is set before playGift starts the download, so gifts that arrive during
                // the download are queued and do not start a second animation.
                if (!isDownOrShowGift) {
                    isDownOrShowGift = true;
                    playGift(apiGiftSender);
                } else {
                    mQueue.offer(apiGiftSender);
                }
            }

            @Override
            public void onGiveGiftUser(ApiGiftSender apiGiftSender) {
            }

            @Override
            public void onSimpleGiftMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom) {
                Log.i(TAG,"————————————————LiveGiftComponent onSimpleGiftMsgRoom apiSimpleMsgRoom="+ JSON.toJSONString(apiSimpleMsgRoom));
                MessageBus.getInstance().dispatch(AppConstants.EVENT_SIMPLE_GIFT_MSG, apiSimpleMsgRoom);
            }

            @Override
            public void onGroupGiveGift(ApiGiftSender apiGiftSender) {

            }

            @Override
            public void onGiftMsgAll(ApiGiftSender apiGiftSender) {
                // Handled the same way as onGiveGift: room filter, broadcast, then play or queue.
                if (apiGiftSender.roomId != AppConstants.currentRoomId) {
                    return;
                }
                MessageBus.getInstance().dispatch(AppConstants.EVENT_GIFT_SEND, apiGiftSender);
                if (!isDownOrShowGift) {
                    isDownOrShowGift = true;
                    playGift(apiGiftSender);
                } else {
                    mQueue.offer(apiGiftSender);
                }
            }

            @Override
            public void onOtherMsg(Object o) {
            }
        });
    }

    /**
     * A gift with no URL, or with a URL ending in neither ".svga" nor ".gif" (for example
     * "a.mp4"), is skipped by posting message 1, so the queue still advances. The parameter, not
     * the field, decides GIF versus SVGA inside the download callback.
     */
    private void playGift(final ApiGiftSender apiGiftSender) {
        if (apiGiftSender == null || TextUtils.isEmpty(apiGiftSender.giftswf)) {
            if (myHandler != null) myHandler.sendEmptyMessage(1);
            return;
        }
        this.apiGiftSender = apiGiftSender;
        if (!(apiGiftSender.giftswf.endsWith(".svga") || apiGiftSender.giftswf.endsWith(".gif"))) {
            if (myHandler != null) myHandler.sendEmptyMessage(1);
            return;
        }
        // The file name is the MD5 of the URL, so two gifts with the same URL pass the same name
        // to the downloader.
        String fileName = StringUtil.md5(apiGiftSender.giftswf);
        try {
            FileDownloader.downloadGif(fileName, apiGiftSender.giftswf, new DownloadCallback<File>() {
                @Override
                public void onResult(File file) {
                    if (file != null) {
                        if (apiGiftSender.giftswf.endsWith(".gif")) {
                            playGif(file);
                        } else {
                            //这里需要判断是不是同一个礼物,如果是,直接播动画
                            SVGAVideoEntity t = null;
                            // The cache is used only if the giftId matches the last decoded one
                            // and an entity exists. For example, two gifts with id 7 in a row: the
                            // second plays the stored entity, while a gift with id 8 is decoded
                            // from its file.
                            if (m_SVGAId == apiGiftSender.giftId && mSVGAEntity != null) {
                                t = mSVGAEntity;
                            }
                            if (t != null) {
                                playSVGA(t);
                            } else {
                                decodeSvga(file);
                            }
                        }
                    } else {
                        if (myHandler != null) {
                            myHandler.sendEmptyMessage(1);
                        }
                    }
                }
            });
        } catch (Exception e) {
            if (myHandler != null) {
                myHandler.sendEmptyMessage(1);
            }
            e.printStackTrace();
        }
    }

    /**
     * 解析svga文件
     */
    private void decodeSvga(final File file) {

        try {
            BufferedInputStream b = new BufferedInputStream(new FileInputStream(file));
            if (mSVGAParser == null) {
                mSVGAParser = new SVGAParser(mContext);
            }
            // Dropping the entity first means the reuse check in playGift cannot match until this
            // decode completes; after a failed decode it stays null.
            mSVGAEntity = null;
            mSVGAParser.decodeFromInputStream(b, file.getAbsolutePath(), new SVGAParser.ParseCompletion() {


                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Uses the field, which is the gift set by the latest playGift call, to tag
                    // the new cache entry.
                    m_SVGAId = apiGiftSender.giftId;
                    mSVGAEntity = videoItem;
                    playSVGA(videoItem);
                }

                @Override
                public void onError() {
                    // A file that fails to parse is deleted, then message 1 skips to the next
                    // gift.
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                    if (myHandler != null) {
                        myHandler.sendEmptyMessage(1);
                    }
                }
            }, true);
        } catch (Exception e) {
            if (myHandler != null) {
                myHandler.sendEmptyMessage(1);
            }
            e.printStackTrace();
        }


    }

    /**
     * 展示svga效果
     */
    private void playSVGA(SVGAVideoEntity entity) {
        try {
            // A null view (after clear()) or a null entity skips this gift through message 1.
            if (mSVGAImageView != null && entity != null) {
                SVGADrawable drawable = new SVGADrawable(entity);
                mSVGAImageView.setImageDrawable(drawable);
                // After the onFinished() callback, message 2 is posted 1000 ms later. It clears the
                // SVGA view and advances the queue.
                mSVGAImageView.startAnimation();
                //设置播放回调
                mSVGAImageView.setCallback(new SVGACallback() {
                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }

                    @Override
                    public void onFinished() {
                        if (myHandler != null) {
                            myHandler.sendEmptyMessageDelayed(2, 1000);
                        }
                    }
                });
            } else {
                if (myHandler != null) {
                    myHandler.sendEmptyMessage(1);

                }
            }
        } catch (Exception e) {
            if (myHandler != null) {
                myHandler.sendEmptyMessage(1);
            }
            e.printStackTrace();
        }
    }

    /**
     * 播放gif
     */
    private void playGif(File file) {
        try {
            mGifDrawable = new GifDrawable(file);
            // A nonzero error code from the GIF decoder means the file could not be read; it is
            // deleted and the gift is skipped.
            if (mGifDrawable.getError().getErrorCode() != 0) {
                // 文件损坏，触发下一个动画解析动作
                file.delete();
                if (myHandler != null) {
                    myHandler.sendEmptyMessage(1);
                }

            } else {
                // The controller is created once, hidden, and reused for every GIF, with the
                // current drawable as its player.
                if (mMediaController == null) {
                    mMediaController = new MediaController(mContext);
                    mMediaController.setVisibility(View.GONE);
                }
                // Plays once. Message 3 is timed at the GIF duration plus 1000 ms; for example, a
                // 2500 ms GIF is cleared at 3500 ms and then the next gift starts.
                mGifDrawable.setLoopCount(1);
                mGifImageView.setImageDrawable(mGifDrawable);
                mMediaController.setMediaPlayer((GifDrawable) mGifImageView.getDrawable());
                mMediaController.setAnchorView(mGifImageView);
                if (myHandler != null) {
                    myHandler.sendEmptyMessageDelayed(3, mGifDrawable.getDuration() + 1000);
                }
            }
        } catch (Exception e) {
            if (myHandler != null) {
                myHandler.sendEmptyMessage(1);
            }
            e.printStackTrace();
        }
    }

    /**
     * Drives the queue on the thread where init() created it. Message 1 only advances, message 2
     * first clears the SVGA view, and message 3 first clears the GIF view. The owner is held
     * through a WeakReference, so a collected component makes every message a no-op.
     */
    static class GiftHandler extends Handler {

        WeakReference<LiveGiftComponent> ownerRef;

        GiftHandler(LiveGiftComponent component) {
            ownerRef = new WeakReference<LiveGiftComponent>(component);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveGiftComponent component = ownerRef.get();
            if (component != null) {
                if (msg.what == 3) {
                    if (component.mGifImageView != null) {
                        component.mGifImageView.setImageDrawable(null);
                    }
                }

                if (msg.what == 2) {
                    if (component.mSVGAImageView != null) {
                        component.mSVGAImageView.setImageDrawable(null);
                        component.mSVGAImageView.clearAnimation();
                    }
                }

                // Each message starts at most one queued gift. An empty queue resets the flag, so
                // the next incoming gift plays at once instead of being queued.
                ApiGiftSender mGiftBeanTemp = component.mQueue.poll();
                if (mGiftBeanTemp != null) {
                    component.playGift(mGiftBeanTemp);
                } else {
                    component.isDownOrShowGift = false;
                }
            }
        }
    }

    /**
     * Once myHandler is null, callbacks that check it post nothing, so playback stops advancing.
     * Messages already posted still run, and they null-check the views cleared here.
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

        if (mSVGAImageView != null) {
            mSVGAImageView.stopAnimation(true);
            mSVGAImageView = null;
        }
        mSVGAEntity = null;
        if (mQueue != null) {
            mQueue.clear();
        }
        if (mSVGAParser != null) {
            mSVGAParser = null;
        }

        if (myHandler != null) {
            myHandler = null;
        }
    }


}
