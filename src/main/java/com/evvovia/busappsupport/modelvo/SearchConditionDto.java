/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.evvovia.busappsupport.modelvo;

public class SearchConditionDto {

}
