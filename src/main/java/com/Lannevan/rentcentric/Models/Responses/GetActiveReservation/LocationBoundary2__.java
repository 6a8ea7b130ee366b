/*
 * Gives corner 2 of a location's boundary its own type. The coordinate fields and their parcel
 * layout all come from LocationPoint.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;

import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.LocationPoint;

/**
 * Corner 2 of a location's boundary, a point {Longitude, Latitude}.
 */
public class LocationBoundary2__ extends LocationPoint {

    protected LocationBoundary2__(Parcel in) {
        super(in);
    }

    /**
     * This CREATOR shadows LocationPoint's, so unparcelling returns a LocationBoundary2__ rather
     * than the parent type.
     */
    public static final Creator<LocationBoundary2__> CREATOR = new Creator<LocationBoundary2__>() {
        @Override
        public LocationBoundary2__ createFromParcel(Parcel in) {
            return new LocationBoundary2__(in);
        }

        @Override
        public LocationBoundary2__[] newArray(int size) {
            return new LocationBoundary2__[size];
        }
    };

    /**
     * The no-argument constructor lets Gson build the corner from JSON.
     */
    public LocationBoundary2__() {
    }
}
