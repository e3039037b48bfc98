/*
 * Collects the user attributes used during anchor authentication, and lets them be deep-copied or
 * passed through an Android Parcel. cloneObj copies strings and numbers directly. It rebuilds each
 * list by creating new elements and delegating to each element type's own cloneObj. writeToParcel
 * and the Parcel constructor form a matched pair that handles the fields in one shared sequence,
 * which differs from the declaration order, so a new field must be added at the same position in
 * both.
 */
package com.evvovia.buspersonalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvovia.buscommon.model.TabTypeDto;
import com.evvovia.buscommon.modeldo.PayCallOneVsOneDO;
import com.evvovia.buscommon.modeldo.StarPriceDO;
import com.evvovia.libuser.model.AppLiveChannel;

import java.util.ArrayList;
import java.util.List;

//认证的时候需要用到的用户属性
public class AnchorAuthVO implements Parcelable{
    /*生日*/
    public String birthday;
    //兴趣爱好列表
    public List<UserInterestTabVO> myInterestList;
    //个性签名
    public String signature;
    //微信价格
    public double wechatPrice;
    //用户认证展示列表
    public List<AnchorAuthDO> auchorAuthShowList;
    //一对二标签ID
    public long oooTwoClassifyId;
    //身份证号
    public String cerNo;
    //星座
    public String constellation;
    //身份证反面
    public String idCardBackView;
    //身高
    public int height;
    //兴趣类型
    public List<TabTypeDto> interestList;
    //一对一标签id
    public long oooOneClassifyId;
    //视频的价格
    public List<StarPriceDO> videoPriceList;
    //用户昵称
    public String nickName;
    //性别
    public int sex;
    //微信号
    public String wechat;
    //视频认证
    public String videoAuth;
    //用户的体重
    public double weight;
    //一对一聊（视频）
    public List<AppLiveChannel> oooOneClassifyList;
    //voipcall设置
    public PayCallOneVsOneDO payCall;
    //身份证正面
    public String idCardFrontView;
    //职业
    public String vocation;
    //真实姓名
    public String realName;
    //三围
    public String sanwei;
    //手持身份证照片
    public String idCardHandView;
    //用户语音价格
    public List<StarPriceDO> voicePriceList;
    //用户个人描述
    public String remarks;
    //微信价格列表
    public List<StarPriceDO> wechatPriceList;
    /**
     * These nine strings have no comments of their own; cloneObj copies them last, while
     * writeToParcel puts eight of them between sanwei and idCardHandView and realPersonUrl at the
     * very end.
     */
    public String emotionalState;
    public String livingConditions;
    public String buyHomeFlag;
    public String buyCarFlag;
    public String annualIncome;
    public String school;
    public String education;
    public String hometown;
    public String realPersonUrl;

    /**
     * Leaves every list and payCall null and the numbers at zero; cloneObj and writeToParcel both
     * handle those nulls.
     */
    public AnchorAuthVO() {
    }

    /**
     * Copies the fields of in into out, which must already exist; out's list fields are replaced
     * by new lists, so lists out held before the call are not modified. Strings are shared by
     * reference, which is harmless because Java strings are immutable.
     */
    public static void cloneObj(AnchorAuthVO in, AnchorAuthVO out)
    {
        out.birthday = in.birthday;

        // A null source list stays null in out, while an empty one becomes a new empty list, so
        // the two cases stay distinguishable after copying.
        if(in.myInterestList == null) {
            out.myInterestList = null ;
        } else{
            out.myInterestList = new ArrayList<>();

            // Each element gets a fresh UserInterestTabVO filled by its own cloneObj; for example,
            // a source list of three tabs yields three new objects, so assigning a field on one of
            // out's tabs does not change in's tab.
            for(int _i_myInterestList=0; _i_myInterestList<in.myInterestList.size(); _i_myInterestList++) {
                UserInterestTabVO _o_myInterestList = new UserInterestTabVO();
                UserInterestTabVO.cloneObj(in.myInterestList.get(_i_myInterestList), _o_myInterestList);
                out.myInterestList.add(_o_myInterestList);
            }
        }

        out.signature = in.signature;
        out.wechatPrice = in.wechatPrice;

        if(in.auchorAuthShowList == null) {
            out.auchorAuthShowList = null ;
        } else{
            out.auchorAuthShowList = new ArrayList<>();

            // Same pattern as above, using AnchorAuthDO.cloneObj, which copies that entry's four
            // fields.
            for(int _i_auchorAuthShowList=0; _i_auchorAuthShowList<in.auchorAuthShowList.size(); _i_auchorAuthShowList++) {
                AnchorAuthDO _o_auchorAuthShowList = new AnchorAuthDO();
                AnchorAuthDO.cloneObj(in.auchorAuthShowList.get(_i_auchorAuthShowList), _o_auchorAuthShowList);
                out.auchorAuthShowList.add(_o_auchorAuthShowList);
            }
        }

        // The ids, height, sex and weight are primitives and are copied by value.
        out.oooTwoClassifyId = in.oooTwoClassifyId;
        out.cerNo = in.cerNo;
        out.constellation = in.constellation;
        out.idCardBackView = in.idCardBackView;
        out.height = in.height;

        if(in.interestList == null) {
            out.interestList = null ;
        } else{
            out.interestList = new ArrayList<>();

            for(int _i_interestList=0; _i_interestList<in.interestList.size(); _i_interestList++) {
                TabTypeDto _o_interestList = new TabTypeDto();
                TabTypeDto.cloneObj(in.interestList.get(_i_interestList), _o_interestList);
                out.interestList.add(_o_interestList);
            }
        }

        out.oooOneClassifyId = in.oooOneClassifyId;

        if(in.videoPriceList == null) {
            out.videoPriceList = null ;
        } else{
            out.videoPriceList = new ArrayList<>();

            for(int _i_videoPriceList=0; _i_videoPriceList<in.videoPriceList.size(); _i_videoPriceList++) {
                StarPriceDO _o_videoPriceList = new StarPriceDO();
                StarPriceDO.cloneObj(in.videoPriceList.get(_i_videoPriceList), _o_videoPriceList);
                out.videoPriceList.add(_o_videoPriceList);
            }
        }

        out.nickName = in.nickName;
        out.sex = in.sex;
        out.wechat = in.wechat;
        out.videoAuth = in.videoAuth;
        out.weight = in.weight;

        if(in.oooOneClassifyList == null) {
            out.oooOneClassifyList = null ;
        } else{
            out.oooOneClassifyList = new ArrayList<>();

            for(int _i_oooOneClassifyList=0; _i_oooOneClassifyList<in.oooOneClassifyList.size(); _i_oooOneClassifyList++) {
                AppLiveChannel _o_oooOneClassifyList = new AppLiveChannel();
                AppLiveChannel.cloneObj(in.oooOneClassifyList.get(_i_oooOneClassifyList), _o_oooOneClassifyList);
                out.oooOneClassifyList.add(_o_oooOneClassifyList);
            }
        }

        // A null payCall in the source is carried over as null.
        if(in.payCall == null) {
            out.payCall = null ;
        } else {
            PayCallOneVsOneDO.cloneObj(in.payCall, out.payCall);
        }

        out.idCardFrontView = in.idCardFrontView;
        out.vocation = in.vocation;
        out.realName = in.realName;
        out.sanwei = in.sanwei;
        out.idCardHandView = in.idCardHandView;

        // voicePriceList and wechatPriceList repeat the videoPriceList pattern with StarPriceDO;
        // each gets its own new list of new elements, so out's price entries are different objects
        // from in's.
        if(in.voicePriceList == null) {
            out.voicePriceList = null ;
        } else{
            out.voicePriceList = new ArrayList<>();

            for(int _i_voicePriceList=0; _i_voicePriceList<in.voicePriceList.size(); _i_voicePriceList++) {
                StarPriceDO _o_voicePriceList = new StarPriceDO();
                StarPriceDO.cloneObj(in.voicePriceList.get(_i_voicePriceList), _o_voicePriceList);
                out.voicePriceList.add(_o_voicePriceList);
            }
        }

        out.remarks = in.remarks;

        if(in.wechatPriceList == null) {
            out.wechatPriceList = null ;
        } else{
            out.wechatPriceList = new ArrayList<>();

            for(int _i_wechatPriceList=0; _i_wechatPriceList<in.wechatPriceList.size(); _i_wechatPriceList++) {
                StarPriceDO _o_wechatPriceList = new StarPriceDO();
                StarPriceDO.cloneObj(in.wechatPriceList.get(_i_wechatPriceList), _o_wechatPriceList);
                out.wechatPriceList.add(_o_wechatPriceList);
            }
        }

        out.emotionalState = in.emotionalState;
        out.livingConditions = in.livingConditions;
        out.buyHomeFlag = in.buyHomeFlag;
        out.buyCarFlag = in.buyCarFlag;
        out.annualIncome = in.annualIncome;
        out.school = in.school;
        out.education = in.education;
        out.hometown = in.hometown;
        out.realPersonUrl = in.realPersonUrl;

    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.birthday);
        // writeTypedList writes the size and then each element, or a size of -1 for a null list;
        // each element type needs a CREATOR for the read side.
        dest.writeTypedList(this.myInterestList);
        dest.writeString(this.signature);
        dest.writeDouble(this.wechatPrice);
        dest.writeTypedList(this.auchorAuthShowList);
        dest.writeLong(this.oooTwoClassifyId);
        dest.writeString(this.cerNo);
        dest.writeString(this.constellation);
        dest.writeString(this.idCardBackView);
        dest.writeInt(this.height);
        dest.writeTypedList(this.interestList);
        dest.writeLong(this.oooOneClassifyId);
        dest.writeTypedList(this.videoPriceList);
        dest.writeString(this.nickName);
        dest.writeInt(this.sex);
        dest.writeString(this.wechat);
        dest.writeString(this.videoAuth);
        dest.writeDouble(this.weight);
        dest.writeTypedList(this.oooOneClassifyList);
        // writeParcelable records the class name before the data so readParcelable can find the
        // creator; a null payCall is written as a null marker and read back as null.
        dest.writeParcelable(this.payCall, flags);
        dest.writeString(this.idCardFrontView);
        dest.writeString(this.vocation);
        dest.writeString(this.realName);
        dest.writeString(this.sanwei);
        dest.writeString(this.emotionalState);
        dest.writeString(this.education);
        dest.writeString(this.annualIncome);
        dest.writeString(this.school);
        dest.writeString(this.hometown);
        dest.writeString(this.livingConditions);
        dest.writeString(this.buyHomeFlag);
        dest.writeString(this.buyCarFlag);
        dest.writeString(this.idCardHandView);
        dest.writeTypedList(this.voicePriceList);
        dest.writeString(this.remarks);
        dest.writeTypedList(this.wechatPriceList);
        dest.writeString(this.realPersonUrl);
    }

    /**
     * Android's Parcelable machinery looks up this static field to rebuild instances and to create
     * typed arrays.
     */
    public static final Creator<AnchorAuthVO> CREATOR = new Creator<AnchorAuthVO>() {
        @Override
        public AnchorAuthVO createFromParcel(Parcel source) {
            return new AnchorAuthVO(source);
        }

        @Override
        public AnchorAuthVO[] newArray(int size) {
            return new AnchorAuthVO[size];
        }
    };

    /**
     * Restores the fields in the order writeToParcel wrote them.
     */
    public AnchorAuthVO(Parcel in) {
        this.birthday = in.readString();
        // Each list is allocated before readTypedList fills it, so a list that was null when
        // written comes back as an empty list rather than null; unlike cloneObj, the round trip
        // loses the null versus empty distinction.
        this.myInterestList = new ArrayList<>();
        in.readTypedList(this.myInterestList, UserInterestTabVO.CREATOR);
        this.signature = in.readString();
        this.wechatPrice = in.readDouble();
        this.auchorAuthShowList = new ArrayList<>();
        in.readTypedList(this.auchorAuthShowList, AnchorAuthDO.CREATOR);
        this.oooTwoClassifyId = in.readLong();
        this.cerNo = in.readString();
        this.constellation = in.readString();
        this.idCardBackView = in.readString();
        this.height = in.readInt();
        this.interestList = new ArrayList<>();
        in.readTypedList(this.interestList, TabTypeDto.CREATOR);
        this.oooOneClassifyId = in.readLong();
        this.videoPriceList = new ArrayList<>();
        in.readTypedList(this.videoPriceList, StarPriceDO.CREATOR);
        this.nickName = in.readString();
        this.sex = in.readInt();
        this.wechat = in.readString();
        this.videoAuth = in.readString();
        this.weight = in.readDouble();
        this.oooOneClassifyList = new ArrayList<>();
        in.readTypedList(this.oooOneClassifyList, AppLiveChannel.CREATOR);
        // The class loader of PayCallOneVsOneDO is passed so readParcelable can load the class
        // named in the parcel.
        this.payCall = in.readParcelable(PayCallOneVsOneDO.class.getClassLoader());
        this.idCardFrontView = in.readString();
        this.vocation = in.readString();
        this.realName = in.readString();
        this.sanwei = in.readString();
        this.emotionalState = in.readString();
        this.education = in.readString();
        this.annualIncome = in.readString();
        this.school = in.readString();
        this.hometown = in.readString();
        this.livingConditions = in.readString();
        this.buyHomeFlag = in.readString();
        this.buyCarFlag = in.readString();
        this.idCardHandView = in.readString();
        this.voicePriceList = new ArrayList<>();
        in.readTypedList(this.voicePriceList, StarPriceDO.CREATOR);
        this.remarks = in.readString();
        this.wechatPriceList = new ArrayList<>();
        in.readTypedList(this.wechatPriceList, StarPriceDO.CREATOR);
        this.realPersonUrl = in.readString();
    }
}
