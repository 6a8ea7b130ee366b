/*
 * Gives corner 4 of a location's boundary its own type. The coordinate fields and their parcel
 * layout all come from LocationPoint.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;

import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.LocationPoint;

/**
 * Corner 4 of a location's boundary, a point {Longitude, Latitude}.
 */
public class LocationBoundary4__ extends LocationPoint {

    protected LocationBoundary4__(Parcel in) {
        super(in);
    }

    /**
     * This CREATOR shadows LocationPoint's, so unparcelling returns a LocationBoundary4__ rather
     * than the parent type.
     */
    public static final Creator<LocationBoundary4__> CREATOR = new Creator<LocationBoundary4__>() {
        @Override
        public LocationBoundary4__ createFromParcel(Parcel in) {
            return new LocationBoundary4__(in);
        }

        @Override
        public LocationBoundary4__[] newArray(int size) {
            return new LocationBoundary4__[size];
        }
    };

    /**
     * The no-argument constructor lets Gson build the corner from JSON.
     */
    public LocationBoundary4__() {
    }
}
