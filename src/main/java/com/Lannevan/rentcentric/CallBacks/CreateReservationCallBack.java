/*
 * Submits a new reservation while a progress dialog is shown, then handles the reply. On a true
 * state, a toast names the reservation number, a static flag on MainActivity is raised and the
 * calling activity finishes. A false state or a non-2xx reply shows a dialog, and a network
 * failure shows a toast.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.Lannevan.rentcentric.Activities.MainActivity;
import com.Lannevan.rentcentric.Models.Requests.CreateReservationRequest;
import com.Lannevan.rentcentric.Models.Responses.CreateReservation.CreateReservationResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateReservationCallBack implements Callback<CreateReservationResponse> {
    private AppCompatActivity context;
    private ProgressDialog progressDialog;

    public CreateReservationCallBack(AppCompatActivity context, CreateReservationRequest createReservationRequest) {
        this.context = context;
        // The dialog is shown before the call is enqueued, so both callbacks have a dialog to
        // dismiss.
        progressDialog = ProgressDialog.show(context, "", context.getString(R.string.loading));
        APIs api = RetrofitFactory.build().create(APIs.class);
        api.CreateReservation(createReservationRequest).enqueue(this);
    }

    @Override
    public void onResponse(Call<CreateReservationResponse> call, Response<CreateReservationResponse> response) {
        try {
            // The dialog is dismissed first, so it is gone on every reply path, including
            // exceptions thrown later.
            progressDialog.dismiss();

            if (response.isSuccessful()) {
                if (response.body().getState()) {
                    // The reservation number comes from the reply's result, so a null result
                    // throws here and is only logged.
                    Toast.makeText(context, "Reservation " + response.body().getResult().getResNumber() + " Created Successfully", Toast.LENGTH_LONG).show();
                    // This static flag outlives the finished activity, so MainActivity can read it
                    // later.
                    MainActivity.isReservationAdded = true;
                    context.finish();
                } else {
                    Extensions.Dialog(context, response.body().getDescription());

                }
            } else {
                Extensions.Dialog(context, context.getString(R.string.invalid_response) + " (CreateReservationResponse API)");

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onFailure(Call<CreateReservationResponse> call, Throwable t) {
        progressDialog.dismiss();
        Toast.makeText(context, context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();

    }
}
