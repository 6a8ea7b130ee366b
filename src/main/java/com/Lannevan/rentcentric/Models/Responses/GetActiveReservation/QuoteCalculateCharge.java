/*
 * Reuses the available-vehicles QuoteCalculateCharge's fields and parcel layout under the
 * active-reservation package. This class only adds the Parcel constructor and its own CREATOR.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;

/**
 * A quote's charge totals and option lines; the same shape as the available-vehicles quote's.
 */
public class QuoteCalculateCharge extends com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.QuoteCalculateCharge {

    protected QuoteCalculateCharge(Parcel in) {
        super(in);
    }

    /**
     * Shadows the parent's CREATOR, so unparcelling yields this package's QuoteCalculateCharge.
     */
    public static final Creator<QuoteCalculateCharge> CREATOR = new Creator<QuoteCalculateCharge>() {
        @Override
        public QuoteCalculateCharge createFromParcel(Parcel in) {
            return new QuoteCalculateCharge(in);
        }

        @Override
        public QuoteCalculateCharge[] newArray(int size) {
            return new QuoteCalculateCharge[size];
        }
    };
}
