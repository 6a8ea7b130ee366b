/*
 * Maps a list of agreement records plus a status block from JSON via Gson, and lets the result
 * travel between Android components as a Parcelable. The Parcel constructor reads in the same
 * order writeToParcel writes: the agreement list first, then the status.
 */
package com.Lannevan.rentcentric.Models.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAgreementsResponse implements Parcelable
{

    /**
     * Starts null, and a missing key keeps it null; that null survives a Parcel round trip because
     * writeTypedList marks it and createTypedArrayList gives null back.
     */
    @SerializedName("AgreementDetailsInfo")
    @Expose
    private List<AgreementDetailsInfo> agreementDetailsInfo = null;
    @SerializedName("StatusInfo")
    @Expose
    private StatusInfo statusInfo;
    public final static Creator<GetAgreementsResponse> CREATOR = new Creator<GetAgreementsResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public GetAgreementsResponse createFromParcel(Parcel in) {
            return new GetAgreementsResponse(in);
        }

        public GetAgreementsResponse[] newArray(int size) {
            return (new GetAgreementsResponse[size]);
        }

    }
            ;

    protected GetAgreementsResponse(Parcel in) {
        // Needs AgreementDetailsInfo to expose a public CREATOR, since the list is rebuilt element
        // by element through it.
        this.agreementDetailsInfo = in.createTypedArrayList(AgreementDetailsInfo.CREATOR);
        this.statusInfo = in.readParcelable(StatusInfo.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(agreementDetailsInfo);
        dest.writeParcelable(statusInfo, flags);
    }

    public int describeContents() {
        return 0;
    }

    public List<AgreementDetailsInfo> getAgreementDetailsInfo() {
        return agreementDetailsInfo;
    }

    public void setAgreementDetailsInfo(List<AgreementDetailsInfo> agreementDetailsInfo) {
        this.agreementDetailsInfo = agreementDetailsInfo;
    }

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(StatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

}
