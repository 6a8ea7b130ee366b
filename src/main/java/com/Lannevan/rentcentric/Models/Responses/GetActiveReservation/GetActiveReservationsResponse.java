/*
 * Wraps the server's reply to an active-reservations request: a Result payload plus Description,
 * ExceptionMessage and a State flag, all mapped from JSON by Gson. It is Parcelable, so
 * writeToParcel and the Parcel constructor must stay in step, writing and reading result,
 * description, exceptionMessage and state in that order. The nested Result is written with
 * writeValue, which requires a type a Parcel supports, and is rebuilt using Result's class loader.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetActiveReservationsResponse implements Parcelable {

    @SerializedName("Result")
    @Expose
    private Result result;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("ExceptionMessage")
    @Expose
    private String exceptionMessage;
    @SerializedName("State")
    @Expose
    private Boolean state;

    /**
     * Passing Result's class loader lets readValue locate the nested type. A shifted or skipped
     * read would cast the wrong value and throw ClassCastException.
     */
    protected GetActiveReservationsResponse(Parcel in) {
        result = (Result) in.readValue(Result.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        exceptionMessage = (String) in.readValue(String.class.getClassLoader());
        state = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<GetActiveReservationsResponse> CREATOR = new Creator<GetActiveReservationsResponse>() {
        @Override
        public GetActiveReservationsResponse createFromParcel(Parcel in) {
            return new GetActiveReservationsResponse(in);
        }

        @Override
        public GetActiveReservationsResponse[] newArray(int size) {
            return new GetActiveReservationsResponse[size];
        }
    };

    public GetActiveReservationsResponse() {
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    /**
     * Returns a boxed Boolean that is null when State was absent, so test it with
     * Boolean.TRUE.equals rather than unboxing it.
     */
    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result);
        dest.writeValue(description);
        dest.writeValue(exceptionMessage);
        dest.writeValue(state);
    }
}
