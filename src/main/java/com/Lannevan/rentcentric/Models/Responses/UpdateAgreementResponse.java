/*
 * Holds the JSON reply to an agreement-update request as Gson binds it, with the same outer
 * envelope of Description, ExceptionMessage, Result and State as the start-rental reply. Result
 * carries the rental identifiers, the new and old totals, a balance figure and a QuoteCalculateDTO
 * block; that block holds rates, a QuoteCalculateCharge totals object and a list of
 * ChargeSummaryDTO rows. The classes are plain holders filled by Gson from the @SerializedName
 * keys; although several match classes in StartRentalResponse field for field, they are separate
 * types and cannot be assigned to one another.
 */
package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Nested classes are non-static inner classes, so building one by hand needs an enclosing
 * instance, as in reply.new Result().
 */
public class UpdateAgreementResponse {

    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Plain String here, unlike the Object-typed ExceptionMessage in
     * StartRentalResponse.DeviceState; a JSON object under this key would make Gson fail with a
     * JsonSyntaxException instead of binding it.
     */
    @SerializedName("ExceptionMessage")
    @Expose
    private String exceptionMessage;
    @SerializedName("Result")
    @Expose
    private UpdateAgreementResponse.Result result;
    /**
     * Boxed, so null when absent; test it with Boolean.TRUE.equals(getState()) rather than
     * unboxing.
     */
    @SerializedName("State")
    @Expose
    private Boolean state;

    public UpdateAgreementResponse.Result getResult() {
        return result;
    }

    public void setResult(UpdateAgreementResponse.Result result) {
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

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    /**
     * Totals of the updated quote, reached as Result to QuoteCalculateDTO to QuoteCalculateCharge;
     * it has the same keys as StartRentalResponse.QuoteCalculateCharge_, but needs no trailing
     * underscore because the rates class in this file is named QuoteCalculateDTO.
     */
    public class QuoteCalculateCharge {

        @SerializedName("NetTotal")
        @Expose
        private Double netTotal;
        @SerializedName("SubTotal")
        @Expose
        private Double subTotal;
        @SerializedName("TotalAmount")
        @Expose
        private Double totalAmount;
        @SerializedName("TotalBalance")
        @Expose
        private Double totalBalance;
        @SerializedName("TotalInsurances")
        @Expose
        private Double totalInsurances;
        @SerializedName("TotalMischarges")
        @Expose
        private Double totalMischarges;
        @SerializedName("TotalTaxes")
        @Expose
        private Double totalTaxes;
        @SerializedName("TotalTimeAndMileage")
        @Expose
        private Double totalTimeAndMileage;
        /**
         * List<Object> lets Gson choose each element's type from the JSON (maps for objects,
         * Double for numbers, String for strings), and the list stays null, not empty, when the
         * key is missing.
         */
        @SerializedName("QuoteCalculateOptions")
        @Expose
        private List<Object> quoteCalculateOptions = null;

        public Double getNetTotal() {
            return netTotal;
        }

        public void setNetTotal(Double netTotal) {
            this.netTotal = netTotal;
        }

        public Double getSubTotal() {
            return subTotal;
        }

        public void setSubTotal(Double subTotal) {
            this.subTotal = subTotal;
        }

        public Double getTotalTaxes() {
            return totalTaxes;
        }

        public void setTotalTaxes(Double totalTaxes) {
            this.totalTaxes = totalTaxes;
        }

        public Double getTotalInsurances() {
            return totalInsurances;
        }

        public void setTotalInsurances(Double totalInsurances) {
            this.totalInsurances = totalInsurances;
        }

        public Double getTotalMischarges() {
            return totalMischarges;
        }

        public void setTotalMischarges(Double totalMischarges) {
            this.totalMischarges = totalMischarges;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public Double getTotalTimeAndMileage() {
            return totalTimeAndMileage;
        }

        public void setTotalTimeAndMileage(Double totalTimeAndMileage) {
            this.totalTimeAndMileage = totalTimeAndMileage;
        }

        public Double getTotalBalance() {
            return totalBalance;
        }

        public void setTotalBalance(Double totalBalance) {
            this.totalBalance = totalBalance;
        }

        public List<Object> getQuoteCalculateOptions() {
            return quoteCalculateOptions;
        }

        public void setQuoteCalculateOptions(List<Object> quoteCalculateOptions) {
            this.quoteCalculateOptions = quoteCalculateOptions;
        }

    }

    /**
     * Payload of the update reply; TotalAmount and OldTotalAmount are both stored as sent, so any
     * difference is computed by the caller, for example 120.0 and 100.0 give 20.0, and nothing
     * here compares it with DeferaceBalance.
     */
    public class Result {

        /**
         * The key DeferaceBalance must be kept exactly as spelled to bind; the accessor names
         * follow the same spelling.
         */
        @SerializedName("DeferaceBalance")
        @Expose
        private Double deferaceBalance;
        @SerializedName("OldTotalAmount")
        @Expose
        private Double oldTotalAmount;
        /**
         * Unlike StartRentalResponse.Result, the rates block here arrives under the key
         * QuoteCalculateDTO, so the two Result classes cannot share one parser type.
         */
        @SerializedName("QuoteCalculateDTO")
        @Expose
        private UpdateAgreementResponse.QuoteCalculateDTO quoteCalculateDTO;
        /**
         * Key is RANumber with two capitals; Gson matches case-sensitively, so a reply using
         * RaNumber would leave this null. The field name rANumber gives the accessors getRANumber
         * and setRANumber.
         */
        @SerializedName("RANumber")
        @Expose
        private String rANumber;
        @SerializedName("RentalId")
        @Expose
        private Integer rentalId;
        @SerializedName("TotalAmount")
        @Expose
        private Double totalAmount;

        public String getRANumber() {
            return rANumber;
        }

        public void setRANumber(String rANumber) {
            this.rANumber = rANumber;
        }

        public Integer getRentalId() {
            return rentalId;
        }

        public void setRentalId(Integer rentalId) {
            this.rentalId = rentalId;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public Double getOldTotalAmount() {
            return oldTotalAmount;
        }

        public void setOldTotalAmount(Double oldTotalAmount) {
            this.oldTotalAmount = oldTotalAmount;
        }

        public Double getDeferaceBalance() {
            return deferaceBalance;
        }

        public void setDeferaceBalance(Double deferaceBalance) {
            this.deferaceBalance = deferaceBalance;
        }

        public UpdateAgreementResponse.QuoteCalculateDTO getQuoteCalculateDTO() {
            return quoteCalculateDTO;
        }

        public void setQuoteCalculateDTO(UpdateAgreementResponse.QuoteCalculateDTO quoteCalculateDTO) {
            this.quoteCalculateDTO = quoteCalculateDTO;
        }

    }

    /**
     * Rates, mileage terms and rate id of the updated quote, with totals nested under
     * QuoteCalculateCharge and breakdown rows in chargeSummaryDTO; each boxed field is null when
     * its key is absent.
     */
    public class QuoteCalculateDTO {

        @SerializedName("ChargeSummary")
        @Expose
        private String chargeSummary;
        @SerializedName("DailyRate")
        @Expose
        private Double dailyRate;
        @SerializedName("HourlyRate")
        @Expose
        private Double hourlyRate;
        @SerializedName("HourlyRateWithTaxes")
        @Expose
        private Double hourlyRateWithTaxes;
        @SerializedName("IncludedMileage")
        @Expose
        private Double includedMileage;
        @SerializedName("IsCompanyRate")
        @Expose
        private Boolean isCompanyRate;
        @SerializedName("KmExceedRate")
        @Expose
        private Double kmExceedRate;
        @SerializedName("MonthlyRate")
        @Expose
        private Double monthlyRate;
        @SerializedName("QuoteCalculateCharge")
        @Expose
        private UpdateAgreementResponse.QuoteCalculateCharge quoteCalculateCharge;
        @SerializedName("RateId")
        @Expose
        private Integer rateId;
        /**
         * ChargeSummaryDTO resolves to this file's own nested class, not
         * StartRentalResponse.ChargeSummaryDTO, and Gson reads that element type from this generic
         * declaration; an absent key leaves the list null.
         */
        @SerializedName("ChargeSummaryDTO")
        @Expose
        private List<ChargeSummaryDTO> chargeSummaryDTO = null;

        public Integer getRateId() {
            return rateId;
        }

        public void setRateId(Integer rateId) {
            this.rateId = rateId;
        }

        public Boolean getIsCompanyRate() {
            return isCompanyRate;
        }

        public void setIsCompanyRate(Boolean isCompanyRate) {
            this.isCompanyRate = isCompanyRate;
        }

        public Double getDailyRate() {
            return dailyRate;
        }

        public void setDailyRate(Double dailyRate) {
            this.dailyRate = dailyRate;
        }

        public Double getHourlyRate() {
            return hourlyRate;
        }

        public void setHourlyRate(Double hourlyRate) {
            this.hourlyRate = hourlyRate;
        }

        public Double getMonthlyRate() {
            return monthlyRate;
        }

        public void setMonthlyRate(Double monthlyRate) {
            this.monthlyRate = monthlyRate;
        }

        public Double getKmExceedRate() {
            return kmExceedRate;
        }

        public void setKmExceedRate(Double kmExceedRate) {
            this.kmExceedRate = kmExceedRate;
        }

        public Double getIncludedMileage() {
            return includedMileage;
        }

        public void setIncludedMileage(Double includedMileage) {
            this.includedMileage = includedMileage;
        }

        public Double getHourlyRateWithTaxes() {
            return hourlyRateWithTaxes;
        }

        public void setHourlyRateWithTaxes(Double hourlyRateWithTaxes) {
            this.hourlyRateWithTaxes = hourlyRateWithTaxes;
        }

        public UpdateAgreementResponse.QuoteCalculateCharge getQuoteCalculateCharge() {
            return quoteCalculateCharge;
        }

        public void setQuoteCalculateCharge(UpdateAgreementResponse.QuoteCalculateCharge quoteCalculateCharge) {
            this.quoteCalculateCharge = quoteCalculateCharge;
        }

        public String getChargeSummary() {
            return chargeSummary;
        }

        public void setChargeSummary(String chargeSummary) {
            this.chargeSummary = chargeSummary;
        }

        public List<ChargeSummaryDTO> getChargeSummaryDTO() {
            return chargeSummaryDTO;
        }

        public void setChargeSummaryDTO(List<ChargeSummaryDTO> chargeSummaryDTO) {
            this.chargeSummaryDTO = chargeSummaryDTO;
        }

    }

    /**
     * One breakdown row with all four values kept as strings; callers parse them before any
     * arithmetic, and a null value means its key was absent.
     */
    public class ChargeSummaryDTO {

        @SerializedName("Charge")
        @Expose
        private String charge;
        @SerializedName("Rate")
        @Expose
        private String rate;
        @SerializedName("Tax")
        @Expose
        private String tax;
        @SerializedName("Total")
        @Expose
        private String total;

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }
}
