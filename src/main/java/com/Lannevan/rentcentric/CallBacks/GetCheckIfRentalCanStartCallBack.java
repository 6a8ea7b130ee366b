/*
 * Asks the server whether a reservation's rental can start and forwards the answer to a
 * NavigationDriveFragment. The constructor shows a loading dialog on the fragment's context and
 * enqueues the call with the reservation ID, and both callbacks dismiss that dialog first. A
 * successful HTTP reply is forwarded whole, whatever its state, so interpreting it is up to the
 * fragment. An unsuccessful reply shows an error dialog, and a transport failure shows a toast.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.Lannevan.rentcentric.Fragments.NavigationDriveFragment;
import com.Lannevan.rentcentric.Models.Responses.CheckIfRentalCanStartResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetCheckIfRentalCanStartCallBack implements Callback<CheckIfRentalCanStartResponse> {

    private Fragment context;
    private ProgressDialog progressDialog;
    public GetCheckIfRentalCanStartCallBack(Fragment context , Integer reservationId) {
        this.context = context;
        // The dialog is built on the fragment's context, so the fragment has to be attached when
        // this object is constructed.
        this.progressDialog = ProgressDialog.show(context.getContext(), "", context.getString(R.string.loading));
        RetrofitFactory.build().create(APIs.class).CheckIfRentalCanStart(reservationId).enqueue(this);
    }

    @Override
    public void onResponse(Call<CheckIfRentalCanStartResponse> call, Response<CheckIfRentalCanStartResponse> response) {
        try{
            progressDialog.dismiss();
            // No state check is made here, so a false state reaches the fragment the same way a
            // true one does.
            if(response.isSuccessful()){
                ((NavigationDriveFragment)context).onGetCheckIfRentalCanStartCallBack(response.body());
            }else{
                Extensions.Dialog(context.getContext() , context.getString(R.string.invalid_response)+" (GetVehicleCalendar API)");
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<CheckIfRentalCanStartResponse> call, Throwable t) {
        progressDialog.dismiss();
        // Only the toast depends on the fragment still being attached; the dialog is dismissed in
        // either case.
        if (context.getContext() != null)
            Toast.makeText(context.getContext() , context.getString(R.string.server_connection_error) , Toast.LENGTH_LONG).show();

    }
}
