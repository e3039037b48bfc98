/*
 * Empty public class with no fields or methods, so instances carry no data.
 */
package com.evvovia.buscommon.modeldo;

public class ApiUserIndexNode {

}
