package com.evvovia.map.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.map.R;
import com.evvovia.map.databinding.ActivitySeekMapAddressBinding;
import com.evvovia.map.viewModel.SeekMapAddressViewModel;

/**
 * Shows one address on the map (extras "ADDRESS", "latitude", "longitude"); the address is the
 * screen's title.
 */
@Route(path = "/YLMap/SeekMapAddressActivity")
public class SeekMapAddressActivity extends BaseMVVMActivity<ActivitySeekMapAddressBinding, SeekMapAddressViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_map_address;
    }

    @Override
    public void initData() {
        setTitle(getIntent().getStringExtra("ADDRESS"));
    }
}
