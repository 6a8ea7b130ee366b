/*
 * Shows upcoming reservations as trip cards, binding each Reservation in the response into a
 * card_my_trips row labelled with its reservation number. Each bind reformats the pickup and
 * drop-off dates through Extensions.FormatDateTimeToEU, writes them back into the Reservation,
 * then displays them. The holder keeps the bound Reservation. Its two click listeners, on the card
 * and on the View Details button, read it when tapped and open MyTripsDetailsActivity with it
 * under the ReservationDetailsInfo key.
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
import com.Lannevan.rentcentric.Models.Responses.GetReservationsResponse;
import com.Lannevan.rentcentric.Models.Responses.Reservation;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;
import com.squareup.picasso.Picasso;

public class NavigationMyTripsUpComingAdapter extends RecyclerView.Adapter<NavigationMyTripsUpComingAdapter.MyTripsUpComingViewHolder>
{
    //region Fields
    private GetReservationsResponse response;
    private Context context;
    //endregion

    public NavigationMyTripsUpComingAdapter(GetReservationsResponse response, Context context) {
        // The whole response is kept rather than its list, so binds and getItemCount always go
        // through response.getReservations().
        this.response = response;
        this.context = context;
    }

    @NonNull
    @Override
    public MyTripsUpComingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyTripsUpComingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_my_trips, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyTripsUpComingViewHolder holder, int position)
    {
        // For example, reservation number 1042 is shown as "Reservation #1042".
        holder.number.setText("Reservation #" + response.getReservations().get(position).getReservationNumber());
        // An empty image URL shows the inflated car icon; a null URL would throw here.
        if(!response.getReservations().get(position).getVehicle().getVehicleImage().equals(""))
            Picasso.get().load(response.getReservations().get(position).getVehicle().getVehicleImage()).into(holder.vehicleImage);
        else {
            // A recycled row may still have a Picasso load running for the previous reservation's
            // image, and cancelling it keeps that image from replacing the placeholder.
            Picasso.get().cancelRequest(holder.vehicleImage);
            holder.vehicleImage.setImageResource(R.drawable.ic_all_car);
        }

        // The formatted strings overwrite the Reservation's fields, so the same object passed to
        // the details screen holds them.
        response.getReservations().get(position).setPickUpDateTime(Extensions.FormatDateTimeToEU(response.getReservations().get(position).getPickUpDateTime()));
        response.getReservations().get(position).setDropOffDateTime(Extensions.FormatDateTimeToEU(response.getReservations().get(position).getDropOffDateTime()));

        holder.myTripsPickUpDateTime.setText(response.getReservations().get(position).getPickUpDateTime());
        holder.myTripsDropOffDateTime.setText(response.getReservations().get(position).getDropOffDateTime());

        holder.makeModel.setText(response.getReservations().get(position).getVehicle().getMakeName() + " " + response.getReservations().get(position).getVehicle().getModelName());
        holder.pickupLocation.setText(response.getReservations().get(position).getPickUpLocation().getLocationName());
        holder.dropoffLocation.setText(response.getReservations().get(position).getDropOffLocation().getLocationName());
        // Unlike the completed-trips adapter, toString is called on the total here, so a null
        // total throws instead of printing "null".
        holder.cost.setText(response.getReservations().get(position).getCurrencyCode() + " " + response.getReservations().get(position).getTotalAmount().toString());

        // This is read later by the click listeners, and it is null until the holder's first bind.
        holder.reservationDetailsInfo = response.getReservations().get(position);
    }

    @Override
    public int getItemCount() {
        return response.getReservations().size();
    }

    class MyTripsUpComingViewHolder extends RecyclerView.ViewHolder {

        //region Fields
        TextView number;
        ImageView vehicleImage;
        TextView makeModel;
        TextView pickupLocation;
        TextView myTripsPickUpDateTime;
        TextView myTripsDropOffDateTime;
        TextView dropoffLocation;
        TextView cost;
        Button btnViewDetails;
        Reservation reservationDetailsInfo;
        //endregion

        MyTripsUpComingViewHolder(@NonNull View itemView)
        {
            super(itemView);

            number = itemView.findViewById(R.id.MyTripsNumber);
            vehicleImage = itemView.findViewById(R.id.MyTripsVehicleImage);
            makeModel = itemView.findViewById(R.id.MyTripsMakeModelYear);
            pickupLocation = itemView.findViewById(R.id.MyTripsPickUpLocation);
            myTripsPickUpDateTime = itemView.findViewById(R.id.MyTripsPickUpDateTime);
            myTripsDropOffDateTime = itemView.findViewById(R.id.MyTripsDropOffDateTime);
            dropoffLocation = itemView.findViewById(R.id.MyTripsDropOffLocation);
            cost = itemView.findViewById(R.id.MyTripsCost);

            btnViewDetails = itemView.findViewById(R.id.btnViewDetails);
            // The listener is created once per holder rather than per bind, so it must read the
            // field instead of capturing a reservation.
            itemView.setOnClickListener(v ->
            {
                Intent intent = new Intent(context, MyTripsDetailsActivity.class);
                intent.putExtra("ReservationDetailsInfo", reservationDetailsInfo);
                context.startActivity(intent);
            });

            // This does the same as tapping the card.
            btnViewDetails.setOnClickListener(v ->
            {
                Intent intent = new Intent(context, MyTripsDetailsActivity.class);
                intent.putExtra("ReservationDetailsInfo", reservationDetailsInfo);
                context.startActivity(intent);
            });
        }
    }
}
