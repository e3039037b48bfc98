/*
 * Plain holder of an image string, a title and two ints.
 */
package com.evvovia.buscommon.modeldo;

public class ApiGradeReList {

	public String img;
	public int number;
	public String title;
	public int type;

}
