package com.Lannevan.rentcentric.Models.Responses;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Vehicle part of the old API's ActiveReservation and LocationsByAvailableVehicle. No code reads
 * its members, so it maps none.
 */
public class VehicleDetailsInfo implements Parcelable {

    public static final Creator<VehicleDetailsInfo> CREATOR = new Creator<VehicleDetailsInfo>() {
        @Override
        public VehicleDetailsInfo createFromParcel(Parcel in) {
            // Nothing is written, so nothing is read; a field added later must be written in
            // writeToParcel and read here in the same order.
            return new VehicleDetailsInfo();
        }

        @Override
        public VehicleDetailsInfo[] newArray(int size) {
            return new VehicleDetailsInfo[size];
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
