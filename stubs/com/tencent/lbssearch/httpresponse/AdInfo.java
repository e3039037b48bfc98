package com.tencent.lbssearch.httpresponse;

import com.tencent.map.tools.json.JsonComposer;

/**
 * Stand-in for the Tencent place search SDK's AdInfo: the administrative area part of a place in a
 * search answer. The app only holds it as a field.
 */
public class AdInfo extends JsonComposer {
}
