/*
 * Fetches reservations for the given request and reports every outcome to
 * NavigationMyTripsUpcomingFragment.onGetReservationsCallBack. On success the fragment gets the
 * response object, and on a refusal, HTTP error or connection failure it gets a message string.
 * The fragment alone decides how to show the list or the error, since this class raises no dialogs
 * or toasts.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v4.app.Fragment;

import com.Lannevan.rentcentric.Fragments.NavigationMyTripsUpcomingFragment;
import com.Lannevan.rentcentric.Models.Requests.GetReservationsRequest;
import com.Lannevan.rentcentric.Models.Responses.GetReservationsResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetReservationsCallBack implements Callback<GetReservationsResponse>
{
    private Fragment context;
    public GetReservationsCallBack(Fragment context, GetReservationsRequest request)
    {
        // Assigned before enqueue because both callbacks cast and use it.
        this.context =context;

        APIs APIs = RetrofitFactory.build().create(APIs.class);
        Call<GetReservationsResponse> reservationsCall = APIs.GetReservations(request);
        reservationsCall.enqueue(this);
    }


    @Override
    public void onResponse(Call<GetReservationsResponse> call, Response<GetReservationsResponse> response)
    {

        try {
            if (response.isSuccessful()) {
                // A false state passes the server's description through the same method name
                // instead of the response.
                if (response.body().getState())
                    ((NavigationMyTripsUpcomingFragment) context).onGetReservationsCallBack(response.body());
                else
                    ((NavigationMyTripsUpcomingFragment) context).onGetReservationsCallBack(response.body().getDescription());
            } else
                ((NavigationMyTripsUpcomingFragment) context).onGetReservationsCallBack(context.getString(R.string.invalid_response) + " (GetReservations API)");

        } catch (Exception e) {
            // Exceptions in the handling are only printed, and the fragment then gets no callback.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<GetReservationsResponse> call, Throwable t) {
        // Skipped when the fragment is detached, because getString needs an attached fragment.
        if (context.getContext() != null)
            ((NavigationMyTripsUpcomingFragment) context).onGetReservationsCallBack(context.getString(R.string.server_connection_error));
    }
}
