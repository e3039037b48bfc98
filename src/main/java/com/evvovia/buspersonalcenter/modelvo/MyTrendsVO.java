/*
 * Holds one list of AppTrendsRecord entries. cloneObj deep-copies the list, and the Parcelable
 * methods write and read it as a typed list using AppTrendsRecord.CREATOR.
 */
package com.evvovia.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvovia.libuser.model.AppTrendsRecord;

import java.util.ArrayList;
import java.util.List;

public class MyTrendsVO implements Parcelable {
    // - 查询用户动态

    public List<AppTrendsRecord> trends;

    // 复制函数
    public static void cloneObj(MyTrendsVO input, MyTrendsVO output) {
        // Input and output must be non-null. A null source list stays null; otherwise each record
        // is cloned into a new AppTrendsRecord before being added, so for example 2 source records
        // give 2 new record objects in a new list.
        if (null == input.trends) {
            output.trends = null;
        } else {
            output.trends = new ArrayList<>();
            for (int i = 0; i < input.trends.size(); i++) {
                AppTrendsRecord record = new AppTrendsRecord();
                AppTrendsRecord.cloneObj(input.trends.get(i), record);
                output.trends.add(record);
            }
        }
    }

    public MyTrendsVO() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(trends);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyTrendsVO> CREATOR = new Creator<MyTrendsVO>() {
        @Override
        public MyTrendsVO createFromParcel(Parcel in) {
            return new MyTrendsVO(in);
        }

        @Override
        public MyTrendsVO[] newArray(int size) {
            return new MyTrendsVO[size];
        }
    };

    /**
     * trends is null on entry, so a new empty list is created for readTypedList to fill. A list
     * written as null comes back empty rather than null.
     */
    public MyTrendsVO(Parcel in) {
        if (trends == null) {
            trends = new ArrayList<>();
        }
        in.readTypedList(trends, AppTrendsRecord.CREATOR);
    }
}
