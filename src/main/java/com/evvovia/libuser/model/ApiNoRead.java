/*
 * Unread counts per message kind as ints, with the total held as a long.
 */
package com.evvovia.libuser.model;

public class ApiNoRead {

	public int officialNewsNoRead;
	public int shortVideoNoRead;
	public int systemNoRead;
	public long totalNoRead;
	public int videoNoRead;

}
