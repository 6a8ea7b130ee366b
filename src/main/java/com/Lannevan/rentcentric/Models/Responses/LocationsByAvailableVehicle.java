package com.Lannevan.rentcentric.Models.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationsByAvailableVehicle implements Parcelable {

    @SerializedName("LocationInfo")
    @Expose
    private LocationInfo locationInfo;
    @SerializedName("VehicleDetailsInfo")
    @Expose
    private List<VehicleDetailsInfo> vehicleDetailsInfo = null;

    /**
     * The read order must mirror writeToParcel, location then list. Swapping them would misread
     * the parcel.
     */
    protected LocationsByAvailableVehicle(Parcel in) {
        locationInfo = in.readParcelable(LocationInfo.class.getClassLoader());
        vehicleDetailsInfo = in.createTypedArrayList(VehicleDetailsInfo.CREATOR);
    }

    public static final Creator<LocationsByAvailableVehicle> CREATOR = new Creator<LocationsByAvailableVehicle>() {
        @Override
        public LocationsByAvailableVehicle createFromParcel(Parcel in) {
            return new LocationsByAvailableVehicle(in);
        }

        @Override
        public LocationsByAvailableVehicle[] newArray(int size) {
            return new LocationsByAvailableVehicle[size];
        }
    };

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    public List<VehicleDetailsInfo> getVehicleDetailsInfo() {
        return vehicleDetailsInfo;
    }

    public void setVehicleDetailsInfo(List<VehicleDetailsInfo> vehicleDetailsInfo) {
        this.vehicleDetailsInfo = vehicleDetailsInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(locationInfo, flags);
        // A null list is written as a -1 length, and createTypedArrayList turns that back into
        // null, not an empty list.
        dest.writeTypedList(vehicleDetailsInfo);
    }
}
