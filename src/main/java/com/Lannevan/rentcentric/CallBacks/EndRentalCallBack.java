/*
 * Ends a rental through the EndRental API and, on success, returns to MainActivity. The
 * constructor shows a loading dialog and enqueues the whole request with this object as callback,
 * and onResponse and onFailure both dismiss the dialog first. On a true state the main screen is
 * started and the current activity finishes. Otherwise the server's description or a generic
 * invalid-response message is shown, and the user stays on this screen.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.Lannevan.rentcentric.Activities.MainActivity;
import com.Lannevan.rentcentric.Models.Requests.EndRentalRequest;
import com.Lannevan.rentcentric.Models.Responses.EndRentalResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EndRentalCallBack implements Callback<EndRentalResponse> {

    private AppCompatActivity context;
    private ProgressDialog progressDialog;

    public EndRentalCallBack(AppCompatActivity context , EndRentalRequest request){
        this.context = context;
        this.progressDialog = ProgressDialog.show(context , "" , context.getString(R.string.loading));
        RetrofitFactory.build().create(APIs.class).EndRental(request).enqueue(this);
    }

    @Override
    public void onResponse(Call<EndRentalResponse> call, Response<EndRentalResponse> response) {
        try{
            progressDialog.dismiss();
            if(response.isSuccessful()){
                if(response.body().getState()){
                    Toast.makeText(context , "Rental Ended Successfully" , Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(context , MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // addFlags keeps NEW_TASK, so both flags are in effect.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // CLEAR_TOP removes any activities above an existing MainActivity in the task,
                    // so the screens of the ended rental are not kept on the back stack beneath
                    // it.
                    context.startActivity(intent);
                    // finish also removes this activity in case it was not above MainActivity and
                    // so was not cleared by the flag.
                    context.finish();
                }else{
                    Extensions.Dialog(context , response.body().getDescription());
                }
            }else{
                Extensions.Dialog(context , context.getString(R.string.invalid_response)+" (EndRental API)");
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<EndRentalResponse> call, Throwable t) {
        // A transport failure shows only a toast, and the activity is not finished.
        progressDialog.dismiss();
        Toast.makeText(context , context.getString(R.string.server_connection_error) , Toast.LENGTH_LONG).show();
    }

}
