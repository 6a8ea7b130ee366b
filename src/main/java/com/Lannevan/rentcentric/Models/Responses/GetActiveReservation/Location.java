package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;

/**
 * The reservation's own location, pinned on the Drive map; the same shape as its drop-off
 * location.
 */
public class Location extends DropOffLocation {

    /**
     * This reads the parcel in DropOffLocation's layout. Location adds no fields of its own to
     * write or read.
     */
    protected Location(Parcel in) {
        super(in);
    }

    /**
     * Hides DropOffLocation.CREATOR, so that a parcelled Location comes back as one.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    /**
     * This public no-argument constructor is what Gson and plain code use to build a Location.
     */
    public Location() {
    }
}
