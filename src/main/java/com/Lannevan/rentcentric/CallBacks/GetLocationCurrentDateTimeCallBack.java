/*
 * Fetches a location's current date and time from the server. On success it passes that result,
 * with the caller's role, to NavigationReserveFragment.CallGetLocationsByAvailableVehicles. The
 * constructor queues the request at once, so creating the object makes the whole call. Every other
 * outcome goes back to the same fragment's onReserveError with a message.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v4.app.Fragment;

import com.Lannevan.rentcentric.Fragments.NavigationReserveFragment;
import com.Lannevan.rentcentric.Models.Requests.GetLocationCurrentDateTimeRequest;
import com.Lannevan.rentcentric.Models.Responses.GetLocationCurrentDateTimeResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetLocationCurrentDateTimeCallBack implements Callback<GetLocationCurrentDateTimeResponse> {
    private Fragment context;
    /**
     * Passed unchanged to CallGetLocationsByAvailableVehicles and not read anywhere else in this
     * class.
     */
    private int role;

    public GetLocationCurrentDateTimeCallBack(Fragment context, GetLocationCurrentDateTimeRequest request, int role) {
        this.context = context;
        this.role = role;
        APIs APIs = RetrofitFactory.build().create(APIs.class);
        Call<GetLocationCurrentDateTimeResponse> locationResponseCall = APIs.GetLocationCurrentDateTime(request.getLocationId());
        // Queued only after both fields are assigned, because the callbacks read them.
        locationResponseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<GetLocationCurrentDateTimeResponse> call, Response<GetLocationCurrentDateTimeResponse> response) {

        try {
            if (response.isSuccessful()) {
                // A false state means the server answered but declined, and its description
                // becomes the reserve error text.
                if (response.body().getState()) {
                    ((NavigationReserveFragment) context).CallGetLocationsByAvailableVehicles(role, response.body().getResult());

                } else
                    ((NavigationReserveFragment) context).onReserveError(response.body().getDescription());

            } else
                ((NavigationReserveFragment) context).onReserveError(context.getString(R.string.invalid_response) + " (GetLocationCurrentDateTime API)");

        } catch (Exception e) {
            // Exceptions raised while handling the response are only printed, and the fragment
            // then gets neither callback.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<GetLocationCurrentDateTimeResponse> call, Throwable t) {
        // When the fragment is detached, getContext returns null and the error is skipped, since
        // getString needs an attached fragment.
        if (context.getContext() != null)
            ((NavigationReserveFragment) context).onReserveError(context.getString(R.string.server_connection_error));
    }
}
