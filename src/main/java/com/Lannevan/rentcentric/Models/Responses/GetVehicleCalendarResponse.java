/*
 * Gson reads the calendar reply into this wrapper and its nested Result, which holds the calendar
 * HTML, the total price for the asked period and the included kilometres. The reply carries no
 * Description key, so only State reports the outcome.
 */
package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A vehicle's booking calendar and the price for the asked period.
 */
public class GetVehicleCalendarResponse {

    @SerializedName("Result")
    @Expose
    private Result result;
    @SerializedName("State")
    @Expose
    private Boolean state;

    public Result getResult() {
        return result;
    }

    public Boolean getState() {
        return state;
    }

    public static class Result {

        /**
         * HTML, shown in a WebView.
         */
        @SerializedName("VehicleCalendar")
        @Expose
        private String vehicleCalendar;
        /**
         * This is a boxed Double, so an absent amount is null rather than 0, and unboxing it
         * directly would throw.
         */
        @SerializedName("TotalAmount")
        @Expose
        private Double totalAmount;
        @SerializedName("KmIncluded")
        @Expose
        private Double kmIncluded;

        public String getVehicleCalendar() {
            return vehicleCalendar;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public Double getKmIncluded() {
            return kmIncluded;
        }
    }
}
