/*
 * Types a location's map point for this package. The fields and parcel layout all come from
 * LocationPoint.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;

import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.LocationPoint;

/**
 * A location's map point {Longitude, Latitude}.
 */
public class LocationPoint__ extends LocationPoint {

    protected LocationPoint__(Parcel in) {
        super(in);
    }

    /**
     * This CREATOR shadows the parent's, so a parcelled point comes back as LocationPoint__, not
     * as the base class.
     */
    public static final Creator<LocationPoint__> CREATOR = new Creator<LocationPoint__>() {
        @Override
        public LocationPoint__ createFromParcel(Parcel in) {
            return new LocationPoint__(in);
        }

        @Override
        public LocationPoint__[] newArray(int size) {
            return new LocationPoint__[size];
        }
    };

    /**
     * The no-argument constructor lets Gson build it from JSON.
     */
    public LocationPoint__() {
    }
}
