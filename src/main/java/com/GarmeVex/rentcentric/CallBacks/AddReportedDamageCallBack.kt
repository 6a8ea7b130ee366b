/*
 * Creates a reported-damage record on the server and, when that succeeds, chains straight into
 * uploading the damage photo for it. The constructor shows a loading dialog on whichever of the
 * activity or fragment is given, keeps the position and image path, and enqueues the request with
 * itself as the Retrofit callback. On a successful state it hands the still-open dialog, the new
 * reportedDamageId, the position and the path to UploadVehicleReportedDamageFileCallBack, which
 * dismisses the dialog when the upload ends; every other outcome dismisses it here and shows a
 * dialog or toast.
 */
package com.GarmeVex.rentcentric.CallBacks

import android.app.ProgressDialog
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.widget.Toast

import com.GarmeVex.rentcentric.Models.Requests.AddReportedDamageRequest
import com.GarmeVex.rentcentric.Models.Responses.AddReportedDamageResponse
import com.Lannevan.rentcentric.Network.APIs
import com.Lannevan.rentcentric.Network.RetrofitFactory
import com.Lannevan.rentcentric.R
import com.Lannevan.rentcentric.Utilities.Extensions

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Position and imagePath are not used here; they are only carried forward to the upload callback.
 */
class AddReportedDamageCallBack(activity: AppCompatActivity?, fragment: Fragment?, request: AddReportedDamageRequest, position: String, imagePath: String) : Callback<AddReportedDamageResponse> {
    private var activity: AppCompatActivity? = null
    private var progressDialog: ProgressDialog? = null
    private var fragment: Fragment? = null
    private var position: String = ""
    private var imagePath: String = ""
    init {
        if (activity != null) {
            this.activity = activity
            // The dialog opens before the request is enqueued, so it is already showing when any
            // Retrofit callback arrives.
            this.progressDialog = ProgressDialog.show(activity, "", activity.getString(R.string.loading))
        }
        if (fragment != null) {
            this.fragment = fragment
            this.progressDialog = ProgressDialog.show(fragment.context, "", fragment.getString(R.string.loading))
        }
        this.position = position
        this.imagePath = imagePath
        // Enqueued last, after every field is set, because onResponse and onFailure read those
        // fields.
        RetrofitFactory.build().create(APIs::class.java).addReportedDamage(request).enqueue(this)
    }
    override fun onResponse(call: Call<AddReportedDamageResponse>?, response: Response<AddReportedDamageResponse>?) {
        try {
            if (this.activity != null) {
                // A non-2xx HTTP status gets a generic invalid-response dialog, tagged with the
                // API name so it can be told apart from the upload's message.
                if (response!!.isSuccessful.not()) {
                    this.progressDialog!!.dismiss()
                    Extensions.Dialog(this.activity!!, this.activity!!.getString(R.string.invalid_response) + " (AddReportedDamage API)")
                } else {
                    // The body's state flag separates server-side success from a rejected request,
                    // whose description is shown to the user.
                    response.body()!!.state.let {
                        if (it) {
                            // The dialog is not dismissed on this path; ownership passes to the
                            // upload callback so one loading indicator spans both requests.
                            UploadVehicleReportedDamageFileCallBack(this.activity!!, null, this.progressDialog!!, response.body()!!.result.reportedDamageId, this.position, this.imagePath)
                        } else {
                            this.progressDialog!!.dismiss()
                            Extensions.Dialog(this.activity!!, response.body()!!.description)
                        }
                    }
                }
            }
            if (this.fragment != null) {
                if (response!!.isSuccessful.not()) {
                    this.progressDialog!!.dismiss()
                    Extensions.Dialog(this.fragment?.context!!, this.fragment!!.getString(R.string.invalid_response) + " (AddReportedDamage API)")
                } else {
                    response.body()!!.state.let {
                        if (it) {
                            UploadVehicleReportedDamageFileCallBack(null, this.fragment!!, this.progressDialog!!, response.body()!!.result.reportedDamageId, this.position, this.imagePath)
                        } else {
                            this.progressDialog!!.dismiss()
                            Extensions.Dialog(this.fragment?.context!!, response.body()!!.description)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A null response or body makes the !! calls throw, which lands here; the dialog is
            // closed so it cannot stay on screen.
            this.progressDialog!!.dismiss()
            e.printStackTrace()
        }
    }
    /**
     * Called when no HTTP response was received at all, for example a connection or I/O error.
     */
    override fun onFailure(call: Call<AddReportedDamageResponse>?, t: Throwable?) {
        if (this.activity != null) {
            this.progressDialog!!.dismiss()
            Toast.makeText(this.activity!!, this.activity!!.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show()
        }
        if (this.fragment != null) {
            this.progressDialog!!.dismiss()
            Toast.makeText(this.fragment!!.context, this.fragment!!.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show()
        }
    }
}
