/*
 * Holds one gift request record: gift id, name, image and Point value, the receiver's contact,
 * address and phone, the request date, status and memo texts. It is Serializable, so a record can
 * be handed to another screen in a Bundle or Intent extra.
 */
package com.li.health.xinze.model;

import java.io.Serializable;

/**
 * 功能：申领的记录的单个 返回实体类
 */

public class GiftRequestModel implements Serializable {
    /**
     * AuditMemo, Memo and ShipmentMemo are three separate free-text notes, with no checks on
     * length or content.
     */
    private String AuditMemo;
    /**
     * GiftId, Point and Status default to 0 when absent, and the string fields default to null.
     */
    private int GiftId;
    private String GiftName;
    private String ImgUrl;
    private String Memo;
    private int Point;
    private String ReceiveAddress;
    private String ReceiveContact;
    private String ReceivePhone;
    /**
     * RequestDate and RequestDateStr are separate fields: setting one never updates the other, so
     * both must be filled for screens that read either.
     */
    private String RequestDate;
    private String RequestDateStr;
    private String ShipmentMemo;
    /**
     * Status is an int and StatusStr its own string, and the class maps neither to the other, so a
     * caller changing Status leaves StatusStr as it was.
     */
    private int Status;
    private String StatusStr;

    public String getReceivePhone() {
        return ReceivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        ReceivePhone = receivePhone;
    }

    public String getRequestDateStr() {
        return RequestDateStr;
    }

    public void setRequestDateStr(String requestDateStr) {
        RequestDateStr = requestDateStr;
    }

    public String getAuditMemo() {
        return AuditMemo;
    }

    public void setAuditMemo(String auditMemo) {
        AuditMemo = auditMemo;
    }

    public int getGiftId() {
        return GiftId;
    }

    public void setGiftId(int giftId) {
        GiftId = giftId;
    }

    public String getGiftName() {
        return GiftName;
    }

    public void setGiftName(String giftName) {
        GiftName = giftName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public String getReceiveAddress() {
        return ReceiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        ReceiveAddress = receiveAddress;
    }

    public String getReceiveContact() {
        return ReceiveContact;
    }

    public void setReceiveContact(String receiveContact) {
        ReceiveContact = receiveContact;
    }

    public String getRequestDate() {
        return RequestDate;
    }

    public void setRequestDate(String requestDate) {
        RequestDate = requestDate;
    }

    public String getShipmentMemo() {
        return ShipmentMemo;
    }

    public void setShipmentMemo(String shipmentMemo) {
        ShipmentMemo = shipmentMemo;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStatusStr() {
        return StatusStr;
    }

    public void setStatusStr(String statusStr) {
        StatusStr = statusStr;
    }
}
