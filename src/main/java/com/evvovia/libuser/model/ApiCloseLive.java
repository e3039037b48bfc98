/*
 * Declares no fields or methods, so an instance holds nothing.
 */
package com.evvovia.libuser.model;

public class ApiCloseLive {

}
