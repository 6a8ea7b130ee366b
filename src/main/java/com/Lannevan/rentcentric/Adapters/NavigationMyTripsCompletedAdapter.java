/*
 * Shows completed rentals as trip cards, filling a card_my_trips row from one Rental in the
 * response on each bind. Dates are reformatted through Extensions.FormatDateTimeToEU and written
 * back into the Rental before display, so the object later handed to the details screen carries
 * the formatted strings. The holder keeps the bound Rental. Its click listeners are created once
 * per holder and read that Rental when tapped, opening MyTripsDetailsActivity with the rental
 * shown at that moment.
 */
package com.Lannevan.rentcentric.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.Lannevan.rentcentric.Activities.MyTripsDetailsActivity;
import com.Lannevan.rentcentric.Models.Responses.GetRentalsResponse;
import com.Lannevan.rentcentric.Models.Responses.Rental;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;
import com.squareup.picasso.Picasso;

public class NavigationMyTripsCompletedAdapter extends RecyclerView.Adapter<NavigationMyTripsCompletedAdapter.MyTripsCompletedViewHolder>
{

    //region Fields
    private GetRentalsResponse response;
    private Context context;
    //endregion

    public NavigationMyTripsCompletedAdapter(GetRentalsResponse response, Context context) {
        this.response = response;
        this.context = context;
    }

    @NonNull
    @Override
    public MyTripsCompletedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyTripsCompletedViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_my_trips, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyTripsCompletedViewHolder holder, int position) {
        holder.number.setText("Trip #" + response.getRentals().get(position).getRANumber());
        // An empty image URL shows the inflated car icon; a null URL would throw here.
        if(!response.getRentals().get(position).getVehicle().getVehicleImage().equals(""))
            Picasso.get().load(response.getRentals().get(position).getVehicle().getVehicleImage()).into(holder.vehicleImage);
        else {
            // This cancels any Picasso load still pending for this recycled view, so an earlier
            // image cannot arrive after the placeholder is set.
            Picasso.get().cancelRequest(holder.vehicleImage);
            holder.vehicleImage.setImageResource(R.drawable.ic_all_car);
        }

        // The formatted value replaces the Rental's own field, which both the setText below and
        // the details screen read.
        response.getRentals().get(position).setPickUpDateTime(Extensions.FormatDateTimeToEU(response.getRentals().get(position).getPickUpDateTime()));
        response.getRentals().get(position).setDropOffDateTime(Extensions.FormatDateTimeToEU(response.getRentals().get(position).getDropOffDateTime()));

        holder.myTripsPickUpDateTime.setText(response.getRentals().get(position).getPickUpDateTime());
        holder.myTripsDropOffDateTime.setText(response.getRentals().get(position).getDropOffDateTime());

        holder.makeModel.setText(response.getRentals().get(position).getVehicle().getMakeName() + " " + response.getRentals().get(position).getVehicle().getModelName());
        // The pickup and drop-off location objects must be non-null, because their names are read
        // directly.
        holder.pickupLocation.setText(response.getRentals().get(position).getPickUpLocation().getLocationName());
        holder.dropoffLocation.setText(response.getRentals().get(position).getDropOffLocation().getLocationName());
        // The cost is the currency code and total joined by a space; for example, code EUR and a
        // total that prints as 120.5 give "EUR 120.5".
        holder.cost.setText(response.getRentals().get(position).getCurrencyCode() + " " + response.getRentals().get(position).getTotalAmount());
        // This is read by the click listeners, and it stays null until the holder's first bind.
        holder.agreementDetailsInfo = response.getRentals().get(position);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the rental list inside the response, read again on each
        // call.
        return response.getRentals().size();
    }

    class MyTripsCompletedViewHolder extends RecyclerView.ViewHolder
    {

        //region Fields
        TextView number;
        ImageView vehicleImage;
        TextView makeModel;
        TextView pickupLocation;
        TextView dropoffLocation;
        TextView myTripsPickUpDateTime;
        TextView myTripsDropOffDateTime;
        TextView cost;
        Button btnViewDetails;
        Rental agreementDetailsInfo;
        //endregion

        MyTripsCompletedViewHolder(@NonNull View itemView)
        {
            super(itemView);

            number = itemView.findViewById(R.id.MyTripsNumber);
            vehicleImage = itemView.findViewById(R.id.MyTripsVehicleImage);
            makeModel = itemView.findViewById(R.id.MyTripsMakeModelYear);
            pickupLocation = itemView.findViewById(R.id.MyTripsPickUpLocation);
            dropoffLocation = itemView.findViewById(R.id.MyTripsDropOffLocation);
            myTripsPickUpDateTime = itemView.findViewById(R.id.MyTripsPickUpDateTime);
            myTripsDropOffDateTime = itemView.findViewById(R.id.MyTripsDropOffDateTime);
            cost = itemView.findViewById(R.id.MyTripsCost);

            btnViewDetails = itemView.findViewById(R.id.btnViewDetails);
            // The button and the whole card do the same thing: each starts the details activity
            // with the held rental under the AgreementDetailsInfo key.
            btnViewDetails.setOnClickListener(v ->
            {
                Intent intent = new Intent(context, MyTripsDetailsActivity.class);
                intent.putExtra("AgreementDetailsInfo", agreementDetailsInfo);
                context.startActivity(intent);
            });

            itemView.setOnClickListener(v ->
            {
                Intent intent = new Intent(context, MyTripsDetailsActivity.class);
                intent.putExtra("AgreementDetailsInfo", agreementDetailsInfo);
                context.startActivity(intent);
            });
        }
    }
}
