/*
 * Holds one public String field, no_use, and nothing else.
 */
package com.evvovia.libbas.model;

public class HttpNone {

	public String no_use;

}
