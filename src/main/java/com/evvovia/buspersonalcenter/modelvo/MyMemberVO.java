/*
 * Holds one user's member-center data: nine lists of guard, grade-privilege, task and medal
 * records, plus one ApiGradeReWarRe object. cloneObj deep-copies into an instance the caller
 * supplies. writeToParcel and the Parcel constructor move the object between Android components.
 * Both must handle the ten fields in the same order, because a Parcel stores no field names. Lists
 * come back from a Parcel as non-null lists, while levelPackList can come back null.
 */
package com.evvovia.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.buscommon.model.TaskDto;
import com.evvovia.buscommon.modelvo.ApiGradeReWarRe;
import com.evvovia.libuser.model.AppGradePrivilege;
import com.evvovia.libuser.model.AppMedal;

import java.util.ArrayList;
import java.util.List;

public class MyMemberVO implements Parcelable {
    // - 获取用户开通的守护者

    public List<GuardUserVO> myGuardList;
    // - 魅力等级特权

    public List<AppGradePrivilege> charmGradePrivilegeList;
    // - 自己的守护者列表

    public List<GuardUserVO> guardMyList;
    // - 用户等级特权

    public List<AppGradePrivilege> userGradePrivilegeList;
    // - 财富等级特权

    public List<AppGradePrivilege> wealthGradePrivilegeList;
    // - 主播等级特权

    public List<AppGradePrivilege> anchorGradePrivilegeList;
    // - 获取当前等级升级包信息

    public ApiGradeReWarRe levelPackList;
    // - 获得任务列表

    public List<TaskDto> userTaskList;
    // - 获得用户勋章墙（只返回三个）

    public List<AppMedal> threeMedal;
    // - 贵族等级特权

    public List<AppGradePrivilege> nobleGradePrivilegeList;

    // 复制函数
    public static void cloneObj(MyMemberVO input, MyMemberVO output) {
        // Both input and output must be non-null, since fields of each are dereferenced directly.
        // A null source list stays null. A non-null one gets a new ArrayList of equal length: for
        // example, 3 source guards yield 3 new GuardUserVO objects, each filled by
        // GuardUserVO.cloneObj, so the copy shares no list object with the input.
        if (null == input.myGuardList) {
            output.myGuardList = null;
        } else {
            output.myGuardList = new ArrayList<>();
            for (int i = 0; i < input.myGuardList.size(); i++) {
                // A blank element is appended first so that get(i) on the output returns it, and
                // the element type's cloneObj fills it in place, keeping source and copy indices
                // aligned.
                output.myGuardList.add(new GuardUserVO());
                GuardUserVO.cloneObj(input.myGuardList.get(i), output.myGuardList.get(i));
            }
        }
        if (null == input.charmGradePrivilegeList) {
            output.charmGradePrivilegeList = null;
        } else {
            output.charmGradePrivilegeList = new ArrayList<>();
            for (int i = 0; i < input.charmGradePrivilegeList.size(); i++) {
                output.charmGradePrivilegeList.add(new AppGradePrivilege());
                AppGradePrivilege.cloneObj(input.charmGradePrivilegeList.get(i), output.charmGradePrivilegeList.get(i));
            }
        }
        if (null == input.guardMyList) {
            output.guardMyList = null;
        } else {
            output.guardMyList = new ArrayList<>();
            for (int i = 0; i < input.guardMyList.size(); i++) {
                output.guardMyList.add(new GuardUserVO());
                GuardUserVO.cloneObj(input.guardMyList.get(i), output.guardMyList.get(i));
            }
        }
        if (null == input.userGradePrivilegeList) {
            output.userGradePrivilegeList = null;
        } else {
            output.userGradePrivilegeList = new ArrayList<>();
            for (int i = 0; i < input.userGradePrivilegeList.size(); i++) {
                output.userGradePrivilegeList.add(new AppGradePrivilege());
                AppGradePrivilege.cloneObj(input.userGradePrivilegeList.get(i), output.userGradePrivilegeList.get(i));
            }
        }
        if (null == input.wealthGradePrivilegeList) {
            output.wealthGradePrivilegeList = null;
        } else {
            output.wealthGradePrivilegeList = new ArrayList<>();
            for (int i = 0; i < input.wealthGradePrivilegeList.size(); i++) {
                output.wealthGradePrivilegeList.add(new AppGradePrivilege());
                AppGradePrivilege.cloneObj(input.wealthGradePrivilegeList.get(i), output.wealthGradePrivilegeList.get(i));
            }
        }
        if (null == input.anchorGradePrivilegeList) {
            output.anchorGradePrivilegeList = null;
        } else {
            output.anchorGradePrivilegeList = new ArrayList<>();
            for (int i = 0; i < input.anchorGradePrivilegeList.size(); i++) {
                output.anchorGradePrivilegeList.add(new AppGradePrivilege());
                AppGradePrivilege.cloneObj(input.anchorGradePrivilegeList.get(i), output.anchorGradePrivilegeList.get(i));
            }
        }
        // This field is a single object rather than a list, so one ApiGradeReWarRe.cloneObj call
        // fills a new instance.
        if (null == input.levelPackList) {
            output.levelPackList = null;
        } else {
            output.levelPackList = new ApiGradeReWarRe();
            ApiGradeReWarRe.cloneObj(input.levelPackList, output.levelPackList);
        }
        if (null == input.userTaskList) {
            output.userTaskList = null;
        } else {
            output.userTaskList = new ArrayList<>();
            for (int i = 0; i < input.userTaskList.size(); i++) {
                output.userTaskList.add(new TaskDto());
                TaskDto.cloneObj(input.userTaskList.get(i), output.userTaskList.get(i));
            }
        }
        // Every entry is copied whatever the list's size; nothing here limits it to three.
        if (null == input.threeMedal) {
            output.threeMedal = null;
        } else {
            output.threeMedal = new ArrayList<>();
            for (int i = 0; i < input.threeMedal.size(); i++) {
                output.threeMedal.add(new AppMedal());
                AppMedal.cloneObj(input.threeMedal.get(i), output.threeMedal.get(i));
            }
        }
        if (null == input.nobleGradePrivilegeList) {
            output.nobleGradePrivilegeList = null;
        } else {
            output.nobleGradePrivilegeList = new ArrayList<>();
            for (int i = 0; i < input.nobleGradePrivilegeList.size(); i++) {
                output.nobleGradePrivilegeList.add(new AppGradePrivilege());
                AppGradePrivilege.cloneObj(input.nobleGradePrivilegeList.get(i), output.nobleGradePrivilegeList.get(i));
            }
        }
    }

    /**
     * Leaves every field null; cloneObj assigns each field of an output made this way.
     */
    public MyMemberVO() {
    }

    /**
     * Writes the ten fields in a fixed order that the Parcel constructor reads back one for one,
     * so adding, removing or reordering a field here needs the same change there. writeTypedList
     * records a null list as a length of -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(myGuardList);
        dest.writeTypedList(charmGradePrivilegeList);
        dest.writeTypedList(guardMyList);
        dest.writeTypedList(userGradePrivilegeList);
        dest.writeTypedList(wealthGradePrivilegeList);
        dest.writeTypedList(anchorGradePrivilegeList);
        // writeParcelable writes the class name of the object before its data, or a null marker,
        // and passes the caller's flags on to it.
        dest.writeParcelable(levelPackList, flags);
        dest.writeTypedList(userTaskList);
        dest.writeTypedList(threeMedal);
        dest.writeTypedList(nobleGradePrivilegeList);
    }

    /**
     * Returns 0, declaring that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild objects from a Parcel. createFromParcel
     * defers to the Parcel constructor, and newArray returns an array of the given length with
     * null slots.
     */
    public static final Creator<MyMemberVO> CREATOR = new Creator<MyMemberVO>() {
        @Override
        public MyMemberVO createFromParcel(Parcel in) {
            return new MyMemberVO(in);
        }

        @Override
        public MyMemberVO[] newArray(int size) {
            return new MyMemberVO[size];
        }
    };

    /**
     * The fields are still null on entry, so each check creates an empty list for readTypedList to
     * fill using the element type's CREATOR. A list written as null (length -1) therefore comes
     * back empty, not null.
     */
    public MyMemberVO(Parcel in) {
        if (myGuardList == null) {
            myGuardList = new ArrayList<>();
        }
        in.readTypedList(myGuardList, GuardUserVO.CREATOR);
        if (charmGradePrivilegeList == null) {
            charmGradePrivilegeList = new ArrayList<>();
        }
        in.readTypedList(charmGradePrivilegeList, AppGradePrivilege.CREATOR);
        if (guardMyList == null) {
            guardMyList = new ArrayList<>();
        }
        in.readTypedList(guardMyList, GuardUserVO.CREATOR);
        if (userGradePrivilegeList == null) {
            userGradePrivilegeList = new ArrayList<>();
        }
        in.readTypedList(userGradePrivilegeList, AppGradePrivilege.CREATOR);
        if (wealthGradePrivilegeList == null) {
            wealthGradePrivilegeList = new ArrayList<>();
        }
        in.readTypedList(wealthGradePrivilegeList, AppGradePrivilege.CREATOR);
        if (anchorGradePrivilegeList == null) {
            anchorGradePrivilegeList = new ArrayList<>();
        }
        in.readTypedList(anchorGradePrivilegeList, AppGradePrivilege.CREATOR);
        // The class loader must be able to find ApiGradeReWarRe. readParcelable returns null when
        // a null marker was written, so unlike the lists this field keeps a null through the round
        // trip.
        levelPackList = in.readParcelable(ApiGradeReWarRe.class.getClassLoader());
        if (userTaskList == null) {
            userTaskList = new ArrayList<>();
        }
        in.readTypedList(userTaskList, TaskDto.CREATOR);
        if (threeMedal == null) {
            threeMedal = new ArrayList<>();
        }
        in.readTypedList(threeMedal, AppMedal.CREATOR);
        if (nobleGradePrivilegeList == null) {
            nobleGradePrivilegeList = new ArrayList<>();
        }
        in.readTypedList(nobleGradePrivilegeList, AppGradePrivilege.CREATOR);
    }
}
