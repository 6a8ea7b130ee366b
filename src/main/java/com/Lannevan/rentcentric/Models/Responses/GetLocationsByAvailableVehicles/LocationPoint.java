/*
 * Holds a longitude and latitude pair read from the JSON keys "Longitude" and "Latitude", and lets
 * it be passed between Android components as a Parcelable. CREATOR rebuilds it through the Parcel
 * constructor, which reads the fields in the same order writeToParcel writes them.
 */
package com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationPoint implements Parcelable {

    @SerializedName("Longitude")
    @Expose
    private Double longitude;
    @SerializedName("Latitude")
    @Expose
    private Double latitude;

    /**
     * Reads longitude and then latitude. This order must match writeToParcel, or the two
     * coordinates come back swapped.
     */
    protected LocationPoint(Parcel in) {
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        latitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    public LocationPoint() {
    }

    public static final Creator<LocationPoint> CREATOR = new Creator<LocationPoint>() {
        @Override
        public LocationPoint createFromParcel(Parcel in) {
            return new LocationPoint(in);
        }

        @Override
        public LocationPoint[] newArray(int size) {
            return new LocationPoint[size];
        }
    };

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null coordinate comes back as null rather
        // than as 0.
        dest.writeValue(longitude);
        dest.writeValue(latitude);
    }
}
