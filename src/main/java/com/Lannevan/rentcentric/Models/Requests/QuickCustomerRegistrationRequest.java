package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for signing up with e-mail and password; isFOMO is the sign-up screen's switch.
 */
public class QuickCustomerRegistrationRequest {

    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("IsFOMO")
    @Expose
    private Boolean isFOMO;

    /**
     * isFOMO is a boxed Boolean, so a null leaves IsFOMO out of the body instead of sending false.
     * No getter reads it back.
     */
    public QuickCustomerRegistrationRequest(String email, String password, Boolean isFOMO) {
        this.email = email;
        this.password = password;
        this.isFOMO = isFOMO;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
