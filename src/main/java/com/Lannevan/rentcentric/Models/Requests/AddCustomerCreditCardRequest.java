/*
 * Gson model for a customer credit card. Each field maps to the capitalized JSON key in its
 * @SerializedName, and @Expose keeps it when Gson is built to exclude unannotated fields. Values
 * are set only through the constructor, with no setters. Only the card number, the two flags and
 * the pay method have getters, so expiry, name and customer id cannot be read back from Java.
 * PayMethod nests as an object under the key "PayMethod".
 */
package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for adding a customer's credit card. GetCustomerResponse lists the customer's
 * cards in this same shape, which is why the getters exist.
 */
public class AddCustomerCreditCardRequest {

    /**
     * Month and year are strings, so a value such as "03" keeps its leading zero exactly as
     * passed.
     */
    @SerializedName("ExpiryMonth")
    @Expose
    private String expiryMonth;
    @SerializedName("ExpiryYear")
    @Expose
    private String expiryYear;
    @SerializedName("NameOnCard")
    @Expose
    private String nameOnCard;
    @SerializedName("CustomerCreditCardNumber")
    @Expose
    private String customerCreditCardNumber;
    /**
     * Boxed types: under Gson's default settings a null value is left out of the JSON instead of
     * being sent as null.
     */
    @SerializedName("CustomerId")
    @Expose
    private Integer customerId;
    /**
     * When a parsed response lacks this key, the field keeps its default and getIsActive() returns
     * null, not false.
     */
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    @SerializedName("IsDefault")
    @Expose
    private Boolean isDefault;
    @SerializedName("PayMethod")
    @Expose
    private PayMethod payMethod;

    public AddCustomerCreditCardRequest(String expiryMonth, String expiryYear, String nameOnCard, String customerCreditCardNumber,
                                        Integer customerId, Boolean isActive, Boolean isDefault, PayMethod payMethod) {
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.nameOnCard = nameOnCard;
        this.customerCreditCardNumber = customerCreditCardNumber;
        this.customerId = customerId;
        this.isActive = isActive;
        this.isDefault = isDefault;
        this.payMethod = payMethod;
    }

    public String getCustomerCreditCardNumber() {
        return customerCreditCardNumber;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public PayMethod getPayMethod() {
        return payMethod;
    }

    /**
     * A pay method such as a card type; also the item type of GetPayMethodsResponse.
     */
    public static class PayMethod {

        /**
         * The inner JSON key "PayMethod" repeats the outer one, so an entry nests as "PayMethod":
         * {"PayMethodId": 2, "PayMethod": "..."}.
         */
        @SerializedName("PayMethodId")
        @Expose
        private Integer payMethodId;
        @SerializedName("PayMethod")
        @Expose
        private String payMethod;

        public PayMethod(Integer payMethodId, String payMethod) {
            this.payMethodId = payMethodId;
            this.payMethod = payMethod;
        }

        public Integer getPayMethodId() {
            return payMethodId;
        }

        public String getPayMethod() {
            return payMethod;
        }
    }
}
