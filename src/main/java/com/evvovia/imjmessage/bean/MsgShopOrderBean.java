/*
 * Carries the data of one shop-order message as private fields with plain getters and setters and
 * no checks, so each value is stored exactly as set, null strings included. Ids are longs; status,
 * count and refund type are ints; amount and time values are kept as strings, so callers do any
 * parsing or formatting.
 */
package com.evvovia.imjmessage.bean;

/**
 * Shop order payload: an order's product, amounts, consignee and refund state; refundNotesImages is a comma-separated list of image URLs.
 */
public class MsgShopOrderBean {
    /**
     * Order id as a long; a bean whose setter was never called reads 0 here, and so do buyerId and
     * the int fields below.
     */
    private long orderId;
    private long buyerId;
    /**
     * Order state as a raw int; this class defines none of its codes, so writer and reader must
     * agree on them.
     */
    private int orderStatus;
    private String productImage;
    private String productName;
    private int productNum;
    /**
     * The total is kept as text, so its format is whatever the sender wrote; nothing here parses
     * it or checks it against productNum.
     */
    private String totalAmount;
    private String name;
    private String phoneNum;
    private String address;
    private int refundType;
    private String refundNotes;
    /**
     * Kept as one string, so adding or removing a single image means rebuilding the whole value.
     */
    private String refundNotesImages;
    /**
     * Refund time is text in the sender's own format, with no parsing here.
     */
    private String refundTime;
    private String reason;
    private String tips;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getRefundNotes() {
        return refundNotes;
    }

    public void setRefundNotes(String refundNotes) {
        this.refundNotes = refundNotes;
    }

    public String getRefundNotesImages() {
        return refundNotesImages;
    }

    public void setRefundNotesImages(String refundNotesImages) {
        this.refundNotesImages = refundNotesImages;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
