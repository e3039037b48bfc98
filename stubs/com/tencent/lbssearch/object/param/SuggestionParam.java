package com.tencent.lbssearch.object.param;

/**
 * Stand-in for the Tencent place search SDK's SuggestionParam: the typed keyword and the region
 * (city) to suggest places in.
 */
public class SuggestionParam {
    private final String keyword;
    private final String region;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getRegion() {
        return region;
    }
}
