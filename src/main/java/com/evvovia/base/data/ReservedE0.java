/*
 * Empty public class with no fields, no methods and no declared constructor.
 */
package com.evvovia.base.data;

public class ReservedE0 {
}
