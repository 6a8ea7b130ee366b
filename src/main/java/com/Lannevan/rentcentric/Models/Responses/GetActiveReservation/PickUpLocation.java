package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;

/**
 * Pick-up location of a reservation; the same shape as its drop-off location.
 */
public class PickUpLocation extends DropOffLocation {

    /**
     * This reads the parcel in DropOffLocation's layout, because PickUpLocation adds no fields.
     */
    protected PickUpLocation(Parcel in) {
        super(in);
    }

    /**
     * Hides DropOffLocation.CREATOR, so that a parcelled PickUpLocation comes back as one.
     */
    public static final Creator<PickUpLocation> CREATOR = new Creator<PickUpLocation>() {
        @Override
        public PickUpLocation createFromParcel(Parcel in) {
            return new PickUpLocation(in);
        }

        @Override
        public PickUpLocation[] newArray(int size) {
            return new PickUpLocation[size];
        }
    };

    /**
     * This public no-argument constructor lets Gson and callers build a PickUpLocation directly.
     */
    public PickUpLocation() {
    }
}
