package com.evvovia.commonview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The title row of the home tabs; like ViewPagerIndicator, and the highlight can be set directly.
 */
public class ViewPagerIndicator2 extends ViewPagerIndicator {

    public ViewPagerIndicator2(@NonNull Context context) {
        super(context);
    }

    public ViewPagerIndicator2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelect(int position) {
        select(position);
    }
}
