package com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles;

import android.os.Parcel;

import com.Lannevan.rentcentric.Models.Responses.GetActiveReservation.DropOffLocation;

/**
 * A rental location found by the search; the same shape as a reservation's drop-off location.
 */
public class LocationDto extends DropOffLocation {

    protected LocationDto(Parcel in) {
        // Adds no fields, so the parcel layout is exactly DropOffLocation's.
        super(in);
    }

    /**
     * Hides DropOffLocation.CREATOR, so that a parcelled LocationDto comes back as one.
     */
    public static final Creator<LocationDto> CREATOR = new Creator<LocationDto>() {
        @Override
        public LocationDto createFromParcel(Parcel in) {
            // Without this, a LocationDto read back through Result's readValue would be built by
            // the parent's creator and fail the cast there.
            return new LocationDto(in);
        }

        @Override
        public LocationDto[] newArray(int size) {
            return new LocationDto[size];
        }
    };

    public LocationDto() {
    }
}
