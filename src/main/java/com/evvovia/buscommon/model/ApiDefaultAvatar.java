/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.evvovia.buscommon.model;

public class ApiDefaultAvatar {

}
