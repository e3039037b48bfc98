package com.evvovia.home.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.home.R;
import com.evvovia.home.fragment.GiftListFragment;

/**
 * The gifts a user has received (opened from the gift wall of the user's home page): the user's
 * name as title and GiftListFragment for that user below.
 */
@Route(path = "/YLHome/GiftListActivity")
public class GiftListActivity extends BaseActivity {
    @Autowired(name = "id")
    public long userId;
    @Autowired(name = "title")
    public String title;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gift_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.home_gift_list_title, title == null ? "" : title));
        if (savedInstanceState == null) {
            showFragment(new GiftListFragment(userId), R.id.layoutGiftContent);
        }
    }
}
