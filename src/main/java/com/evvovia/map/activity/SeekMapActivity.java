/*
 * Drives the place picker. initData first fills the shared city, latitude and longitude through
 * readPlace, which a subclass may override, then sets up the header, the two lists and the address
 * field, and last starts one nearby search. Each edit of the address field runs suggest, which
 * shows or hides the suggestion panel and asks for suggestions. A tap in either list ends in
 * choose, which returns the place with the current city and closes the screen. The nearby search
 * and the suggestions use the fields that readPlace set, so readPlace must run before either.
 */
package com.evvovia.map.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.map.R;
import com.evvovia.map.adapter.LocationSearchAdapter;
import com.evvovia.map.adapter.SuggestionAdapter;
import com.evvovia.map.bean.SearchPOIBean;
import com.evvovia.map.bean.TxSuggestionBean;
import com.evvovia.map.databinding.ActivitySeekMapBinding;
import com.evvovia.map.viewModel.SeekMapViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;

/**
 * Picks a place on the map around a point (extras "city", "latitude", "longitude"): the places
 * near it, or those suggested for a typed address. The chosen place goes back to the caller as
 * "city", "ADDRESS", "latitude" and "longitude".
 */
@Route(path = "/YLMap/SeekMapActivity")
public class SeekMapActivity extends BaseMVVMActivity<ActivitySeekMapBinding, SeekMapViewModel> {
    /** places searched for around the point, in metres */
    private static final int RADIUS = 1000;

    /**
     * Shown in the header, used to narrow suggestions and returned as the result's city. A tapped
     * suggestion that carries a city replaces it.
     */
    protected String city;
    /**
     * The centre of the nearby search, and the coordinates returned for a tapped place that has no
     * location of its own.
     */
    protected double latitude;
    protected double longitude;
    private TencentSearch search;
    private LocationSearchAdapter nearbyAdapter;
    private SuggestionAdapter suggestionAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_map;
    }

    /** The point to start from: the extras the screen was opened with. */
    protected void readPlace() {
        city = getIntent().getStringExtra("city");
        // A missing extra gives 0, so the nearby search then runs around latitude 0, longitude 0.
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
    }

    @Override
    public void initData() {
        // Must come before the search client and header are used, since both read the fields it
        // sets.
        readPlace();
        search = new TencentSearch(this);
        binding.tvTip.setText(city);
        ApiUserInfo user = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
        // The avatar is shown only when a "UserInfo" object is cached. Otherwise the image view
        // keeps whatever the layout gives it.
        if (user != null) {
            GlideImageLoader.displayUrl(user.avatar, binding.ivAvatar);
        }

        nearbyAdapter = new LocationSearchAdapter(this);
        binding.rvLocationSearch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvLocationSearch.setAdapter(nearbyAdapter);
        nearbyAdapter.setOnItemClickListener(new ItemClickListener<SearchPOIBean.SearchResultData>() {
            @Override
            public void onItemClick(int pos, SearchPOIBean.SearchResultData place) {
                // A place without a location still returns its title, paired with the starting
                // point's coordinates.
                choose(place.title, place.location == null ? latitude : place.location.lat,
                        place.location == null ? longitude : place.location.lng);
            }
        });

        suggestionAdapter = new SuggestionAdapter(this);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvSearch.setAdapter(suggestionAdapter);
        suggestionAdapter.setOnItemClickListener(new ItemClickListener<TxSuggestionBean.TxSuggestionData>() {
            @Override
            public void onItemClick(int pos, TxSuggestionBean.TxSuggestionData place) {
                // An empty suggestion city keeps the current one, so the result never loses the
                // city it started with.
                if (!TextUtils.isEmpty(place.city)) {
                    city = place.city;
                }
                choose(place.title, place.location == null ? latitude : place.location.lat,
                        place.location == null ? longitude : place.location.lng);
            }
        });

        // The suggestion panel starts hidden and appears only once the field holds non-blank text.
        binding.layoutSearch.setVisibility(View.GONE);
        binding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a field of only spaces count as empty, which hides and clears the
                // suggestions.
                suggest(s.toString().trim());
            }
        });
        searchNearby();
    }

    private void searchNearby() {
        // The empty keyword with RADIUS 1000 asks for places within 1000 metres of the point. It
        // runs once per initData. On failure the list stays empty.
        search.search(new SearchParam("", latitude, longitude, RADIUS), new HttpResponseListener<SearchPOIBean>() {
            @Override
            public void onSuccess(int statusCode, SearchPOIBean result) {
                nearbyAdapter.setList(result.data);
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
            }
        }, SearchPOIBean.class);
    }

    private void suggest(final String keyword) {
        // The panel follows the keyword on every edit: visible for any non-empty keyword, gone for
        // an empty one.
        binding.layoutSearch.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
        if (keyword.isEmpty()) {
            suggestionAdapter.clearList();
            return;
        }
        // Each edit sends its own request, so replies for earlier keywords can still arrive after
        // later ones.
        search.suggestion(new SuggestionParam(keyword, city), new HttpResponseListener<TxSuggestionBean>() {
            @Override
            public void onSuccess(int statusCode, TxSuggestionBean result) {
                // Drops a reply whose keyword no longer matches the field. For example, after
                // typing "a" then "ab", a late reply for "a" is ignored, so the list keeps only
                // results for "ab".
                if (!keyword.equals(binding.etAddress.getText().toString().trim())) {
                    return;
                }
                suggestionAdapter.setList(result.data);
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
            }
        }, TxSuggestionBean.class);
    }

    /**
     * Hands back RESULT_OK with the keys "city", "ADDRESS", "latitude" and "longitude". Callers
     * must read exactly these, including the upper-case "ADDRESS".
     */
    private void choose(String address, double lat, double lng) {
        Intent data = new Intent();
        data.putExtra("city", city);
        data.putExtra("ADDRESS", address);
        data.putExtra("latitude", lat);
        data.putExtra("longitude", lng);
        setResult(RESULT_OK, data);
        finish();
    }
}
