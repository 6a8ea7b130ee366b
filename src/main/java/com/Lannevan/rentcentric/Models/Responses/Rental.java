package com.Lannevan.rentcentric.Models.Responses;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One completed rental of the customer: the reservation it came from plus its rental agreement
 * (RA) number. Parcelable, for the trip details screen.
 */
public class Rental extends Reservation {

    @SerializedName("RANumber")
    @Expose
    private String rANumber;

    protected Rental(Parcel in) {
        super(in);
        // Read after all of Reservation's fields, because writeToParcel appends it after
        // super.writeToParcel.
        rANumber = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<Rental> CREATOR = new Creator<Rental>() {
        @Override
        public Rental createFromParcel(Parcel in) {
            // Rental.CREATOR hides Reservation.CREATOR, so a parcelled Rental comes back as a
            // Rental with its RA number.
            return new Rental(in);
        }

        @Override
        public Rental[] newArray(int size) {
            return new Rental[size];
        }
    };

    public Rental() {
    }

    public String getRANumber() {
        return rANumber;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeValue(rANumber);
    }
}
