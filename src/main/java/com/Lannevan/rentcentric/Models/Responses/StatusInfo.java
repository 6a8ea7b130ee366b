/*
 * Carries the outcome of an old-API call, filled by Gson from StatusCode and Description and
 * passed between screens in a Parcel. The code is kept as a string, so a caller compares it with
 * "0" as text rather than as a number.
 */
package com.Lannevan.rentcentric.Models.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outcome of an old-API call: StatusCode "0" means success, and Description says why otherwise.
 */
public class StatusInfo implements Parcelable {

    @SerializedName("StatusCode")
    @Expose
    private String statusCode;
    @SerializedName("Description")
    @Expose
    private String description;

    /**
     * Reads the code and then the description, matching writeToParcel. writeValue keeps nulls, so
     * an absent field stays null after the round trip.
     */
    protected StatusInfo(Parcel in) {
        statusCode = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<StatusInfo> CREATOR = new Creator<StatusInfo>() {
        @Override
        public StatusInfo createFromParcel(Parcel in) {
            return new StatusInfo(in);
        }

        @Override
        public StatusInfo[] newArray(int size) {
            return new StatusInfo[size];
        }
    };

    public String getStatusCode() {
        return statusCode;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(description);
    }
}
