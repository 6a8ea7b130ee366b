/*
 * Keeps the signed-in customer's session in a private SharedPreferences file named
 * LoginPreference, so it survives app restarts. Each value has its own key, and setters write
 * through apply, whose change is visible to the next getter at once while the disk write finishes
 * in the background. String getters return null and boolean getters return false when nothing was
 * stored, so a fresh install reads as signed out with no token.
 */
package com.Lannevan.rentcentric.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in customer: credentials, token, ids and account flags.
 */
public class LoginPreference {

    private SharedPreferences preferences;

    public LoginPreference(Context context) {
        preferences = context.getSharedPreferences("LoginPreference", Context.MODE_PRIVATE);
    }

    /**
     * This flag is kept apart from the token, so signing out has to clear both, or getToken still
     * returns the old value.
     */
    public boolean getIsSignedIn() {
        return preferences.getBoolean("IsSignedIn", false);
    }

    public void setIsSignedIn(boolean isSignedIn) {
        preferences.edit().putBoolean("IsSignedIn", isSignedIn).apply();
    }

    public String getMail() {
        return preferences.getString("Mail", null);
    }

    public void setMail(String mail) {
        preferences.edit().putString("Mail", mail).apply();
    }

    public String getPassword() {
        return preferences.getString("Password", null);
    }

    public void setPassword(String password) {
        preferences.edit().putString("Password", password).apply();
    }

    public String getToken() {
        return preferences.getString("Token", null);
    }

    public void setToken(String token) {
        preferences.edit().putString("Token", token).apply();
    }

    /**
     * Ids are stored as strings, so a caller holding the Integer ids of a login reply converts
     * them before storing and parses them back when it needs a number.
     */
    public String getCustomerID() {
        return preferences.getString("CustomerID", null);
    }

    public void setCustomerID(String customerID) {
        preferences.edit().putString("CustomerID", customerID).apply();
    }

    public void setFirstName(String firstName) {
        preferences.edit().putString("FirstName", firstName).apply();
    }

    public void setLastName(String lastName) {
        preferences.edit().putString("LastName", lastName).apply();
    }

    public String getLocationID() {
        return preferences.getString("LocationID", null);
    }

    public void setLocationID(String locationID) {
        preferences.edit().putString("LocationID", locationID).apply();
    }

    public boolean getIsDirectBill() {
        return preferences.getBoolean("IsDirectBill", false);
    }

    public void setIsDirectBill(boolean isDirectBill) {
        preferences.edit().putBoolean("IsDirectBill", isDirectBill).apply();
    }

    public boolean getIsCompany() {
        return preferences.getBoolean("IsCompany", false);
    }

    public void setIsCompany(boolean isCompany) {
        preferences.edit().putBoolean("IsCompany", isCompany).apply();
    }

    public String getCurrencySymbol() {
        return preferences.getString("CurrencySymbol", null);
    }

    public void setCurrencySymbol(String currencySymbol) {
        preferences.edit().putString("CurrencySymbol", currencySymbol).apply();
    }
}
