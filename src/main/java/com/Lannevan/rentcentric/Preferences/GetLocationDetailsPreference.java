/*
 * Stores the contact details of the last found location in a private SharedPreferences file, one
 * key per value, so they outlive the screen that saved them. Each setter writes through apply,
 * which updates the in-memory values at once and writes to disk in the background, so a getter
 * called right after sees the new value.
 */
package com.Lannevan.rentcentric.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Contact details of the location found by the last search, shown on the feedback screen.
 */
public class GetLocationDetailsPreference {

    private SharedPreferences preferences;

    public GetLocationDetailsPreference(Context context) {
        preferences = context.getSharedPreferences("GetLocationDetailsPreference", Context.MODE_PRIVATE);
    }

    public String getEmail() {
        return preferences.getString("Email", null);
    }

    public void setEmail(String email) {
        preferences.edit().putString("Email", email).apply();
    }

    public void setCity(String city) {
        preferences.edit().putString("City", city).apply();
    }

    public void setCountry(String country) {
        preferences.edit().putString("Country", country).apply();
    }

    public String getLocationPhoneNumber() {
        return preferences.getString("LocationPhoneNumber", null);
    }

    public void setLocationPhoneNumber(String locationPhoneNumber) {
        preferences.edit().putString("LocationPhoneNumber", locationPhoneNumber).apply();
    }
}
