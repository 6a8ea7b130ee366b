package com.Lannevan.rentcentric.Models.Responses;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Location part of the old API's GetLocationDetailsResponse and LocationsByAvailableVehicle.
 * No code reads its members, so it maps none.
 */
public class LocationInfo implements Parcelable {

    public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel in) {
            // Reads nothing because writeToParcel writes nothing; a field added later must be
            // written there and read here in the same order.
            return new LocationInfo();
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
