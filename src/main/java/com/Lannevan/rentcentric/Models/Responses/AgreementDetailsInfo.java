package com.Lannevan.rentcentric.Models.Responses;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Agreement item of the old API's GetAgreementsResponse. No code reads its members, so it maps
 * none.
 */
public class AgreementDetailsInfo implements Parcelable {

    public static final Creator<AgreementDetailsInfo> CREATOR = new Creator<AgreementDetailsInfo>() {
        @Override
        public AgreementDetailsInfo createFromParcel(Parcel in) {
            // This reads nothing, matching writeToParcel, which writes nothing. A mapped field has
            // to be written and read in both places in the same order.
            return new AgreementDetailsInfo();
        }

        @Override
        public AgreementDetailsInfo[] newArray(int size) {
            return new AgreementDetailsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
