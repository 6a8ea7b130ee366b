/*
 * Gson body with three exposed fields, set once by the constructor and never read back because
 * there are no getters. It serializes as CustomerId, OldPassword and NewPassword; nothing here
 * checks that the two passwords differ.
 */
package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for changing the signed-in customer's password.
 */
public class ChangeCustomerPasswordRequest {

    @SerializedName("CustomerId")
    @Expose
    private Integer customerId;
    @SerializedName("OldPassword")
    @Expose
    private String oldPassword;
    @SerializedName("NewPassword")
    @Expose
    private String newPassword;

    public ChangeCustomerPasswordRequest(Integer customerId, String oldPassword, String newPassword) {
        this.customerId = customerId;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
