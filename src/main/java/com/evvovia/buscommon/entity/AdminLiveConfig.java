/*
 * Holds the back-end live configuration as public fields and lets it travel between Android
 * components as a Parcelable. Most fields are int switches; there are also a few Strings, two
 * doubles and one long id. writeToParcel writes the fields one by one, and the Parcel constructor
 * reads them back in the same sequence, so the two lists must stay in lockstep. CREATOR is how
 * Android reaches that constructor. cloneObj copies the same fields from one existing instance
 * into another, so anyone already holding the target sees the new values without swapping
 * references.
 */
package com.evvovia.buscommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 后台直播配置本地对象
 */
public class AdminLiveConfig implements Parcelable {
    //私聊是否显示地址0显示 1隐藏
    public int maleAnchorShowAddress;
    //客服直播间显示开关（0:隐藏;1：显示）
    public int showOnlineService;
    //聊天服务器
    public String chatServer;
    public int logOffSwitch;
    //女主播看见城市0看见，1看不见
    public int femaleAnchorLookCity;
    //是否启动幸运礼物
    public int isEnableLuckyGift;
    //短视频是否试用
    public int shortVideoTrial;
    public int privateShowRedPack;
    public int isNobleChat;
    //提现规定
    public String withdrawalRule;
    //编号
    public long id;
    //语音视频不存在是否允许开始认证0:否 1:是
    public int voiceStartCertification;
    //VIP一个月
    public double VIPStatesFee;
    //任务中心显示开关（0:隐藏;1：显示）
    public int showTaskCenter;
    //允许注销的间隔天数
    public int logOffDay;
    /**
     * One of the String fields. Like the other Strings it may be null, and writeString and
     * readString carry a null through unchanged.
     */
    public String userCancel;
    //短视频试用次数
    public int shortVideoTrialTime;
    //财富和魅力值显示开关（0:隐藏;1：显示）
    public int showWealthAndCharm;
    //群聊发红包显示开关（0:隐藏;1：显示）
    public int groupShowRedPack;
    //视频是否可以评论（0不可以评论,1可以评论)
    public int videoCommentSwitch;
    //被踢直播间时间
    public int kickTime;
    //身份认证是否限制认证(0:否 1:是)
    public int authIslimit;
    //跳转模式
    public int jumpMode;
    public int miclimit;
    //短视频是否收费
    public int isShortVideoFee;
    public int anchorTalkFree;
    //弹幕收费
    public int barrageFee;
    //弹幕限制
    public int barrageLimit;
    //女用户是否可以看到地址（0:可以 1:不可以）
    public int femaleUserShowAddress;
    public int anchorToAnchor;
    //是否可以显示VIP图标
    public int isVipSee;
    //客服连接
    public String onlineServiceUrl;
    public int anchorTalkAnchor;
    //身份认证是否限制性别(0:否 1:是(只能女主播私聊))
    public int authIsSex;
    public int privateCoin;
    //模拟消息总数
    public int analogMessageCount;
    //短视频认证 0不需要，1需要
    public int authShortVideo;
    //竞拍等级限制
    public int levelLimit;
    //动态审核（0.不需要审核，1.审核）
    public int dynamicAuditSwitch;
    public int isAuthShortVideo;
    //是否强制绑定手机号登录(0:否 1:是)
    public int isBindPhone;
    public int logOffInheritSupper;
    //邀请有奖开关（0:隐藏;1：显示）
    public int showInviteToMakeMoney;
    //是否免费体验
    public int freeMessage;
    //用户主播是否可以用户私聊
    public int userTalkUser;
    /**
     * A double like VIPStatesFee, so it goes through writeDouble and readDouble. Handling it as an
     * int in either method would shift every later field.
     */
    public double luckyGiftPerc;
    public int anchorTalkUser;
    public int showAddressEnd;
    //用户是否能够用户私聊
    public int userToUser;
    public int showCommonService;
    public int femaleTalkFemale;
    public int femaleTalkFree;
    //功能开关（0 正常，1 关闭）
    public int isFunctionTurnOn;
    //私聊说明
    public String privateChatDeductionTips;
    //男用户是否可以看见主播的地址
    public int maleUserShowAddress;
    //女主播能看是否见玩家地址
    public int femaleAnchorShowAddress;
    public String xieyiRule;
    public int shuttime;
    //模拟消息
    public int analogMessage;
    //模拟聊天消息时间间隔
    public int analogMessageInterval;
    public int showAddressStart;
    //竞拍收费
    public int bidFee;
    //男用户可以私聊男用户(0:可以 1:不可以)
    public int manTalkMan;
    //0表示补充上一个非0为补充这一个
    public int adFlag;
    //广告渠道号
    public String adMarketCode;

    /**
     * Leaves every int at 0, both doubles at 0.0, id at 0 and every String null. Such an instance
     * can be filled field by field or used as the target of cloneObj.
     */
    public AdminLiveConfig() {
    }


    /**
     * Copies each field by plain assignment from srcObj into targetObj, overwriting whatever the
     * target held. String fields end up referring to the same String instances in both objects. A
     * null for either argument throws NullPointerException on the first assignment. A field added
     * to the class must be added here too, or the target keeps its old value for it.
     */
    public static void cloneObj(AdminLiveConfig srcObj, AdminLiveConfig targetObj) {
        targetObj.maleAnchorShowAddress = srcObj.maleAnchorShowAddress;
        targetObj.showOnlineService = srcObj.showOnlineService;
        targetObj.chatServer = srcObj.chatServer;
        targetObj.logOffSwitch = srcObj.logOffSwitch;
        targetObj.femaleAnchorLookCity = srcObj.femaleAnchorLookCity;
        targetObj.isEnableLuckyGift = srcObj.isEnableLuckyGift;
        targetObj.shortVideoTrial = srcObj.shortVideoTrial;
        targetObj.privateShowRedPack = srcObj.privateShowRedPack;
        targetObj.isNobleChat = srcObj.isNobleChat;
        targetObj.withdrawalRule = srcObj.withdrawalRule;
        targetObj.id = srcObj.id;
        targetObj.voiceStartCertification = srcObj.voiceStartCertification;
        targetObj.VIPStatesFee = srcObj.VIPStatesFee;
        targetObj.showTaskCenter = srcObj.showTaskCenter;
        targetObj.logOffDay = srcObj.logOffDay;
        targetObj.userCancel = srcObj.userCancel;
        targetObj.shortVideoTrialTime = srcObj.shortVideoTrialTime;
        targetObj.showWealthAndCharm = srcObj.showWealthAndCharm;
        targetObj.groupShowRedPack = srcObj.groupShowRedPack;
        targetObj.videoCommentSwitch = srcObj.videoCommentSwitch;
        targetObj.kickTime = srcObj.kickTime;
        targetObj.authIslimit = srcObj.authIslimit;
        targetObj.jumpMode = srcObj.jumpMode;
        targetObj.miclimit = srcObj.miclimit;
        targetObj.isShortVideoFee = srcObj.isShortVideoFee;
        targetObj.anchorTalkFree = srcObj.anchorTalkFree;
        targetObj.barrageFee = srcObj.barrageFee;
        targetObj.barrageLimit = srcObj.barrageLimit;
        targetObj.femaleUserShowAddress = srcObj.femaleUserShowAddress;
        targetObj.anchorToAnchor = srcObj.anchorToAnchor;
        targetObj.isVipSee = srcObj.isVipSee;
        targetObj.onlineServiceUrl = srcObj.onlineServiceUrl;
        targetObj.anchorTalkAnchor = srcObj.anchorTalkAnchor;
        targetObj.authIsSex = srcObj.authIsSex;
        targetObj.privateCoin = srcObj.privateCoin;
        targetObj.analogMessageCount = srcObj.analogMessageCount;
        targetObj.authShortVideo = srcObj.authShortVideo;
        targetObj.levelLimit = srcObj.levelLimit;
        targetObj.dynamicAuditSwitch = srcObj.dynamicAuditSwitch;
        targetObj.isAuthShortVideo = srcObj.isAuthShortVideo;
        targetObj.isBindPhone = srcObj.isBindPhone;
        targetObj.logOffInheritSupper = srcObj.logOffInheritSupper;
        targetObj.showInviteToMakeMoney = srcObj.showInviteToMakeMoney;
        targetObj.freeMessage = srcObj.freeMessage;
        targetObj.userTalkUser = srcObj.userTalkUser;
        targetObj.luckyGiftPerc = srcObj.luckyGiftPerc;
        targetObj.anchorTalkUser = srcObj.anchorTalkUser;
        targetObj.showAddressEnd = srcObj.showAddressEnd;
        targetObj.userToUser = srcObj.userToUser;
        targetObj.showCommonService = srcObj.showCommonService;
        targetObj.femaleTalkFemale = srcObj.femaleTalkFemale;
        targetObj.femaleTalkFree = srcObj.femaleTalkFree;
        targetObj.isFunctionTurnOn = srcObj.isFunctionTurnOn;
        targetObj.privateChatDeductionTips = srcObj.privateChatDeductionTips;
        targetObj.maleUserShowAddress = srcObj.maleUserShowAddress;
        targetObj.femaleAnchorShowAddress = srcObj.femaleAnchorShowAddress;
        targetObj.xieyiRule = srcObj.xieyiRule;
        targetObj.shuttime = srcObj.shuttime;
        targetObj.analogMessage = srcObj.analogMessage;
        targetObj.analogMessageInterval = srcObj.analogMessageInterval;
        targetObj.showAddressStart = srcObj.showAddressStart;
        targetObj.bidFee = srcObj.bidFee;
        targetObj.manTalkMan = srcObj.manTalkMan;
        targetObj.adFlag = srcObj.adFlag;
        // adMarketCode is the last assignment, matching its last position in writeToParcel and in
        // the Parcel constructor. This lets the three field lists be compared line by line when a
        // field is added.
        targetObj.adMarketCode = srcObj.adMarketCode;

    }

    /**
     * Returning 0 declares that nothing written by writeToParcel is a file descriptor. Only ints,
     * one long, doubles and Strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is ignored. Values are appended in a fixed order, and the
     * AdminLiveConfig(Parcel) constructor repeats that order read for read, because a Parcel
     * stores no field names. For example, if withdrawalRule were written before isNobleChat but
     * still read after it, isNobleChat would be read from the string's bytes and every later field
     * would be shifted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.maleAnchorShowAddress);
        parcel.writeInt(this.showOnlineService);
        // chatServer is the first String in the sequence. writeString accepts null, so an unset
        // value comes back as null after the round trip.
        parcel.writeString(this.chatServer);
        parcel.writeInt(this.logOffSwitch);
        parcel.writeInt(this.femaleAnchorLookCity);
        parcel.writeInt(this.isEnableLuckyGift);
        parcel.writeInt(this.shortVideoTrial);
        parcel.writeInt(this.privateShowRedPack);
        parcel.writeInt(this.isNobleChat);
        parcel.writeString(this.withdrawalRule);
        // id is the only long, so it must be read with readLong. A readInt at this point would
        // consume only half of it and misalign everything after it.
        parcel.writeLong(this.id);
        parcel.writeInt(this.voiceStartCertification);
        // VIPStatesFee is written as an 8-byte double, matching readDouble in the constructor.
        parcel.writeDouble(this.VIPStatesFee);
        parcel.writeInt(this.showTaskCenter);
        parcel.writeInt(this.logOffDay);
        parcel.writeString(this.userCancel);
        parcel.writeInt(this.shortVideoTrialTime);
        parcel.writeInt(this.showWealthAndCharm);
        parcel.writeInt(this.groupShowRedPack);
        parcel.writeInt(this.videoCommentSwitch);
        parcel.writeInt(this.kickTime);
        parcel.writeInt(this.authIslimit);
        parcel.writeInt(this.jumpMode);
        parcel.writeInt(this.miclimit);
        parcel.writeInt(this.isShortVideoFee);
        parcel.writeInt(this.anchorTalkFree);
        parcel.writeInt(this.barrageFee);
        parcel.writeInt(this.barrageLimit);
        parcel.writeInt(this.femaleUserShowAddress);
        parcel.writeInt(this.anchorToAnchor);
        parcel.writeInt(this.isVipSee);
        parcel.writeString(this.onlineServiceUrl);
        parcel.writeInt(this.anchorTalkAnchor);
        parcel.writeInt(this.authIsSex);
        parcel.writeInt(this.privateCoin);
        parcel.writeInt(this.analogMessageCount);
        parcel.writeInt(this.authShortVideo);
        parcel.writeInt(this.levelLimit);
        parcel.writeInt(this.dynamicAuditSwitch);
        parcel.writeInt(this.isAuthShortVideo);
        parcel.writeInt(this.isBindPhone);
        parcel.writeInt(this.logOffInheritSupper);
        parcel.writeInt(this.showInviteToMakeMoney);
        parcel.writeInt(this.freeMessage);
        parcel.writeInt(this.userTalkUser);
        parcel.writeDouble(this.luckyGiftPerc);
        parcel.writeInt(this.anchorTalkUser);
        parcel.writeInt(this.showAddressEnd);
        parcel.writeInt(this.userToUser);
        parcel.writeInt(this.showCommonService);
        parcel.writeInt(this.femaleTalkFemale);
        parcel.writeInt(this.femaleTalkFree);
        parcel.writeInt(this.isFunctionTurnOn);
        parcel.writeString(this.privateChatDeductionTips);
        parcel.writeInt(this.maleUserShowAddress);
        parcel.writeInt(this.femaleAnchorShowAddress);
        parcel.writeString(this.xieyiRule);
        parcel.writeInt(this.shuttime);
        parcel.writeInt(this.analogMessage);
        parcel.writeInt(this.analogMessageInterval);
        parcel.writeInt(this.showAddressStart);
        parcel.writeInt(this.bidFee);
        parcel.writeInt(this.manTalkMan);
        parcel.writeInt(this.adFlag);
        parcel.writeString(this.adMarketCode);
    }

    /**
     * Rebuilds an instance by reading values in exactly the sequence writeToParcel wrote them.
     * Nothing in the Parcel names or counts the fields, so any mismatch with writeToParcel's order
     * puts values into the wrong fields instead of failing.
     */
    public AdminLiveConfig(Parcel in) {
        this.maleAnchorShowAddress = in.readInt();
        this.showOnlineService = in.readInt();
        this.chatServer = in.readString();
        this.logOffSwitch = in.readInt();
        this.femaleAnchorLookCity = in.readInt();
        this.isEnableLuckyGift = in.readInt();
        this.shortVideoTrial = in.readInt();
        this.privateShowRedPack = in.readInt();
        this.isNobleChat = in.readInt();
        this.withdrawalRule = in.readString();
        this.id = in.readLong();
        this.voiceStartCertification = in.readInt();
        this.VIPStatesFee = in.readDouble();
        this.showTaskCenter = in.readInt();
        this.logOffDay = in.readInt();
        this.userCancel = in.readString();
        this.shortVideoTrialTime = in.readInt();
        this.showWealthAndCharm = in.readInt();
        this.groupShowRedPack = in.readInt();
        this.videoCommentSwitch = in.readInt();
        this.kickTime = in.readInt();
        this.authIslimit = in.readInt();
        this.jumpMode = in.readInt();
        this.miclimit = in.readInt();
        this.isShortVideoFee = in.readInt();
        this.anchorTalkFree = in.readInt();
        this.barrageFee = in.readInt();
        this.barrageLimit = in.readInt();
        this.femaleUserShowAddress = in.readInt();
        this.anchorToAnchor = in.readInt();
        this.isVipSee = in.readInt();
        this.onlineServiceUrl = in.readString();
        this.anchorTalkAnchor = in.readInt();
        this.authIsSex = in.readInt();
        this.privateCoin = in.readInt();
        this.analogMessageCount = in.readInt();
        this.authShortVideo = in.readInt();
        this.levelLimit = in.readInt();
        this.dynamicAuditSwitch = in.readInt();
        this.isAuthShortVideo = in.readInt();
        this.isBindPhone = in.readInt();
        this.logOffInheritSupper = in.readInt();
        this.showInviteToMakeMoney = in.readInt();
        this.freeMessage = in.readInt();
        this.userTalkUser = in.readInt();
        // luckyGiftPerc is the second double. It sits between userTalkUser and anchorTalkUser here
        // exactly as it does in writeToParcel.
        this.luckyGiftPerc = in.readDouble();
        this.anchorTalkUser = in.readInt();
        this.showAddressEnd = in.readInt();
        this.userToUser = in.readInt();
        this.showCommonService = in.readInt();
        this.femaleTalkFemale = in.readInt();
        this.femaleTalkFree = in.readInt();
        this.isFunctionTurnOn = in.readInt();
        this.privateChatDeductionTips = in.readString();
        this.maleUserShowAddress = in.readInt();
        this.femaleAnchorShowAddress = in.readInt();
        this.xieyiRule = in.readString();
        this.shuttime = in.readInt();
        this.analogMessage = in.readInt();
        this.analogMessageInterval = in.readInt();
        this.showAddressStart = in.readInt();
        this.bidFee = in.readInt();
        this.manTalkMan = in.readInt();
        this.adFlag = in.readInt();
        // adMarketCode is the last value written, so it is the last read. New fields appended at
        // the end of both methods leave the earlier positions unchanged.
        this.adMarketCode = in.readString();
    }

    /**
     * Android needs this public static CREATOR field to unmarshal a Parcelable. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested length
     * whose slots are all null.
     */
    public static final Creator<AdminLiveConfig> CREATOR = new Creator<AdminLiveConfig>() {
        @Override
        public AdminLiveConfig createFromParcel(Parcel parcel) {
            return new AdminLiveConfig(parcel);
        }

        @Override
        public AdminLiveConfig[] newArray(int i) {
            return new AdminLiveConfig[i];
        }
    };
}
