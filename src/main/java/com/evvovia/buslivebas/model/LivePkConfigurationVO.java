/*
 * One configuration entry: a long id and an int pkTime.
 */
package com.evvovia.buslivebas.model;

public class LivePkConfigurationVO {

	public long id;
	public int pkTime;

}
