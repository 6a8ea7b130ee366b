/*
 * Posts a search for locations with available vehicles and delivers the parsed body to
 * NavigationReserveFragment. Success needs both a true state and a non-null result. Refusals, HTTP
 * errors and connection failures all reach the fragment's onReserveError as message text, so the
 * fragment has a single error path.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.Lannevan.rentcentric.Fragments.NavigationReserveFragment;
import com.Lannevan.rentcentric.Models.Requests.GetLocationsByAvailableVehiclesRequest;
import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.GetLocationsByAvailableVehicles;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetLocationsByAvailableVehiclesCallBack implements Callback<GetLocationsByAvailableVehicles> {
    private Fragment context;

    public GetLocationsByAvailableVehiclesCallBack(Fragment context, GetLocationsByAvailableVehiclesRequest request) {
        this.context = context;

        APIs APIs = RetrofitFactory.build().create(APIs.class);
        // The whole request object is sent as the call argument, unlike the date-time lookup,
        // which passes only a location id.
        Call<GetLocationsByAvailableVehicles> locationsByAvailableVehicles = APIs.GetLocationsByAvailableVehicles(request);
        locationsByAvailableVehicles.enqueue(this);
    }

    @Override
    public void onResponse(Call<GetLocationsByAvailableVehicles> call, Response<GetLocationsByAvailableVehicles> response) {

        try {
            if (response.isSuccessful()) {
                // A true state with a null result counts as an error, so
                // onGetLocationsByAvailableVehiclesCallBack can rely on getResult being present.
                if (response.body().getState() && response.body().getResult() != null)
                    ((NavigationReserveFragment) context).onGetLocationsByAvailableVehiclesCallBack(response.body());
                else
                    ((NavigationReserveFragment) context).onReserveError(response.body().getDescription());

            } else
                ((NavigationReserveFragment) context).onReserveError(context.getString(R.string.invalid_response) + " (GetLocationsByAvailableVehicles API)");

        } catch (Exception e) {
            // Any exception in the handling above is only printed, and the fragment then hears
            // nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<GetLocationsByAvailableVehicles> call, Throwable t) {
        // String.valueOf turns a null message into the text "null", so the log call gets a string
        // either way. Logging happens before the attached check, so failures are recorded even
        // when no error can be shown.
        Log.e("okHttp", String.valueOf(t.getMessage()));
        if (context.getContext() != null)
            ((NavigationReserveFragment) context).onReserveError(context.getString(R.string.server_connection_error));
    }
}
