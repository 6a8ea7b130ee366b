/*
 * Holds a reservation's details and its vehicle, filled from JSON by Gson through the serialized
 * keys and passed between Android components as a Parcelable, with writeToParcel and the Parcel
 * constructor handling the two nested objects in matching order.
 */
package com.Lannevan.rentcentric.Models.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveReservation implements Parcelable
{

    @SerializedName("ResInfo")
    @Expose
    private ResInfo resInfo;
    @SerializedName("VehicleDetailsInfo")
    @Expose
    private VehicleDetailsInfo vehicleDetailsInfo;
    /**
     * Android looks this up by the exact name CREATOR to rebuild instances from a Parcel;
     * createFromParcel hands off to the protected constructor.
     */
    public final static Creator<ActiveReservation> CREATOR = new Creator<ActiveReservation>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ActiveReservation createFromParcel(Parcel in) {
            return new ActiveReservation(in);
        }

        public ActiveReservation[] newArray(int size) {
            return (new ActiveReservation[size]);
        }

    }
            ;

    /**
     * Reads resInfo first and vehicleDetailsInfo second, mirroring writeToParcel; changing the
     * order or adding a field on one side only would misread the Parcel.
     */
    protected ActiveReservation(Parcel in) {
        this.resInfo = in.readParcelable(ResInfo.class.getClassLoader());
        this.vehicleDetailsInfo = in.readParcelable(VehicleDetailsInfo.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(resInfo, flags);
        dest.writeParcelable(vehicleDetailsInfo, flags);
    }

    public int describeContents() {
        return 0;
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    public VehicleDetailsInfo getVehicleDetailsInfo() {
        return vehicleDetailsInfo;
    }

    public void setVehicleDetailsInfo(VehicleDetailsInfo vehicleDetailsInfo) {
        this.vehicleDetailsInfo = vehicleDetailsInfo;
    }

}
