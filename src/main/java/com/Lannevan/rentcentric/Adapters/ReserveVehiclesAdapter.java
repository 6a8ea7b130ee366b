/*
 * Flattens a search result of vehicle groups into one scrollable list of vehicle cards and opens
 * the reservation confirmation screen when a card is tapped. The constructor walks each group
 * once. It copies the group's type id, taxed hourly rates and quotes onto every vehicle in the
 * group, and fills two parallel lists: the vehicles, and at the same index their group's type
 * image. Binding reads both lists by position, so they must keep the same length and order. The
 * search dates given at construction and the result's location pass unchanged into the
 * confirmation intent.
 */
package com.Lannevan.rentcentric.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.Lannevan.rentcentric.Activities.ReserveConfirmationActivity;
import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.QuoteCalculate;
import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.Result;
import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.Vehicle;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ReserveVehiclesAdapter extends RecyclerView.Adapter<ReserveVehiclesAdapter.ReserveVehiclesViewHolder> {
    /**
     * Holds every vehicle from all groups, in group order and then vehicle order. Adapter
     * positions index into this list.
     */
    private ArrayList<Vehicle> vehicleList = new ArrayList<>();
    private ArrayList<QuoteCalculate> quoteCalculateList = new ArrayList<>();
    private ArrayList<QuoteCalculate> quoteCalculateListCompany = new ArrayList<>();
    /**
     * Holds the type image of each vehicle's group at the same index as vehicleList, so a card
     * without its own image can fall back to it.
     */
    private ArrayList<String> vehicleTypeImageList = new ArrayList<>();
    private Result availableVehiclesWithRateDto;
    private Context context;
    private String startDate;
    private String startTime;
    private String endDate;
    private String endTime;
    private LoginPreference loginPreference;
    /**
     * Working values for the constructor's group loop, reset for each group; once construction
     * ends they hold the last group's rates.
     */
    private Double hourlyRate;
    private Double hourlyRateCompany;

    /**
     * The result, its group list, and each group's quote list, vehicle list and vehicle type must
     * be non-null, because the loops call size() and getters on them directly. Example: group A
     * with 2 vehicles and group B with 1 give vehicleList [A1, A2, B1] and vehicleTypeImageList
     * [imgA, imgA, imgB].
     */
    public ReserveVehiclesAdapter(Result availableVehiclesWithRateDto, Context context, String startDate, String startTime, String endDate, String endTime) {
        this.availableVehiclesWithRateDto = availableVehiclesWithRateDto;
        this.context = context;
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
        // This preference instance supplies the currency symbol on every bind.
        loginPreference = new LoginPreference(context);
        for (int i = 0; i < availableVehiclesWithRateDto.getAvailableVehiclesWithRateDto().size(); i++) {
            // Within a group the last non-company quote wins for hourlyRate and the last company
            // quote wins for hourlyRateCompany. A group with no quote of one kind has null there.
            hourlyRate = null;
            hourlyRateCompany = null;
            // Example: quotes [non-company 10.0, company 8.0, non-company 12.0] leave hourlyRate
            // 12.0 and hourlyRateCompany 8.0.
            for (int k = 0; k < availableVehiclesWithRateDto.getAvailableVehiclesWithRateDto().get(i).getQuoteCalculates().size(); k++) {
                if (!availableVehiclesWithRateDto.getAvailableVehiclesWithRateDto().get(i).getQuoteCalculates().get(k).getCompanyRate()) {
                    hourlyRate = availableVehiclesWithRateDto.getAvailableVehiclesWithRateDto().get(i).getQuoteCalculates().get(k).getHourlyRateWithTaxes();
                } else {
                    hourlyRateCompany = availableVehiclesWithRateDto.getAvailableVehiclesWithRateDto().get(i).getQuoteCalculates().get(k).getHourlyRateWithTaxes();
                }
            }
            // Each vehicle is stamped with its group's type id, both rates and the group's quote
            // list. The click handler later passes on the first of those quotes, if any.
            for (int j = 0; j < availableVehiclesWithRateDto.getAvailableVehiclesWithRateDto().get(i).getVehicles().size(); j++) {
                availableVehiclesWithRateDto.getAvailableVehiclesWithRateDto().get(i).getVehicles().get(j).setVehicleTypeID(availableVehiclesWithRateDto.getAvailableVehiclesWithRateDto().get(i).getVehicleType().getVehicleTypeId());
                availableVehiclesWithRateDto.getAvailableVehiclesWithRateDto().get(i).getVehicles().get(j).setHourlyRate(hourlyRate);
                availableVehiclesWithRateDto.getAvailableVehiclesWithRateDto().get(i).getVehicles().get(j).setHourlyRateCompany(hourlyRateCompany);
                // The quotes are set before the vehicle is added, so the click handler can read
                // them from vehicleList alone.
                availableVehiclesWithRateDto.getAvailableVehiclesWithRateDto().get(i).getVehicles().get(j).setQuoteCalculates(availableVehiclesWithRateDto.getAvailableVehiclesWithRateDto().get(i).getQuoteCalculates());
                vehicleList.add(availableVehiclesWithRateDto.getAvailableVehiclesWithRateDto().get(i).getVehicles().get(j));
                vehicleTypeImageList.add(availableVehiclesWithRateDto.getAvailableVehiclesWithRateDto().get(i).getVehicleType().getVehicleTypeImage());
            }
        }
    }

    @NonNull
    @Override
    public ReserveVehiclesAdapter.ReserveVehiclesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new ReserveVehiclesAdapter.ReserveVehiclesViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_reserve_vehicles, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReserveVehiclesAdapter.ReserveVehiclesViewHolder reserveVehiclesViewHolder, int position) {
        //Load Image if exists else load Vehicle Type Image
        if (!vehicleList.get(position).getVehicleImage().equals("")) {
            // getVehicleImage must not be null, since equals is called on it; an empty string
            // selects the group's type image.
            Picasso.get().load(vehicleList.get(position).getVehicleImage()).into(reserveVehiclesViewHolder.vehicleImage);
        } else {
            Picasso.get().load(vehicleTypeImageList.get(position)).into(reserveVehiclesViewHolder.vehicleImage);
        }

        // Joins make, model and year with single spaces.
        reserveVehiclesViewHolder.makeModel.setText(vehicleList.get(position).getMakeName() + " " + vehicleList.get(position).getModelName() + " " + vehicleList.get(position).getYearMade());

        // Company accounts see the company rate and others the non-company rate. If the group had
        // no quote of that kind, the rate is null and string concatenation prints it as "null".
        if (!new LoginPreference(context).getIsCompany()) {
            reserveVehiclesViewHolder.feePerHour.setText(loginPreference.getCurrencySymbol() + " " + vehicleList.get(position).getHourlyRate() + "/hour");
        } else {
            reserveVehiclesViewHolder.feePerHour.setText(loginPreference.getCurrencySymbol() + " " + vehicleList.get(position).getHourlyRateCompany() + "/hour");
        }

        // Any transmission other than exactly "Manual", compared case-sensitively, shows "A"; a
        // null transmission would throw here.
        if (vehicleList.get(position).getTransmission().equals("Manual")){
            reserveVehiclesViewHolder.gear.setText("M");
        }else{
            reserveVehiclesViewHolder.gear.setText("A");
        }

        // The calendar is HTML markup, rendered in the card's WebView with an empty base URL and
        // an empty history URL.
        reserveVehiclesViewHolder.vehicleCalendar.loadDataWithBaseURL("", vehicleList.get(position).getVehicleCalendar(), "text/html", "UTF-8", "");

        // The click listener is created once per holder, so it reads this field to get the vehicle
        // bound now rather than the one bound when the holder was made.
        reserveVehiclesViewHolder.position = position;
    }

    @Override
    public int getItemCount() {
        // The count is the total number of vehicles across all groups.
        return (null != vehicleList ? vehicleList.size() : 0);
    }

    /**
     * Holds one card's views and the position last bound to it.
     */
    class ReserveVehiclesViewHolder extends RecyclerView.ViewHolder {
        ImageView vehicleImage;
        TextView makeModel;
        TextView feePerHour;
        TextView gear;
        WebView vehicleCalendar;

        int position;

        ReserveVehiclesViewHolder(@NonNull View view) {
            super(view);

            vehicleImage = view.findViewById(R.id.ReserveVehicleImage);
            makeModel = view.findViewById(R.id.ReserveVehicleMakeModel);
            feePerHour = view.findViewById(R.id.ReserveVehicleFeePerHour);
            gear = view.findViewById(R.id.ReserveVehicleGear);
            vehicleCalendar = view.findViewById(R.id.VehicleCalendar);

            // The selected vehicle, its first quote, the location and the search dates are passed
            // on; a vehicle with an empty quote list passes no quote.
            view.setOnClickListener((v -> {
                // The confirmation activity must read these same string keys. "Position" is the
                // index in the flattened list, not within the vehicle's group.
                context.startActivity(
                        new Intent(context, ReserveConfirmationActivity.class)
                                .putExtra("LocationsByAvailableVehicle", vehicleList.get(position))
                                .putExtra("quoteCalculateResponse", vehicleList.get(position).getQuoteCalculates().isEmpty() ? null : vehicleList.get(position).getQuoteCalculates().get(0))
                                .putExtra("Position", position)
                                .putExtra("locationDTO", availableVehiclesWithRateDto.getLocationDto())
                                .putExtra("StartDate", startDate)
                                .putExtra("StartTime", startTime)
                                .putExtra("EndDate", endDate)
                                .putExtra("EndTime", endTime)
                );
            }));
        }
    }
}
