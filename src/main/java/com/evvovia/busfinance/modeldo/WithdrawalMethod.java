/*
 * Model with no fields; WithdrawalMethod_Ret carries it as its retObj.
 */
package com.evvovia.busfinance.modeldo;

public class WithdrawalMethod {

}
