package com.evvovia.busfinance.mdoeldo;

public class WithdrawalMethod {

}
