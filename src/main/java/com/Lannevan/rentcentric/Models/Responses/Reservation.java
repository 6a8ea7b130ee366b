package com.Lannevan.rentcentric.Models.Responses;

import android.os.Parcel;

import com.Lannevan.rentcentric.Models.Responses.GetActiveReservation.ReservationList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reservation of the customer: an active-reservation item plus its pick-up and drop-off date
 * and time as separate strings. Parcelable, for the trip details and edit screens.
 */
public class Reservation extends ReservationList {

    /**
     * Date and time stay the server's separate strings; nothing in this class joins or parses
     * them.
     */
    @SerializedName("PickupDate")
    @Expose
    private String pickupDate;
    @SerializedName("PickupTime")
    @Expose
    private String pickupTime;
    @SerializedName("DropOffDate")
    @Expose
    private String dropOffDate;
    @SerializedName("DropOffTime")
    @Expose
    private String dropOffTime;

    /**
     * Reads ReservationList's fields first, then these four, as writeToParcel writes them.
     */
    protected Reservation(Parcel in) {
        super(in);
        pickupDate = (String) in.readValue(String.class.getClassLoader());
        pickupTime = (String) in.readValue(String.class.getClassLoader());
        dropOffDate = (String) in.readValue(String.class.getClassLoader());
        dropOffTime = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Hides ReservationList.CREATOR, so that a parcelled Reservation comes back as one.
     */
    public static final Creator<Reservation> CREATOR = new Creator<Reservation>() {
        @Override
        public Reservation createFromParcel(Parcel in) {
            return new Reservation(in);
        }

        @Override
        public Reservation[] newArray(int size) {
            return new Reservation[size];
        }
    };

    /**
     * Gson uses this no-argument constructor when building a Reservation from JSON.
     */
    public Reservation() {
    }

    public String getPickupDate() {
        return pickupDate;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public String getDropOffDate() {
        return dropOffDate;
    }

    public String getDropOffTime() {
        return dropOffTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parent fields go first and these four follow in the constructor's order; Rental appends
        // its own field after them, so inserting a field here shifts Rental's read as well.
        super.writeToParcel(parcel, flags);
        parcel.writeValue(pickupDate);
        parcel.writeValue(pickupTime);
        parcel.writeValue(dropOffDate);
        parcel.writeValue(dropOffTime);
    }
}
