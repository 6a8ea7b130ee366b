/*
 * Holds the server's reply to the search for locations with free vehicles and carries it between
 * screens in a Parcel. Gson fills the three fields from the Result, Description and State keys
 * through the no-argument constructor. The parcel constructor and writeToParcel must keep the same
 * field order: the list first, then the description, then the state. A Parcel is read back
 * strictly in the order it was written, so changing one side alone garbles every later field.
 */
package com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the search for locations with free vehicles. Parcelable, for the vehicles screen.
 */
public class GetLocationsByAvailableVehicles implements Parcelable {

    @SerializedName("Result")
    @Expose
    private List<Result> result = null;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("State")
    @Expose
    private Boolean state;

    protected GetLocationsByAvailableVehicles(Parcel in) {
        // writeTypedList writes a null list as a length of -1, and createTypedArrayList turns that
        // back into null, so callers must still check getResult for null.
        result = in.createTypedArrayList(Result.CREATOR);
        description = (String) in.readValue(String.class.getClassLoader());
        state = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<GetLocationsByAvailableVehicles> CREATOR = new Creator<GetLocationsByAvailableVehicles>() {
        @Override
        public GetLocationsByAvailableVehicles createFromParcel(Parcel in) {
            return new GetLocationsByAvailableVehicles(in);
        }

        @Override
        public GetLocationsByAvailableVehicles[] newArray(int size) {
            return new GetLocationsByAvailableVehicles[size];
        }
    };

    public GetLocationsByAvailableVehicles() {
    }

    public List<Result> getResult() {
        return result;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(result);
        dest.writeValue(description);
        dest.writeValue(state);
    }
}
