package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMembershipTypesResponse {

    /**
     * Free-text status carried beside the result; nothing in this class interprets it.
     */
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("ExceptionMessage")
    @Expose
    private String exceptionMessage;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when the key is missing.
     * Unboxing it directly in an if condition throws NullPointerException in the null case.
     */
    @SerializedName("State")
    @Expose
    private Boolean state;

    /**
     * The explicit null matches the field default. A missing or null Result key leaves it null
     * rather than an empty list, so check for null before iterating.
     */
    @SerializedName("Result")
    @Expose
    private List<Result> result = null;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this
     * response.
     */
    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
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
     * Non-static inner class, so creating one outside Gson needs an enclosing instance, as in
     * response.new Result().
     */
    public class Result {

        /**
         * Gson matches JSON keys by the SerializedName strings, so renaming a Java field or
         * accessor leaves the key unchanged.
         */
        @SerializedName("LocationId")
        @Expose
        private Integer locationId;
        @SerializedName("LocationName")
        @Expose
        private String locationName;
        @SerializedName("MembershipPackageName")
        @Expose
        private String membershipPackageName;
        /**
         * Fee and credit fields are Integer, so they hold whole numbers only. A fractional JSON
         * value such as 9.99 cannot be parsed into them.
         */
        @SerializedName("AccountSetupFee")
        @Expose
        private Integer accountSetupFee;
        /**
         * Kept as the raw string received; this class does no parsing into a duration or date.
         */
        @SerializedName("MembershipPeriod")
        @Expose
        private String membershipPeriod;
        @SerializedName("MembershipFee")
        @Expose
        private Integer membershipFee;
        @SerializedName("BillingPeriod")
        @Expose
        private String billingPeriod;
        @SerializedName("ApplicationFee")
        @Expose
        private Integer applicationFee;
        @SerializedName("RolloverMonth")
        @Expose
        private Integer rolloverMonth;
        @SerializedName("Discount")
        @Expose
        private Integer discount;
        /**
         * Boxed flag: null when the key is missing, which callers must tell apart from false.
         */
        @SerializedName("IsPrePayMembershipFeeTowardsUsage")
        @Expose
        private Boolean isPrePayMembershipFeeTowardsUsage;
        @SerializedName("ApplicationCredit")
        @Expose
        private Integer applicationCredit;
        @SerializedName("MonthlyCredit")
        @Expose
        private Integer monthlyCredit;
        @SerializedName("IsAllowImmidiateCancellation")
        @Expose
        private Boolean isAllowImmidiateCancellation;
        @SerializedName("CarShareFleetType")
        @Expose
        private String carShareFleetType;
        @SerializedName("DiscountType")
        @Expose
        private String discountType;
        /**
         * Id stored exactly as received with no range check; null when absent.
         */
        @SerializedName("MembershipTypeId")
        @Expose
        private Integer membershipTypeId;
        /**
         * Integer counts copied from MaxFlips and ExcessFlip without validation, so negative or
         * null values pass through unchanged.
         */
        @SerializedName("MaxFlips")
        @Expose
        private Integer maxFlips;
        @SerializedName("ExcessFlip")
        @Expose
        private Integer excessFlip;

        /**
         * Accessors do no conversion or checking. Each getter returns exactly what Gson or the
         * matching setter last stored.
         */
        public Integer getMembershipTypeId() {
            return membershipTypeId;
        }

        public void setMembershipTypeId(Integer membershipTypeId) {
            this.membershipTypeId = membershipTypeId;
        }

        public Integer getLocationId() {
            return locationId;
        }

        public void setLocationId(Integer locationId) {
            this.locationId = locationId;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public Integer getAccountSetupFee() {
            return accountSetupFee;
        }

        public void setAccountSetupFee(Integer accountSetupFee) {
            this.accountSetupFee = accountSetupFee;
        }

        public String getMembershipPackageName() {
            return membershipPackageName;
        }

        public void setMembershipPackageName(String membershipPackageName) {
            this.membershipPackageName = membershipPackageName;
        }

        public String getMembershipPeriod() {
            return membershipPeriod;
        }

        public void setMembershipPeriod(String membershipPeriod) {
            this.membershipPeriod = membershipPeriod;
        }

        public Integer getMembershipFee() {
            return membershipFee;
        }

        public void setMembershipFee(Integer membershipFee) {
            this.membershipFee = membershipFee;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public void setBillingPeriod(String billingPeriod) {
            this.billingPeriod = billingPeriod;
        }

        public Integer getApplicationFee() {
            return applicationFee;
        }

        public void setApplicationFee(Integer applicationFee) {
            this.applicationFee = applicationFee;
        }

        public Integer getRolloverMonth() {
            return rolloverMonth;
        }

        public void setRolloverMonth(Integer rolloverMonth) {
            this.rolloverMonth = rolloverMonth;
        }

        public Integer getDiscount() {
            return discount;
        }

        public void setDiscount(Integer discount) {
            this.discount = discount;
        }

        public Boolean getIsPrePayMembershipFeeTowardsUsage() {
            return isPrePayMembershipFeeTowardsUsage;
        }

        public void setIsPrePayMembershipFeeTowardsUsage(Boolean isPrePayMembershipFeeTowardsUsage) {
            this.isPrePayMembershipFeeTowardsUsage = isPrePayMembershipFeeTowardsUsage;
        }

        public Integer getApplicationCredit() {
            return applicationCredit;
        }

        public void setApplicationCredit(Integer applicationCredit) {
            this.applicationCredit = applicationCredit;
        }

        public Integer getMonthlyCredit() {
            return monthlyCredit;
        }

        public void setMonthlyCredit(Integer monthlyCredit) {
            this.monthlyCredit = monthlyCredit;
        }

        /**
         * Boxed like the other flags, so callers unboxing the result must handle null first.
         */
        public Boolean getIsAllowImmidiateCancellation() {
            return isAllowImmidiateCancellation;
        }

        public void setIsAllowImmidiateCancellation(Boolean isAllowImmidiateCancellation) {
            this.isAllowImmidiateCancellation = isAllowImmidiateCancellation;
        }

        public String getCarShareFleetType() {
            return carShareFleetType;
        }

        public void setCarShareFleetType(String carShareFleetType) {
            this.carShareFleetType = carShareFleetType;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public Integer getMaxFlips() {
            return maxFlips;
        }

        public void setMaxFlips(Integer maxFlips) {
            this.maxFlips = maxFlips;
        }

        public Integer getExcessFlip() {
            return excessFlip;
        }

        public void setExcessFlip(Integer excessFlip) {
            this.excessFlip = excessFlip;
        }
    }
}
