/*
 * Fetches rentals for the given request and reports every outcome through
 * NavigationMyTripsCompletedFragment.onGetRentalsCallBack. On success the fragment gets the
 * response object, and on any error it gets a message string. The fragment therefore handles both
 * its list and its error display under one method name, with no dialogs or toasts raised here.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v4.app.Fragment;

import com.Lannevan.rentcentric.Fragments.NavigationMyTripsCompletedFragment;
import com.Lannevan.rentcentric.Models.Requests.GetRentalsRequest;
import com.Lannevan.rentcentric.Models.Responses.GetRentalsResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetRentalsCallBack implements Callback<GetRentalsResponse> {
    private Fragment context;

    public GetRentalsCallBack(Fragment context, GetRentalsRequest request) {
        this.context = context;

        APIs APIs = RetrofitFactory.build().create(APIs.class);
        Call<GetRentalsResponse> rentalsCall = APIs.GetRentals(request);
        // Queued after context is assigned, since every callback casts and uses it.
        rentalsCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<GetRentalsResponse> call, Response<GetRentalsResponse> response) {

        try {
            if (response.isSuccessful()) {
                // Both branches call the same method name: success passes the response, and a
                // refusal passes the server's description.
                if (response.body().getState())
                    ((NavigationMyTripsCompletedFragment) context).onGetRentalsCallBack(response.body());
                else
                    ((NavigationMyTripsCompletedFragment) context).onGetRentalsCallBack(response.body().getDescription());
            } else
                ((NavigationMyTripsCompletedFragment) context).onGetRentalsCallBack(context.getString(R.string.invalid_response) + " (GetRentals API)");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<GetRentalsResponse> call, Throwable t) {
        // Skipped when the fragment is detached, because getString needs an attached fragment.
        if (context.getContext() != null)
            ((NavigationMyTripsCompletedFragment) context).onGetRentalsCallBack(context.getString(R.string.server_connection_error));
    }
}
