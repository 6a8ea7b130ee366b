/*
 * Uploads a damage photo as multipart form data against an existing reported-damage ID and then
 * reports the outcome to the screen that started it. It takes over a progress dialog that is
 * already showing from the caller and dismisses it on each response or failure. On success an
 * activity caller gets a RESULT_OK intent carrying the position and damage ID and is finished,
 * while a fragment caller is moved to the drive screen through its MainActivity. Server rejections
 * and bad HTTP statuses show a dialog, and connection failures show a toast.
 */
package com.GarmeVex.rentcentric.CallBacks

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.widget.Toast

import com.GarmeVex.rentcentric.Models.Responses.UploadVehicleReportedDamageFileResponse
import com.Lannevan.rentcentric.Activities.MainActivity
import com.Lannevan.rentcentric.Network.APIs
import com.Lannevan.rentcentric.Network.RetrofitFactory
import com.Lannevan.rentcentric.R
import com.Lannevan.rentcentric.Utilities.Extensions

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The progressDialog parameter is expected to be open already; this class never shows one itself.
 */
class UploadVehicleReportedDamageFileCallBack(activity: AppCompatActivity?, fragment: Fragment?, progressDialog: ProgressDialog, reportDamageID: Int, position: String, imagePath: String) : Callback<UploadVehicleReportedDamageFileResponse> {
    private var activity: AppCompatActivity? = null
    private var progressDialog: ProgressDialog? = null
    private var fragment: Fragment? = null
    private var position: String = ""
    private var reportDamageID: Int = 0
    init {
        if (activity != null) {
            this.activity = activity
            // Position and reportDamageID are stored only for an activity caller, since only that
            // branch puts them into the result intent.
            this.position = position
            this.reportDamageID = reportDamageID
        }
        if (fragment != null) {
            this.fragment = fragment
        }
        this.progressDialog = progressDialog
        // The image is read from imagePath when the request body is written, so the file must
        // still exist after this constructor returns.
        val imageBody: RequestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), File(imagePath))
        // The part is sent under the form field name "file" with the file's own name, for example
        // "damage.jpg" for a path ending in that name.
        val file: MultipartBody.Part = MultipartBody.Part.createFormData("file", File(imagePath).name, imageBody)
        // The reportDamageID parameter is passed here directly, so the fragment path still sends
        // the right ID even though the field keeps its default of 0.
        RetrofitFactory.build().create(APIs::class.java).uploadVehicleReportedDamageFile(reportDamageID, file).enqueue(this)
    }
    override fun onResponse(call: Call<UploadVehicleReportedDamageFileResponse>?, response: Response<UploadVehicleReportedDamageFileResponse>?) {
        try {
            if (this.activity != null) {
                // Dismissed before any checks, so every response that reaches this branch clears
                // the loading dialog whatever the outcome.
                progressDialog!!.dismiss()
                if (response!!.isSuccessful.not()) {
                    Extensions.Dialog(this.activity!!, this.activity!!.getString(R.string.invalid_response) + " (UploadVehicleReportedDamageFile API)")
                } else {
                    response.body()!!.state.let {
                        if (it) {
                            Toast.makeText(this.activity!!, "Damage report uploaded successfully", Toast.LENGTH_LONG).show()
                            // The caller reads "Position" and "ReportDamageID" from this intent in
                            // its result handler to match the upload to its row.
                            val resultIntent = Intent()
                            resultIntent.putExtra("Position", position)
                            resultIntent.putExtra("ReportDamageID", reportDamageID)
                            activity!!.setResult(Activity.RESULT_OK, resultIntent)
                            activity!!.finish()
                        } else {
                            Extensions.Dialog(this.activity!!, response.body()!!.description)
                        }
                    }
                }
            }
            if (this.fragment != null) {
                // Same dismiss-first order as the activity branch.
                progressDialog!!.dismiss()
                if (response!!.isSuccessful.not()) {
                    Extensions.Dialog(this.fragment?.context!!, this.fragment!!.getString(R.string.invalid_response) + " (UploadVehicleReportedDamageFile API)")
                } else {
                    response.body()!!.state.let {
                        if (it) {
                            // The fragment is expected to be hosted by MainActivity; any other
                            // host makes the cast throw into the catch below.
                            Toast.makeText(this.fragment?.context!!, "Damage report uploaded successfully", Toast.LENGTH_LONG).show()
                            (this.fragment!!.activity as MainActivity).navigateToDriveFragment()
                        } else {
                            Extensions.Dialog(this.fragment?.context!!, response.body()!!.description)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are only logged here, because the dialog has normally been dismissed already
            // at the top of each branch.
            e.printStackTrace()
        }
    }
    /**
     * Either branch dismisses the dialog it received and shows a connection-error toast.
     */
    override fun onFailure(call: Call<UploadVehicleReportedDamageFileResponse>?, t: Throwable?) {
        if (this.activity != null) {
            this.progressDialog!!.dismiss()
            Toast.makeText(this.activity!!, this.activity!!.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show()
        }
        if (this.fragment != null) {
            this.progressDialog!!.dismiss()
            Toast.makeText(this.fragment?.context!!, this.fragment!!.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show()
        }
    }
}
