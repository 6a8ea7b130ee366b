/*
 * Reuses the active-reservation ChargeSummaryDTO's fields and parcel layout under the
 * available-vehicles package. It adds only constructors and a CREATOR for this subtype.
 */
package com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles;

import android.os.Parcel;

/**
 * One line of a quote's charge summary; the same shape as the active reservation's.
 */
public class ChargeSummaryDTO extends com.Lannevan.rentcentric.Models.Responses.GetActiveReservation.ChargeSummaryDTO {

    protected ChargeSummaryDTO(Parcel in) {
        super(in);
    }

    /**
     * Shadows the parent's CREATOR, so unparcelling yields this package's ChargeSummaryDTO.
     */
    public static final Creator<ChargeSummaryDTO> CREATOR = new Creator<ChargeSummaryDTO>() {
        @Override
        public ChargeSummaryDTO createFromParcel(Parcel in) {
            return new ChargeSummaryDTO(in);
        }

        @Override
        public ChargeSummaryDTO[] newArray(int size) {
            return new ChargeSummaryDTO[size];
        }
    };

    /**
     * The no-argument constructor lets Gson build a line from JSON.
     */
    public ChargeSummaryDTO() {
    }
}
