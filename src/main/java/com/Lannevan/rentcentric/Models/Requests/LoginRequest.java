/*
 * Holds the sign-in credentials that Gson writes as UserName and Password; the getters hand them
 * back to the code that built the request.
 */
package com.Lannevan.rentcentric.Models.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for signing in. The password comes first in the constructor.
 */
public class LoginRequest {

    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Password")
    @Expose
    private String password;

    /**
     * The password comes before the user name here, the reverse of the field order, so swapped
     * arguments would send the password as UserName.
     */
    public LoginRequest(String password, String userName) {
        this.password = password;
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
