package com.evvovia.base.socket;

/**
 * IMUtil.initImManager connects using only getUID and getUserSig from this config.
 */
public interface IGetSocketConfig {
	String getIp(); //socket 服务器IP地址

	int getPort(); //socket 端口

	long getUID(); //uid  用户id

	String getToken(); //token 验证

	int getImAppid(); // ImAppid

	String getImKey(); // ImKey

	String getUserSig(); //UserSig sdk登录需要
}
