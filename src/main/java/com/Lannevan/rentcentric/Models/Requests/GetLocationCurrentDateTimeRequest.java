package com.Lannevan.rentcentric.Models.Requests;

/**
 * Holds the location id for the location's current date-time; APIs sends it as the "locationId"
 * query parameter.
 */
public class GetLocationCurrentDateTimeRequest {

    /**
     * This is a boxed Integer, so it can hold null. No check is made here.
     */
    private Integer locationId;

    public GetLocationCurrentDateTimeRequest(Integer locationId) {
        this.locationId = locationId;
    }

    public Integer getLocationId() {
        return locationId;
    }
}
