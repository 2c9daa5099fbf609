/*
 * Serializable record of one wenba entry: id, name and years, card, key and worship counts, a
 * picture path, content with its content type, an attention flag and a creation date. All values
 * are strings, set and read through plain accessors with no parsing or checks.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class WenbaInfo implements Serializable {

    private static final long serialVersionUID = -2811728772524058866L;
    private String id;
    private String wenbaName;

    /**
     * Years as text; WenbaYears in this package holds dictCode/dictName pairs, but this class
     * makes no link to them.
     */
    private String wenbaYears;

    private String cardNumber;
    private String keyNumber;
    /**
     * This count, like cardNumber and keyNumber, is a string; parse it before doing arithmetic.
     */
    private String worshipCount;

    private String picPath;

    private String content;

    /**
     * Flag as text; this class does not define its allowed values.
     */
    private String attentionFlag;
    private String contentType;

    /**
     * The date is kept as a string in whatever format it was set with; no parsing happens here.
     */
    private String createDate;

    public String getAttentionFlag() {
        return attentionFlag;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getKeyNumber() {
        return keyNumber;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getWenbaName() {
        return wenbaName;
    }

    public String getWenbaYears() {
        return wenbaYears;
    }

    public String getWorshipCount() {
        return worshipCount;
    }

    public void setAttentionFlag(String attentionFlag) {
        this.attentionFlag = attentionFlag;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setWenbaName(String wenbaName) {
        this.wenbaName = wenbaName;
    }

    public void setWenbaYears(String wenbaYears) {
        this.wenbaYears = wenbaYears;
    }

    public void setWorshipCount(String worshipCount) {
        this.worshipCount = worshipCount;
    }

}
