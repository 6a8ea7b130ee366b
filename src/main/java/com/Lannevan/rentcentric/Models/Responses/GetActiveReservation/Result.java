/*
 * Holds the result part of an active-reservation response. Gson fills the fields from the JSON
 * keys named in @SerializedName, and the Parcelable methods let the object be passed between
 * Android components. The parcel constructor must read exactly what writeToParcel writes, in the
 * same order: the reservation list, then a presence byte with an optional int, then the RA number.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result implements Parcelable
{

    /**
     * Stays null when the JSON has no "ReservationList". writeTypedList then records a null list,
     * and createTypedArrayList returns null rather than an empty list.
     */
    @SerializedName("ReservationList")
    @Expose
    private List<ReservationList> reservationList = null;
    @SerializedName("RentalId")
    @Expose
    private Integer rentalId;
    @SerializedName("RaNumber")
    @Expose
    private String raNumber;
    /**
     * Android finds this field by the exact name CREATOR when it rebuilds a Result from a parcel;
     * newArray supplies arrays for typed-array reads.
     */
    public final static Creator<Result> CREATOR = new Creator<Result>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        public Result[] newArray(int size) {
            return (new Result[size]);
        }

    }
            ;

    protected Result(Parcel in) {
        this.reservationList = in.createTypedArrayList(ReservationList.CREATOR);
        // a leading byte flags whether rentalId is present
        if (in.readByte() == 0) {
            this.rentalId = null;
        } else {
            this.rentalId = in.readInt();
        }
        this.raNumber = in.readString();
    }

    public Result() {
    }

    public List<ReservationList> getReservationList() {
        return reservationList;
    }

    public void setReservationList(List<ReservationList> reservationList) {
        this.reservationList = reservationList;
    }

    public Integer getRentalId() {
        return rentalId;
    }

    public void setRentalId(Integer rentalId) {
        this.rentalId = rentalId;
    }

    public String getRaNumber() {
        return raNumber;
    }

    public void setRaNumber(String raNumber) {
        this.raNumber = raNumber;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(reservationList);
        // For a rentalId of 42 the parcel gets byte 1 and then int 42; for null it gets only byte
        // 0, so the reader must skip readInt.
        if (rentalId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rentalId);
        }
        dest.writeString(raNumber);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

}
