/*
 * Holds one string value that keywordTransform decodes as its payload.
 */
package com.evvovia.libbas.model;

public class SingleString {

	public String value;

}
