/*
 * Groups one vehicle type with its free vehicles and rate quotes. Gson fills it from JSON, and it
 * moves between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * stay in step: the vehicle type goes through writeValue and readValue, then the vehicles list,
 * then the quotes list.
 */
package com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The free vehicles of one vehicle type at a location, with that type's rate quotes.
 */
public class AvailableVehiclesWithRateDto implements Parcelable {

    @SerializedName("VehicleType")
    @Expose
    private VehicleType vehicleType;
    @SerializedName("Vehicles")
    @Expose
    private List<Vehicle> vehicles = null;
    @SerializedName("QuoteCalculates")
    @Expose
    private List<QuoteCalculate> quoteCalculates = null;

    protected AvailableVehiclesWithRateDto(Parcel in) {
        // readValue needs VehicleType's class loader to rebuild the object, and the cast expects
        // what was written to be a VehicleType or null.
        vehicleType = (VehicleType) in.readValue(VehicleType.class.getClassLoader());
        // Reads in the order writeToParcel writes. Swapping these two lines would decode the quote
        // data as vehicles.
        vehicles = in.createTypedArrayList(Vehicle.CREATOR);
        quoteCalculates = in.createTypedArrayList(QuoteCalculate.CREATOR);
    }

    public static final Creator<AvailableVehiclesWithRateDto> CREATOR = new Creator<AvailableVehiclesWithRateDto>() {
        @Override
        public AvailableVehiclesWithRateDto createFromParcel(Parcel in) {
            return new AvailableVehiclesWithRateDto(in);
        }

        @Override
        public AvailableVehiclesWithRateDto[] newArray(int size) {
            return new AvailableVehiclesWithRateDto[size];
        }
    };

    /**
     * The no-argument constructor lets Gson create the object before it fills the fields.
     */
    public AvailableVehiclesWithRateDto() {
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public List<QuoteCalculate> getQuoteCalculates() {
        return quoteCalculates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag, so a null vehicleType survives the round trip.
        // writeTypedList marks a null list, and createTypedArrayList turns that mark back into
        // null.
        dest.writeValue(vehicleType);
        dest.writeTypedList(vehicles);
        dest.writeTypedList(quoteCalculates);
    }
}
