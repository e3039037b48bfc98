package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Tencent place search SDK's TencentSearch. The place search service cannot be
 * reached here, so the search runs over the small list of places below: search answers the places
 * within the radius of the point (holding the keyword, when one is given), nearest first, each with
 * its "_distance" in metres; suggestion answers the places whose name or address holds the
 * keyword, in the region (city) when one is given. The answer is the service's JSON ("count",
 * "data": id, title, address, category, location {lat, lng}, and province, city, district) read
 * into the asked class by its field names, on the main thread.
 */
public class TencentSearch {
    /** id, title, category, province, city, district, address, latitude, longitude */
    private static final String[][] PLACES = {
            {"wh-1", "Software Park Cafe", "Cafe", "Hubei", "Wuhan", "Hongshan", "1 Guanshan Avenue, Hongshan District, Wuhan", "30.4720", "114.4225"},
            {"wh-2", "Lakeside Library", "Library", "Hubei", "Wuhan", "Hongshan", "18 Gaoxin 2nd Road, Hongshan District, Wuhan", "30.4680", "114.4190"},
            {"wh-3", "Valley Sports Centre", "Sports", "Hubei", "Wuhan", "Hongshan", "66 Gaoxin 4th Road, Hongshan District, Wuhan", "30.4770", "114.4260"},
            {"wh-4", "East Lake Pier", "Scenic spot", "Hubei", "Wuhan", "Wuchang", "9 Donghu Road, Wuchang District, Wuhan", "30.5530", "114.3710"},
            {"hz-1", "West Lake Teahouse", "Teahouse", "Zhejiang", "Hangzhou", "Xihu", "5 Beishan Street, Xihu District, Hangzhou", "30.2590", "120.1480"},
            {"hz-2", "Hefang Street Noodles", "Restaurant", "Zhejiang", "Hangzhou", "Shangcheng", "120 Hefang Street, Shangcheng District, Hangzhou", "30.2420", "120.1690"},
            {"hz-3", "Xixi Wetland Gate", "Scenic spot", "Zhejiang", "Hangzhou", "Xihu", "518 Tianmushan Road, Xihu District, Hangzhou", "30.2700", "120.0630"},
            {"cd-1", "Chunxi Road Hotpot", "Restaurant", "Sichuan", "Chengdu", "Jinjiang", "8 Chunxi Road, Jinjiang District, Chengdu", "30.6540", "104.0800"},
            {"cd-2", "Kuanzhai Alley Teahouse", "Teahouse", "Sichuan", "Chengdu", "Qingyang", "33 Kuan Alley, Qingyang District, Chengdu", "30.6700", "104.0530"},
            {"cd-3", "Panda Base Entrance", "Scenic spot", "Sichuan", "Chengdu", "Chenghua", "1375 Panda Avenue, Chenghua District, Chengdu", "30.7330", "104.1450"},
    };
    private static final double EARTH_RADIUS = 6371000;

    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public <T extends BaseObject> void suggestion(SuggestionParam param, HttpResponseListener<T> listener, Class<T> cls) {
        String region = param.getRegion() == null ? "" : param.getRegion().trim();
        List<JSONObject> found = new ArrayList<>();
        for (String[] row : PLACES) {
            if (holds(row, param.getKeyword()) && (region.isEmpty() || region.equalsIgnoreCase(row[4]))) {
                found.add(place(row));
            }
        }
        answer(found, listener, cls);
    }

    public <T extends BaseObject> void search(SearchParam param, HttpResponseListener<T> listener, Class<T> cls) {
        List<JSONObject> found = new ArrayList<>();
        for (String[] row : PLACES) {
            double distance = distance(param.getLatitude(), param.getLongitude(),
                    Double.parseDouble(row[7]), Double.parseDouble(row[8]));
            if (distance <= param.getRadius() && holds(row, param.getKeyword())) {
                JSONObject place = place(row);
                place.put("_distance", Math.round(distance));
                found.add(place);
            }
        }
        found.sort((a, b) -> Double.compare(a.getDoubleValue("_distance"), b.getDoubleValue("_distance")));
        answer(found, listener, cls);
    }

    /** Whether the place's name or address holds the keyword (any place for none). */
    private static boolean holds(String[] row, String keyword) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        return row[1].toLowerCase(Locale.ROOT).contains(k) || row[6].toLowerCase(Locale.ROOT).contains(k);
    }

    private static JSONObject place(String[] row) {
        JSONObject place = new JSONObject();
        place.put("id", row[0]);
        place.put("title", row[1]);
        place.put("category", row[2]);
        place.put("province", row[3]);
        place.put("city", row[4]);
        place.put("district", row[5]);
        place.put("address", row[6]);
        JSONObject location = new JSONObject();
        location.put("lat", Double.parseDouble(row[7]));
        location.put("lng", Double.parseDouble(row[8]));
        place.put("location", location);
        return place;
    }

    /** Metres between two points on the earth's surface (haversine). */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }

    private <T extends BaseObject> void answer(List<JSONObject> places, final HttpResponseListener<T> listener, final Class<T> cls) {
        JSONObject body = new JSONObject();
        body.put("count", places.size());
        body.put("data", places);
        final String json = body.toJSONString();
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(200, JSON.parseObject(json, cls));
            }
        });
    }
}
