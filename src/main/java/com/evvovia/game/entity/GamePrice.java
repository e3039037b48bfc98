/*
 * Public-field record pairing a game count with a useCoin amount.
 */
package com.evvovia.game.entity;

public class GamePrice {

	public int gameNum;
	public double useCoin;

}
