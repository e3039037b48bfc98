/*
 * Type with no fields, used as the body type of ProfitCenterDTO_Ret.
 */
package com.evvovia.libuser.modeldo;

public class ProfitCenterDTO {

}
