/*
 * Gives corner 1 of a location's boundary its own type. The coordinate fields and their parcel
 * layout all come from LocationPoint.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;

import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.LocationPoint;

/**
 * Corner 1 of a location's boundary, a point {Longitude, Latitude}.
 */
public class LocationBoundary1__ extends LocationPoint {

    protected LocationBoundary1__(Parcel in) {
        super(in);
    }

    /**
     * This CREATOR shadows LocationPoint's, so unparcelling returns a LocationBoundary1__ rather
     * than the parent type.
     */
    public static final Creator<LocationBoundary1__> CREATOR = new Creator<LocationBoundary1__>() {
        @Override
        public LocationBoundary1__ createFromParcel(Parcel in) {
            return new LocationBoundary1__(in);
        }

        @Override
        public LocationBoundary1__[] newArray(int size) {
            return new LocationBoundary1__[size];
        }
    };

    /**
     * The no-argument constructor lets Gson build the corner from JSON.
     */
    public LocationBoundary1__() {
    }
}
