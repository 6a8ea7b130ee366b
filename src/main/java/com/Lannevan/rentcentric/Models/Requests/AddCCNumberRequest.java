/*
 * Holds one customer's payment card details as a Gson-mapped request body. Each field has a
 * @SerializedName that sets its exact JSON key and an @Expose that marks it for output when Gson
 * is built to write only annotated fields. The constructor fills every field at once, and the
 * getters and setters read or replace single values afterward. Nothing checks or formats the
 * values, so each string goes out exactly as the caller gave it.
 */
package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCCNumberRequest {

    /**
     * Expiry month and year are separate strings, so their form ("07" versus "7", for instance) is
     * whatever the caller passes; nothing here pads or validates them.
     */
    @SerializedName("CCExpiryMonth")
    @Expose
    private String cCExpiryMonth;
    @SerializedName("CCExpiryYear")
    @Expose
    private String cCExpiryYear;
    /**
     * The card number is a String rather than a number, which keeps any leading zeros and avoids
     * overflow for digit runs too long to fit in an int.
     */
    @SerializedName("CCNumber")
    @Expose
    private String cCNumber;
    @SerializedName("CardHolder")
    @Expose
    private String cardHolder;
    @SerializedName("CustomerID")
    @Expose
    private String customerID;
    /**
     * A boxed Boolean, so it can be null; with Gson's default settings a null field is left out of
     * the JSON instead of being sent as false.
     */
    @SerializedName("IsPrimary")
    @Expose
    private Boolean isPrimary;
    @SerializedName("PayMethod")
    @Expose
    private String payMethod;

    /**
     * 
     * @param customerID
     * @param isPrimary
     * @param payMethod
     * @param cCExpiryMonth
     * @param cCExpiryYear
     * @param cardHolder
     * @param cCNumber
     */
    public AddCCNumberRequest(String cCExpiryMonth, String cCExpiryYear, String cCNumber, String cardHolder, String customerID, Boolean isPrimary, String payMethod) {

        // Assigns the seven arguments straight to their fields, whatever the parameter order in
        // the Javadoc above says; any argument may be null and is stored as given.
        this.cCExpiryMonth = cCExpiryMonth;
        this.cCExpiryYear = cCExpiryYear;
        this.cCNumber = cCNumber;
        this.cardHolder = cardHolder;
        this.customerID = customerID;
        this.isPrimary = isPrimary;
        this.payMethod = payMethod;
    }

    /**
     * 
     * @return
     *     The cCExpiryMonth
     */
    public String getCCExpiryMonth() {
        return cCExpiryMonth;
    }

    /**
     * 
     * @param cCExpiryMonth
     *     The CCExpiryMonth
     */
    public void setCCExpiryMonth(String cCExpiryMonth) {
        this.cCExpiryMonth = cCExpiryMonth;
    }
    
    /**
     * 
     * @return
     *     The cCExpiryYear
     */
    public String getCCExpiryYear() {
        return cCExpiryYear;
    }

    /**
     * 
     * @param cCExpiryYear
     *     The CCExpiryYear
     */
    public void setCCExpiryYear(String cCExpiryYear) {
        this.cCExpiryYear = cCExpiryYear;
    }
    
    /**
     * 
     * @return
     *     The cCNumber
     */
    public String getCCNumber() {
        return cCNumber;
    }

    /**
     * 
     * @param cCNumber
     *     The CCNumber
     */
    public void setCCNumber(String cCNumber) {
        this.cCNumber = cCNumber;
    }
    
    /**
     * 
     * @return
     *     The cardHolder
     */
    public String getCardHolder() {
        return cardHolder;
    }

    /**
     * 
     * @param cardHolder
     *     The CardHolder
     */
    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }
    
    /**
     * 
     * @return
     *     The customerID
     */
    public String getCustomerID() {
        return customerID;
    }

    /**
     * 
     * @param customerID
     *     The CustomerID
     */
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }
    
    /**
     * 
     * @return
     *     The isPrimary
     */
    public Boolean getIsPrimary() {
        return isPrimary;
    }

    /**
     * 
     * @param isPrimary
     *     The IsPrimary
     */
    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }
    
    /**
     * 
     * @return
     *     The payMethod
     */
    public String getPayMethod() {
        return payMethod;
    }

    /**
     * 
     * @param payMethod
     *     The PayMethod
     */
    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }
    
}
