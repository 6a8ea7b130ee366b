/*
 * Uploads one image file for a customer id as a multipart form part and reports the result to the
 * hosting fragment. Building the object starts the upload itself, and Retrofit then calls
 * onResponse or onFailure. The host is cast to FullRegistrationStep2Fragment: on success it
 * receives the stored role, and on error outcomes its progress dialog is dismissed and a message
 * is shown.
 */
package com.Lannevan.rentcentric.CallBacks

import android.support.v4.app.Fragment
import android.widget.Toast

import com.Lannevan.rentcentric.Fragments.FullRegistrationStep2Fragment
import com.Lannevan.rentcentric.Models.Responses.UploadCustomerScannedFileResponse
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

class UploadCustomerScannedFileCallBack(context: Fragment, imagesPath: String, customerId: Int, role: Int) : Callback<UploadCustomerScannedFileResponse> {

    private val context: Fragment
    /**
     * Kept only so the success path can hand it back to the fragment, which tells which upload
     * finished.
     */
    private var role = 0

    init {
        this.context = context
        this.role = role
        val requestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), File(imagesPath))
        // The part is sent under form field "file", using the file's own name from the path.
        val fileToUpload = MultipartBody.Part.createFormData("file", File(imagesPath).name, requestBody)
        val apiInterface = RetrofitFactory.build()!!.create(APIs::class.java)
        val call = apiInterface.uploadCustomerScannedFile(fileToUpload, customerId)
        // The call runs asynchronously, and the callbacks arrive later on the main thread.
        call.enqueue(this)
    }

    override fun onResponse(call: Call<UploadCustomerScannedFileResponse>, response: Response<UploadCustomerScannedFileResponse>) {
        try {
            if (response.isSuccessful) {
                // An HTTP success can still carry state false, in which case the server's
                // descriptoin text is shown.
                if (response.body()!!.state) {
                    (context as FullRegistrationStep2Fragment).onUploadCustomerCallBack(role)
                } else {
                    (context as FullRegistrationStep2Fragment).progressDialog!!.dismiss()
                    Extensions.Dialog(context.getActivity()!!, response.body()!!.descriptoin)
                }
            } else {
                (context as FullRegistrationStep2Fragment).progressDialog!!.dismiss()
                Extensions.Dialog(context.getActivity()!!, context.getString(R.string.invalid_response) + " (UploadCustomerScannedFile API)")
            }
        } catch (e: Exception) {
            // Any exception here, such as a null body or a failed cast, is only printed.
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<UploadCustomerScannedFileResponse>, t: Throwable) {
        (context as FullRegistrationStep2Fragment).progressDialog!!.dismiss()
        // The toast is skipped when the fragment is no longer attached to an activity.
        if (context.getActivity() != null)
            Toast.makeText(context.getActivity(), context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show()
    }

}
