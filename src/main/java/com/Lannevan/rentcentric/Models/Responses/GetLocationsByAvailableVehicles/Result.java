/*
 * One entry of the search reply: a location, its distance and its free vehicles. Gson fills it
 * from the server keys, and it travels inside the reply's parcel. The parcel constructor reads the
 * three fields in the order writeToParcel writes them: location, then distance, then the vehicle
 * list. Changing the order on one side without the other shifts every later read.
 */
package com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One location found by the search, its distance from the customer in km, and its free vehicles
 * grouped by type (null when it has none).
 */
public class Result implements Parcelable {

    @SerializedName("LocationDto")
    @Expose
    private LocationDto locationDto;
    @SerializedName("Distance")
    @Expose
    private Double distance;
    @SerializedName("AvailableVehiclesWithRateDto")
    @Expose
    private List<AvailableVehiclesWithRateDto> availableVehiclesWithRateDto = null;

    protected Result(Parcel in) {
        // writeValue records the object's class along with it, so readValue finds
        // LocationDto.CREATOR and rebuilds a LocationDto rather than its parent type. A null
        // location comes back as null.
        locationDto = (LocationDto) in.readValue(LocationDto.class.getClassLoader());
        distance = (Double) in.readValue(Double.class.getClassLoader());
        availableVehiclesWithRateDto = in.createTypedArrayList(AvailableVehiclesWithRateDto.CREATOR);
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    public Result() {
    }

    public LocationDto getLocationDto() {
        return locationDto;
    }

    public Double getDistance() {
        return distance;
    }

    public List<AvailableVehiclesWithRateDto> getAvailableVehiclesWithRateDto() {
        return availableVehiclesWithRateDto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(locationDto);
        dest.writeValue(distance);
        dest.writeTypedList(availableVehiclesWithRateDto);
    }
}
