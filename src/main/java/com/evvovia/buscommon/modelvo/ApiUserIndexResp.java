/*
 * Empty public class with no fields, so instances carry no data.
 */
package com.evvovia.buscommon.modelvo;

public class ApiUserIndexResp {

}
