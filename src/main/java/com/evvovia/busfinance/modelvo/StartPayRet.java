package com.evvovia.busfinance.modelvo;

import com.evvovia.base.modelvo.AdmodPayRet;

/**
 * What startPay answers: the pay return data (app id, the WeChat or Alipay order text, the
 * mini-program id and the pay page url).
 */
public class StartPayRet extends AdmodPayRet {

}
