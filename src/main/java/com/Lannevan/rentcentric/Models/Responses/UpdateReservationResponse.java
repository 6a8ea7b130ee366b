/*
 * Holds the parsed body of a reservation update reply, which Gson fills from JSON through the
 * @SerializedName key on each field. The top-level object carries a Result plus Description,
 * ExceptionMessage and State values. Result nests one QuoteCalculateDTO, which in turn nests one
 * QuoteCalculateCharge and a list of ChargeSummaryDTO rows. Data flows one way: Gson fills the
 * fields, and callers walk down the getters from getResult() to reach rates, totals and summary
 * rows. No type here computes or checks anything, so every value is exactly what the JSON held, or
 * null when its key was missing.
 */
package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateReservationResponse {

    /**
     * Entry point to all the nested data. It stays null when the reply has no Result key, so
     * chains such as getResult().getQuoteCalculateDTO().getQuoteCalculateCharge() need a null
     * check at each step.
     */
    @SerializedName("Result")
    @Expose
    private Result result;
    /**
     * Description and ExceptionMessage are kept as the raw text received; nothing in this class
     * reads or interprets them.
     */
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("ExceptionMessage")
    @Expose
    private String exceptionMessage;
    /**
     * This is a boxed Boolean, so unboxing it directly, as in if (response.getState()), throws a
     * NullPointerException when the State key was missing.
     */
    @SerializedName("State")
    @Expose
    private Boolean state;

    /**
     * 
     * @return
     *     The result
     */
    public Result getResult() {
        return result;
    }

    /**
     * 
     * @param result
     *     The Result
     */
    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The exceptionMessage
     */
    public String getExceptionMessage() {
        return exceptionMessage;
    }

    /**
     * 
     * @param exceptionMessage
     *     The ExceptionMessage
     */
    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    /**
     * 
     * @return
     *     The state
     */
    public Boolean getState() {
        return state;
    }

    /**
     * 
     * @param state
     *     The State
     */
    public void setState(Boolean state) {
        this.state = state;
    }

    /**
     * This is declared as a non-static inner class, so code that creates one with new needs an
     * enclosing UpdateReservationResponse, as in response.new ChargeSummaryDTO(). The same holds
     * for QuoteCalculateCharge, QuoteCalculateDTO and Result.
     */
    public class ChargeSummaryDTO {

        /**
         * All four columns are Strings, not numbers, so they keep whatever formatting the JSON
         * used. Arithmetic on them needs parsing first, which throws NumberFormatException on text
         * that is not numeric.
         */
        @SerializedName("Rate")
        @Expose
        private String rate;
        @SerializedName("Charge")
        @Expose
        private String charge;
        @SerializedName("Tax")
        @Expose
        private String tax;
        @SerializedName("Total")
        @Expose
        private String total;

        /**
         * 
         * @return
         *     The rate
         */
        public String getRate() {
            return rate;
        }

        /**
         * 
         * @param rate
         *     The Rate
         */
        public void setRate(String rate) {
            this.rate = rate;
        }

        /**
         * 
         * @return
         *     The charge
         */
        public String getCharge() {
            return charge;
        }

        /**
         * 
         * @param charge
         *     The Charge
         */
        public void setCharge(String charge) {
            this.charge = charge;
        }

        /**
         * 
         * @return
         *     The tax
         */
        public String getTax() {
            return tax;
        }

        /**
         * 
         * @param tax
         *     The Tax
         */
        public void setTax(String tax) {
            this.tax = tax;
        }

        /**
         * 
         * @return
         *     The total
         */
        public String getTotal() {
            return total;
        }

        /**
         * 
         * @param total
         *     The Total
         */
        public void setTotal(String total) {
            this.total = total;
        }

    }

    /**
     * Groups the charge totals for a quote as Doubles. None of them is derived from the others
     * here, so nothing checks that subTotal plus totalTaxes matches netTotal or totalAmount.
     */
    public class QuoteCalculateCharge {

        @SerializedName("NetTotal")
        @Expose
        private Double netTotal;
        @SerializedName("SubTotal")
        @Expose
        private Double subTotal;
        @SerializedName("TotalTaxes")
        @Expose
        private Double totalTaxes;
        @SerializedName("TotalInsurances")
        @Expose
        private Double totalInsurances;
        @SerializedName("TotalMischarges")
        @Expose
        private Double totalMischarges;
        @SerializedName("TotalAmount")
        @Expose
        private Double totalAmount;
        @SerializedName("TotalTimeAndMileage")
        @Expose
        private Double totalTimeAndMileage;
        /**
         * TotalBalance, like every total in this class, is stored as received and may be null.
         */
        @SerializedName("TotalBalance")
        @Expose
        private Double totalBalance;
        /**
         * Typed as List<Object>, so Gson fills it with its generic values (maps for JSON objects,
         * strings, numbers, nested lists) instead of a model class. The explicit null means an
         * absent key leaves null, not an empty list.
         */
        @SerializedName("QuoteCalculateOptions")
        @Expose
        private List<Object> quoteCalculateOptions = null;

        /**
         * 
         * @return
         *     The netTotal
         */
        public Double getNetTotal() {
            return netTotal;
        }

        /**
         * 
         * @param netTotal
         *     The NetTotal
         */
        public void setNetTotal(Double netTotal) {
            this.netTotal = netTotal;
        }

        /**
         * 
         * @return
         *     The subTotal
         */
        public Double getSubTotal() {
            return subTotal;
        }

        /**
         * 
         * @param subTotal
         *     The SubTotal
         */
        public void setSubTotal(Double subTotal) {
            this.subTotal = subTotal;
        }

        /**
         * 
         * @return
         *     The totalTaxes
         */
        public Double getTotalTaxes() {
            return totalTaxes;
        }

        /**
         * 
         * @param totalTaxes
         *     The TotalTaxes
         */
        public void setTotalTaxes(Double totalTaxes) {
            this.totalTaxes = totalTaxes;
        }

        /**
         * 
         * @return
         *     The totalInsurances
         */
        public Double getTotalInsurances() {
            return totalInsurances;
        }

        /**
         * 
         * @param totalInsurances
         *     The TotalInsurances
         */
        public void setTotalInsurances(Double totalInsurances) {
            this.totalInsurances = totalInsurances;
        }

        /**
         * 
         * @return
         *     The totalMischarges
         */
        public Double getTotalMischarges() {
            return totalMischarges;
        }

        /**
         * 
         * @param totalMischarges
         *     The TotalMischarges
         */
        public void setTotalMischarges(Double totalMischarges) {
            this.totalMischarges = totalMischarges;
        }

        /**
         * 
         * @return
         *     The totalAmount
         */
        public Double getTotalAmount() {
            return totalAmount;
        }

        /**
         * 
         * @param totalAmount
         *     The TotalAmount
         */
        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * 
         * @return
         *     The totalTimeAndMileage
         */
        public Double getTotalTimeAndMileage() {
            return totalTimeAndMileage;
        }

        /**
         * 
         * @param totalTimeAndMileage
         *     The TotalTimeAndMileage
         */
        public void setTotalTimeAndMileage(Double totalTimeAndMileage) {
            this.totalTimeAndMileage = totalTimeAndMileage;
        }

        /**
         * 
         * @return
         *     The totalBalance
         */
        public Double getTotalBalance() {
            return totalBalance;
        }

        /**
         * 
         * @param totalBalance
         *     The TotalBalance
         */
        public void setTotalBalance(Double totalBalance) {
            this.totalBalance = totalBalance;
        }

        /**
         * 
         * @return
         *     The quoteCalculateOptions
         */
        public List<Object> getQuoteCalculateOptions() {
            // Returns the stored list itself, so any change a caller makes to it shows up in this
            // object.
            return quoteCalculateOptions;
        }

        /**
         * 
         * @param quoteCalculateOptions
         *     The QuoteCalculateOptions
         */
        public void setQuoteCalculateOptions(List<Object> quoteCalculateOptions) {
            this.quoteCalculateOptions = quoteCalculateOptions;
        }

    }

    /**
     * Links the rate figures to the charge breakdown: getQuoteCalculateCharge() gives the totals
     * object and getChargeSummaryDTO() gives the per-line rows. Either may be null.
     */
    public class QuoteCalculateDTO {

        @SerializedName("RateId")
        @Expose
        private Integer rateId;
        @SerializedName("DailyRate")
        @Expose
        private Double dailyRate;
        @SerializedName("HourlyRate")
        @Expose
        private Double hourlyRate;
        @SerializedName("MonthlyRate")
        @Expose
        private Double monthlyRate;
        /**
         * KmExceedRate and IncludedMileage are both taken straight from the JSON; no mileage
         * charge is worked out from them in this class.
         */
        @SerializedName("KmExceedRate")
        @Expose
        private Double kmExceedRate;
        @SerializedName("IncludedMileage")
        @Expose
        private Double includedMileage;
        /**
         * A null here means the key was absent, which is different from false.
         */
        @SerializedName("IsCompanyRate")
        @Expose
        private Boolean isCompanyRate;
        /**
         * Stored as received, not computed from hourlyRate and any tax figure held elsewhere in
         * this class.
         */
        @SerializedName("HourlyRateWithTaxes")
        @Expose
        private Double hourlyRateWithTaxes;
        @SerializedName("QuoteCalculateCharge")
        @Expose
        private QuoteCalculateCharge quoteCalculateCharge;
        /**
         * ChargeSummary is a single String while ChargeSummaryDTO below is a structured list. Each
         * is filled from its own JSON key, and nothing keeps the two consistent.
         */
        @SerializedName("ChargeSummary")
        @Expose
        private String chargeSummary;
        /**
         * Gson reads the element type from the field's generic signature, so each JSON array entry
         * becomes a ChargeSummaryDTO. The field is left null when the key is absent.
         */
        @SerializedName("ChargeSummaryDTO")
        @Expose
        private List<ChargeSummaryDTO> chargeSummaryDTO = null;

        /**
         * 
         * @return
         *     The rateId
         */
        public Integer getRateId() {
            return rateId;
        }

        /**
         * 
         * @param rateId
         *     The RateId
         */
        public void setRateId(Integer rateId) {
            this.rateId = rateId;
        }

        /**
         * 
         * @return
         *     The isCompanyRate
         */
        public Boolean getIsCompanyRate() {
            return isCompanyRate;
        }

        /**
         * 
         * @param isCompanyRate
         *     The IsCompanyRate
         */
        public void setIsCompanyRate(Boolean isCompanyRate) {
            this.isCompanyRate = isCompanyRate;
        }

        /**
         * 
         * @return
         *     The dailyRate
         */
        public Double getDailyRate() {
            return dailyRate;
        }

        /**
         * 
         * @param dailyRate
         *     The DailyRate
         */
        public void setDailyRate(Double dailyRate) {
            this.dailyRate = dailyRate;
        }

        /**
         * 
         * @return
         *     The hourlyRate
         */
        public Double getHourlyRate() {
            return hourlyRate;
        }

        /**
         * 
         * @param hourlyRate
         *     The HourlyRate
         */
        public void setHourlyRate(Double hourlyRate) {
            this.hourlyRate = hourlyRate;
        }

        /**
         * 
         * @return
         *     The monthlyRate
         */
        public Double getMonthlyRate() {
            return monthlyRate;
        }

        /**
         * 
         * @param monthlyRate
         *     The MonthlyRate
         */
        public void setMonthlyRate(Double monthlyRate) {
            this.monthlyRate = monthlyRate;
        }

        /**
         * 
         * @return
         *     The kmExceedRate
         */
        public Double getKmExceedRate() {
            return kmExceedRate;
        }

        /**
         * 
         * @param kmExceedRate
         *     The KmExceedRate
         */
        public void setKmExceedRate(Double kmExceedRate) {
            this.kmExceedRate = kmExceedRate;
        }

        /**
         * 
         * @return
         *     The includedMileage
         */
        public Double getIncludedMileage() {
            return includedMileage;
        }

        /**
         * 
         * @param includedMileage
         *     The IncludedMileage
         */
        public void setIncludedMileage(Double includedMileage) {
            this.includedMileage = includedMileage;
        }

        /**
         * 
         * @return
         *     The hourlyRateWithTaxes
         */
        public Double getHourlyRateWithTaxes() {
            return hourlyRateWithTaxes;
        }

        /**
         * 
         * @param hourlyRateWithTaxes
         *     The HourlyRateWithTaxes
         */
        public void setHourlyRateWithTaxes(Double hourlyRateWithTaxes) {
            this.hourlyRateWithTaxes = hourlyRateWithTaxes;
        }

        /**
         * 
         * @return
         *     The quoteCalculateCharge
         */
        public QuoteCalculateCharge getQuoteCalculateCharge() {
            return quoteCalculateCharge;
        }

        /**
         * 
         * @param quoteCalculateCharge
         *     The QuoteCalculateCharge
         */
        public void setQuoteCalculateCharge(QuoteCalculateCharge quoteCalculateCharge) {
            this.quoteCalculateCharge = quoteCalculateCharge;
        }

        /**
         * 
         * @return
         *     The chargeSummary
         */
        public String getChargeSummary() {
            return chargeSummary;
        }

        /**
         * 
         * @param chargeSummary
         *     The ChargeSummary
         */
        public void setChargeSummary(String chargeSummary) {
            this.chargeSummary = chargeSummary;
        }

        /**
         * 
         * @return
         *     The chargeSummaryDTO
         */
        public List<ChargeSummaryDTO> getChargeSummaryDTO() {
            return chargeSummaryDTO;
        }

        /**
         * 
         * @param chargeSummaryDTO
         *     The ChargeSummaryDTO
         */
        public void setChargeSummaryDTO(List<ChargeSummaryDTO> chargeSummaryDTO) {
            this.chargeSummaryDTO = chargeSummaryDTO;
        }

    }

    /**
     * The reservation-level part of the reply, holding identifiers, amounts and the quote details;
     * it is reached through getResult().
     */
    public class Result {

        /**
         * ResNumber is a String while ReservationId is an Integer. They come from separate keys
         * and are never checked against each other.
         */
        @SerializedName("ResNumber")
        @Expose
        private String resNumber;
        @SerializedName("ReservationId")
        @Expose
        private Integer reservationId;
        @SerializedName("TotalAmount")
        @Expose
        private Double totalAmount;
        /**
         * Read alongside totalAmount. Both are plain Doubles filled straight from the JSON, so any
         * difference between them is left for the caller to compute, and either one may be null.
         */
        @SerializedName("OldTotalAmount")
        @Expose
        private Double oldTotalAmount;
        @SerializedName("DeferaceBalance")
        @Expose
        private Double deferaceBalance;
        /**
         * This is a single nested object, not a list; when present it carries the rate and charge
         * breakdown.
         */
        @SerializedName("QuoteCalculateDTO")
        @Expose
        private QuoteCalculateDTO quoteCalculateDTO;

        /**
         * 
         * @return
         *     The resNumber
         */
        public String getResNumber() {
            return resNumber;
        }

        /**
         * 
         * @param resNumber
         *     The ResNumber
         */
        public void setResNumber(String resNumber) {
            this.resNumber = resNumber;
        }

        /**
         * 
         * @return
         *     The reservationId
         */
        public Integer getReservationId() {
            return reservationId;
        }

        /**
         * 
         * @param reservationId
         *     The ReservationId
         */
        public void setReservationId(Integer reservationId) {
            this.reservationId = reservationId;
        }

        /**
         * 
         * @return
         *     The totalAmount
         */
        public Double getTotalAmount() {
            return totalAmount;
        }

        /**
         * 
         * @param totalAmount
         *     The TotalAmount
         */
        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * 
         * @return
         *     The oldTotalAmount
         */
        public Double getOldTotalAmount() {
            return oldTotalAmount;
        }

        /**
         * 
         * @param oldTotalAmount
         *     The OldTotalAmount
         */
        public void setOldTotalAmount(Double oldTotalAmount) {
            this.oldTotalAmount = oldTotalAmount;
        }

        /**
         * 
         * @return
         *     The deferaceBalance
         */
        public Double getDeferaceBalance() {
            return deferaceBalance;
        }

        /**
         * 
         * @param deferaceBalance
         *     The DeferaceBalance
         */
        public void setDeferaceBalance(Double deferaceBalance) {
            this.deferaceBalance = deferaceBalance;
        }

        /**
         * 
         * @return
         *     The quoteCalculateDTO
         */
        public QuoteCalculateDTO getQuoteCalculateDTO() {
            return quoteCalculateDTO;
        }

        /**
         * 
         * @param quoteCalculateDTO
         *     The QuoteCalculateDTO
         */
        public void setQuoteCalculateDTO(QuoteCalculateDTO quoteCalculateDTO) {
            // The setter only replaces the reference and does neither copying nor validation, so
            // the object passed in stays shared with the caller.
            this.quoteCalculateDTO = quoteCalculateDTO;
        }

    }

}
