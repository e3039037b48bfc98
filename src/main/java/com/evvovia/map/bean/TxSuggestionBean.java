/*
 * Holds a suggestion reply: a count plus a list of entries with id, title, coordinates, address,
 * category, and province, city and district names.
 */
package com.evvovia.map.bean;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.map.tools.json.JsonComposer;

import java.util.List;

public class TxSuggestionBean extends BaseObject {
    public int count;
    public List<TxSuggestionData> data;

    public static final class TxSuggestionData extends JsonComposer {
        public String id;
        public String title;
        /**
         * Inner, not static, so a LatLng instance needs an enclosing suggestion entry.
         */
        public class LatLng {
            public double lat;
            public double lng;
        }
        public LatLng location;
        public String address;
        public String category;
        public String province;
        public String city;
        public String district;
    }
}
