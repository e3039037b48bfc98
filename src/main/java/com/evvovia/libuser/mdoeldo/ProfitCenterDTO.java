package com.evvovia.libuser.mdoeldo;

public class ProfitCenterDTO {

}
