/*
 * Holds the body of a location-details reply. Gson maps the JSON keys LocationInfo and StatusInfo
 * onto two nested objects, which callers read or replace through plain accessors.
 */
package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLocationDetailsResponse {

    /**
     * Stays null when the JSON has no LocationInfo key, so check it before dereferencing.
     */
    @SerializedName("LocationInfo")
    @Expose
    private LocationInfo locationInfo;
    @SerializedName("StatusInfo")
    @Expose
    private StatusInfo statusInfo;

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(StatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }
}
