/*
 * Maps one stored payment card record for a customer from JSON, with Gson matching each field to
 * the key in its SerializedName annotation. The class only holds data and has no logic, and since
 * no field has an initialiser, any field whose key is missing stays null.
 */
package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerCreditCard {

    @SerializedName("AuthCode")
    @Expose
    private String authCode;
    /**
     * Month and year of expiry are separate Strings, so comparing against a date means parsing
     * both first.
     */
    @SerializedName("CCExpiryMonth")
    @Expose
    private String cCExpiryMonth;
    @SerializedName("CCExpiryYear")
    @Expose
    private String cCExpiryYear;
    @SerializedName("CCType")
    @Expose
    private String cCType;
    @SerializedName("CardHolder")
    @Expose
    private String cardHolder;
    /**
     * The key spells Cardnumber with a lower-case n; Gson matches keys exactly, so the annotation
     * must keep this spelling even if the field is renamed.
     */
    @SerializedName("CreditCardnumber")
    @Expose
    private String creditCardnumber;
    @SerializedName("CustomerCreditCardID")
    @Expose
    private String customerCreditCardID;
    /**
     * An Integer here, while CustomerScannedID holds its CustomerID as a String, so comparing the
     * two needs a conversion.
     */
    @SerializedName("CustomerID")
    @Expose
    private Integer customerID;
    @SerializedName("DateEntered")
    @Expose
    private String dateEntered;
    /**
     * The three flags are Boolean wrappers, so each may be null when the key is absent; writing if
     * (getIsActive()) unboxes it and throws NullPointerException on null.
     */
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    @SerializedName("IsCarShareCC")
    @Expose
    private Boolean isCarShareCC;
    @SerializedName("IsPrimary")
    @Expose
    private Boolean isPrimary;
    @SerializedName("PayMethodId")
    @Expose
    private Integer payMethodId;
    /**
     * Rank arrives as a String, so sorting cards by it orders text, where "10" comes before "9".
     */
    @SerializedName("Rank")
    @Expose
    private String rank;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getCCExpiryMonth() {
        return cCExpiryMonth;
    }

    public void setCCExpiryMonth(String cCExpiryMonth) {
        this.cCExpiryMonth = cCExpiryMonth;
    }

    public String getCCExpiryYear() {
        return cCExpiryYear;
    }

    public void setCCExpiryYear(String cCExpiryYear) {
        this.cCExpiryYear = cCExpiryYear;
    }

    public String getCCType() {
        return cCType;
    }

    public void setCCType(String cCType) {
        this.cCType = cCType;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String getCreditCardnumber() {
        return creditCardnumber;
    }

    public void setCreditCardnumber(String creditCardnumber) {
        this.creditCardnumber = creditCardnumber;
    }

    public String getCustomerCreditCardID() {
        return customerCreditCardID;
    }

    public void setCustomerCreditCardID(String customerCreditCardID) {
        this.customerCreditCardID = customerCreditCardID;
    }

    public Integer getCustomerID() {
        return customerID;
    }

    public void setCustomerID(Integer customerID) {
        this.customerID = customerID;
    }

    public String getDateEntered() {
        return dateEntered;
    }

    public void setDateEntered(String dateEntered) {
        this.dateEntered = dateEntered;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsCarShareCC() {
        return isCarShareCC;
    }

    public void setIsCarShareCC(Boolean isCarShareCC) {
        this.isCarShareCC = isCarShareCC;
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public Integer getPayMethodId() {
        return payMethodId;
    }

    public void setPayMethodId(Integer payMethodId) {
        this.payMethodId = payMethodId;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

}
