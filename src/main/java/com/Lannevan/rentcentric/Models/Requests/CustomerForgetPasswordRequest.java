package com.Lannevan.rentcentric.Models.Requests;

/**
 * Holds the e-mail for a password reset; APIs sends it as the "email" query parameter, not as a
 * body.
 */
public class CustomerForgetPasswordRequest {

    /**
     * The e-mail is kept as entered, with no trimming or format check here.
     */
    private String email;

    public CustomerForgetPasswordRequest(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
