package com.evvovia.map.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.map.viewModel.SeekMapViewModel;

/**
 * Picks the place of a new post: the place picker of SeekMapActivity around the user's own
 * location (the cached "city", "latitude" and "longitude"; without cached coordinates, the
 * default ones the rest of the app reads them with).
 */
@Route(path = "/YLMap/MapActivity")
public class MapActivity extends SeekMapActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // the base finds the view model class on its direct subclass only
        viewModel = createViewModel(this, SeekMapViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void readPlace() {
        city = CacheManager.getInstance().get("city", "");
        latitude = CacheManager.getInstance().get("latitude", 30.471287f).doubleValue();
        longitude = CacheManager.getInstance().get("longitude", 114.42173f).doubleValue();
    }
}
