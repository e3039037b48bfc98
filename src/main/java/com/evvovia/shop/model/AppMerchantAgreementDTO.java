/*
 * A plain record of a merchant agreement's texts and its status.
 */
package com.evvovia.shop.model;

public class AppMerchantAgreementDTO {

	public String postExcerpt;
	public String postTitle;
	public String remake;
	public int status;

}
