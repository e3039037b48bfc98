package com.tencent.lbssearch.object.param;

/**
 * Stand-in for the Tencent place search SDK's SearchParam: a keyword searched for around a point
 * (latitude, longitude) within radius metres.
 */
public class SearchParam {
    private final String keyword;
    private final double latitude;
    private final double longitude;
    private final int radius;

    public SearchParam(String keyword, double latitude, double longitude, int radius) {
        this.keyword = keyword;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public String getKeyword() {
        return keyword;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }
}
