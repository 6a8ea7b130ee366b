/*
 * Fetches the active reservations of one customer and hands the result to a
 * NavigationDriveFragment. The constructor parses the customer ID from the request and enqueues
 * the call. Every outcome goes to the fragment's onGetActiveReservationsCallBack: the full
 * response on a true state, or a message string on a false state, an unsuccessful HTTP reply or a
 * transport failure. This class shows no progress dialog.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v4.app.Fragment;

import com.Lannevan.rentcentric.Fragments.NavigationDriveFragment;
import com.Lannevan.rentcentric.Models.Requests.GetActiveReservationsRequest;
import com.Lannevan.rentcentric.Models.Responses.GetActiveReservation.GetActiveReservationsResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetActiveReservationsCallBack implements Callback<GetActiveReservationsResponse> {

    /**
     * Typed as Fragment but cast to NavigationDriveFragment in both callbacks, so any other
     * fragment type makes those casts throw ClassCastException.
     */
    private Fragment context;

    public GetActiveReservationsCallBack(Fragment context, GetActiveReservationsRequest request) {
        this.context = context;
        // parseInt throws NumberFormatException when the customer ID is not a decimal integer, and
        // that happens in the constructor before any call is enqueued.
        RetrofitFactory.build().create(APIs.class).GetActiveReservations(Integer.parseInt(request.getCustomerID())).enqueue(this);
    }

    @Override
    public void onResponse(Call<GetActiveReservationsResponse> call, Response<GetActiveReservationsResponse> response) {
        try{
            // Unlike onFailure, this path does not check that the fragment is attached, so a
            // getString failure on a detached fragment ends in the catch below with no callback.
            if(response.isSuccessful()){
                if(response.body().getState()){
                    ((NavigationDriveFragment)context).onGetActiveReservationsCallBack(response.body());
                }else{
                    ((NavigationDriveFragment)context). onGetActiveReservationsCallBack(response.body().getDescription());
                }
            }else{
                ((NavigationDriveFragment)context).onGetActiveReservationsCallBack(context.getString(R.string.invalid_response)+" (GetActiveReservations API)");
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<GetActiveReservationsResponse> call, Throwable t) {
        // getContext is null once the fragment is detached, and getString needs an attached
        // fragment, so the callback is skipped then.
        if (context.getContext() != null)
            ((NavigationDriveFragment)context).onGetActiveReservationsCallBack(context.getString(R.string.server_connection_error));
    }
}
