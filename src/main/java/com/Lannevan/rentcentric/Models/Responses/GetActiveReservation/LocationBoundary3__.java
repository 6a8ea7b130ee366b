/*
 * Gives corner 3 of a location's boundary its own type. The coordinate fields and their parcel
 * layout all come from LocationPoint.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;

import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.LocationPoint;

/**
 * Corner 3 of a location's boundary, a point {Longitude, Latitude}.
 */
public class LocationBoundary3__ extends LocationPoint {

    protected LocationBoundary3__(Parcel in) {
        super(in);
    }

    /**
     * This CREATOR shadows LocationPoint's, so unparcelling returns a LocationBoundary3__ rather
     * than the parent type.
     */
    public static final Creator<LocationBoundary3__> CREATOR = new Creator<LocationBoundary3__>() {
        @Override
        public LocationBoundary3__ createFromParcel(Parcel in) {
            return new LocationBoundary3__(in);
        }

        @Override
        public LocationBoundary3__[] newArray(int size) {
            return new LocationBoundary3__[size];
        }
    };

    /**
     * The no-argument constructor lets Gson build the corner from JSON.
     */
    public LocationBoundary3__() {
    }
}
