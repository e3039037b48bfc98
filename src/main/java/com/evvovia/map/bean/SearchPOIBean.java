/*
 * Holds a point-of-interest search reply: a count plus a list of entries, each with id, title,
 * coordinates, address, a distance, a category and area info.
 */
package com.evvovia.map.bean;

import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.map.tools.json.JsonComposer;

import java.util.List;

public class SearchPOIBean extends BaseObject {
    public int count;
    public List<SearchResultData> data;

    public static final class SearchResultData extends JsonComposer {
        public String id;
        public String title;
        /**
         * Non-static inner class, so each LatLng instance is tied to an enclosing result entry.
         */
        public class LatLng {
            public double lat;
            public double lng;
        }
        public LatLng location;
        public String address;
        public double _distance;
        public String category;
        public AdInfo ad_info;
    }
}
