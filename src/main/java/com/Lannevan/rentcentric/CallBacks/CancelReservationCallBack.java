/*
 * Cancels a reservation. Construction shows a blocking progress dialog and enqueues the request,
 * and the reply dismisses the dialog. On a true state a toast is shown, and two seconds later the
 * main screen opens and this activity finishes. A false state or a non-2xx reply shows a dialog
 * instead, and a network failure shows a toast.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.Lannevan.rentcentric.Activities.MainActivity;
import com.Lannevan.rentcentric.Models.Requests.CancelReservationRequest;
import com.Lannevan.rentcentric.Models.Responses.CancelReservationResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelReservationCallBack implements Callback<CancelReservationResponse> {
    private AppCompatActivity context;
    private ProgressDialog progressDialog;

    public CancelReservationCallBack(AppCompatActivity context, CancelReservationRequest cancelReservationRequest) {
        this.context = context;
        // The dialog is shown before the request is enqueued, so it already exists when either
        // callback dismisses it.
        progressDialog = ProgressDialog.show(context, "", context.getString(R.string.cancel_reservation));

        APIs api = RetrofitFactory.build().create(APIs.class);
        api.CancelReservation(cancelReservationRequest).enqueue(this);
    }

    @Override
    public void onResponse(Call<CancelReservationResponse> call, Response<CancelReservationResponse> response) {
        try {
            progressDialog.dismiss();

            if (response.isSuccessful()) {
                if (response.body().getState()) {
                     Toast.makeText(context, "Reservation Cancelled Successfully...", Toast.LENGTH_LONG).show();

                     // The 2000 ms delay lets the toast be seen before navigation. Retrofit on
                     // Android delivers callbacks on the main thread, so this Handler posts to the
                     // main looper.
                     new Handler().postDelayed(() -> {
                         context.startActivity(new Intent(context, MainActivity.class));
                         // Finishing right after starting MainActivity removes this activity from
                         // the back stack.
                         context.finish();
                     }, 2000);

                } else {
                    Extensions.Dialog(context, response.body().getDescription());
                }
            } else {
                Extensions.Dialog(context, context.getString(R.string.invalid_response) + " (CancelReservation API)");
            }
        } catch (Exception e) {
            // Exceptions are only logged; the dialog was already dismissed at the top of the try.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<CancelReservationResponse> call, Throwable t) {
        progressDialog.dismiss();
        Toast.makeText(context, context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
    }
}
