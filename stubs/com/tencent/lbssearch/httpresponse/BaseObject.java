package com.tencent.lbssearch.httpresponse;

import com.tencent.map.tools.json.JsonComposer;

/**
 * Stand-in for the Tencent place search SDK's BaseObject: the base of a search answer, filled from
 * its JSON fields by their names (TencentSearch).
 */
public class BaseObject extends JsonComposer {
}
