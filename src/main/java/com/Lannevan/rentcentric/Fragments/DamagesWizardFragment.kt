package com.Lannevan.rentcentric.Fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import at.markushi.ui.CircleButton

import com.Lannevan.rentcentric.Activities.DamagesActivity
import com.Lannevan.rentcentric.R
import com.Lannevan.rentcentric.Utilities.Extensions

import java.io.File
import java.io.FileOutputStream

class DamagesWizardFragment : Fragment(), View.OnClickListener, SurfaceHolder.Callback {

    // declare the camera object; null while no camera is open
    private var camera: Camera? = null
    private lateinit var cameraPictureCallBack: Camera.PictureCallback
    // declare views variables
    private lateinit var svCamera: SurfaceView
    private lateinit var btnCapture: CircleButton
    private lateinit var ivCarFrameIcon: ImageView
    private lateinit var tvCarFrameTitle: TextView
    private lateinit var ivCarFrame: ImageView
    // current capture step (1..7)
    private var position = 1


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // inflate the layout
        val view = inflater.inflate(R.layout.fragment_damages_wizard, container, false)
        svCamera = view.findViewById(R.id.DamagesWizard_SV_Camera)
        svCamera.holder.addCallback(this)
        ivCarFrameIcon = view.findViewById(R.id.DamagesWizard_IV_CarFrameIcon)
        tvCarFrameTitle = view.findViewById(R.id.DamagesWizard_TV_CarFrameTitle)
        ivCarFrame = view.findViewById(R.id.DamagesWizard_IV_CarFrame)
        btnCapture = view.findViewById(R.id.DamagesWizard_BTN_Capture)
        btnCapture.setOnClickListener(this)
        (activity as DamagesActivity).btnSubmit.setVisibility(View.GONE)
        switchCarFrames()

        cameraPictureCallBack = object : Camera.PictureCallback {
            override fun onPictureTaken(bytes: ByteArray, camera: Camera?) {
                switchFiles(bytes)
            }
        }
        return view
    }

    override fun onClick(view: View?) {
        when (view!!.getId()) {
            R.id.DamagesWizard_BTN_Capture -> if (camera != null) {
                // Disabling capture blocks a second takePicture while one is pending. It is
                // enabled again when the image has been saved or its save has failed. With no
                // open camera the tap does nothing.
                btnCapture.setEnabled(false)
                camera!!.takePicture(null, null, cameraPictureCallBack)
            }
        }
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder?) {
        startCamera()
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder?, format: Int, width: Int, height: Int) {
        cameraRefresh()
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder?) {
        // The camera is released whenever the surface goes away. surfaceCreated opens it again
        // through startCamera.
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    private fun startCamera() {
        try {
            // initialize the camera; the field stays null if opening fails
            val camera = Camera.open()
            this.camera = camera
            val parameters: Camera.Parameters = camera.getParameters()
            // set continuous picture focus
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
            // pick the preview size closest to 1920x1080
            val previewSizes: List<Camera.Size> = parameters.getSupportedPreviewSizes()
            var optimalSize: Camera.Size? = null
            var minDiff = Integer.MAX_VALUE
            val diff = 1920 * 1080
            for (size: Camera.Size in previewSizes) {
                // minDiff is stored signed, so both sides are compared as absolute values. For
                // example, 1280x720 gives 921600 - 2073600 = -1152000, which counts as a distance
                // of 1152000.
                if (Math.abs(size.width * size.height - diff) < Math.abs(minDiff)) {
                    optimalSize = size
                    minDiff = size.width * size.height - diff
                }
            }
            // This fails if the camera reports no preview sizes. The catch below then shows the
            // camera error.
            parameters.setPreviewSize(optimalSize!!.width, optimalSize.height)
            // set the camera parameters
            camera.setParameters(parameters)
            // rotate the view to the correct orientation
            camera.setDisplayOrientation(90)
            // set the preview
            camera.setPreviewDisplay(svCamera.holder)
            // start the preview
            camera.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                    activity, getString(R.string.cant_open_the_camera),
                    Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun cameraRefresh() {
        try {
            // The preview halts after takePicture and must be restarted for the next shot.
            camera?.stopPreview()
            camera?.setPreviewDisplay(svCamera.holder)
            camera?.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun switchCarFrames() {
        try {
            // show the frame for the current step
            when (position) {
                1 -> {
                    tvCarFrameTitle.setText(getString(R.string.front) + "\n(1/7)")
                    ivCarFrameIcon.setImageResource(R.drawable.front_icon)
                    ivCarFrame.setImageResource(R.drawable.front_frame)
                }
                2 -> {
                    tvCarFrameTitle.setText(getString(R.string.driver_front_label) + "\n(2/7)")
                    ivCarFrameIcon.setImageResource(R.drawable.driver_front_icon)
                    ivCarFrame.setImageResource(R.drawable.driver_front)
                }
                3 -> {
                    tvCarFrameTitle.setText(getString(R.string.driver_rear_label) + "\n(3/7)")
                    ivCarFrameIcon.setImageResource(R.drawable.driver_rear_icon)
                    ivCarFrame.setImageResource(R.drawable.driver_rear)
                }
                4 -> {
                    tvCarFrameTitle.setText(getString(R.string.rear_label) + "\n(4/7)")
                    ivCarFrameIcon.setImageResource(R.drawable.rear_icon)
                    ivCarFrame.setImageResource(R.drawable.rear)
                }
                5 -> {
                    tvCarFrameTitle.setText(getString(R.string.passenger_rear_label) + "\n(5/7)")
                    ivCarFrameIcon.setImageResource(R.drawable.pass_rear_icon)
                    ivCarFrame.setImageResource(R.drawable.pass_rear)
                }
                6 -> {
                    tvCarFrameTitle.setText(getString(R.string.passenger_front_label) + "\n(6/7)")
                    ivCarFrameIcon.setImageResource(R.drawable.pass_front_icon)
                    ivCarFrame.setImageResource(R.drawable.pass_front)
                }
                7 -> {
                    tvCarFrameTitle.setText(getString(R.string.interior_label) + "\n(7/7)")
                    ivCarFrameIcon.setImageResource(R.drawable.interior)
                    ivCarFrame.setImageResource(R.drawable.interior)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun switchFiles(bytes: ByteArray) {
        when (position) {
            // The name passed to onPictureCallback becomes the key in hmDamageImages, one name per
            // step.
            1 -> onPictureCallback("Front", bytes)
            2 -> onPictureCallback("DriverFront", bytes)
            3 -> onPictureCallback("DriverRear", bytes)
            4 -> onPictureCallback("Rear", bytes)
            5 -> onPictureCallback("PassengerRear", bytes)
            6 -> onPictureCallback("PassengerFront", bytes)
            7 -> {
                onPictureCallback("Interior", bytes)
                // The seventh image ends the wizard and returns to the previous screen.
                activity!!.onBackPressed()
            }
        }
    }

    private fun onPictureCallback(key: String, image: ByteArray) {
        // The step advances before the frame is redrawn, so the overlay already shows the next
        // view. After the seventh shot position is 8, and switchCarFrames matches no branch and
        // leaves the last frame in place.
        this.position++
        try {
            cameraRefresh()
            switchCarFrames()
            // create the destination file
            val file: File = Extensions.CreateImageFile(context!!)!!
            // decode captured image
            val originalImage = BitmapFactory.decodeByteArray(image, 0, image.size)
            // create new output stream and write it to file
            val fileOutPutStream = FileOutputStream(file.absolutePath)
            // The image is re-encoded as JPEG at quality 50, trading detail for file size.
            originalImage.compress(Bitmap.CompressFormat.JPEG, 50, fileOutPutStream)
            fileOutPutStream.close()
            // add new image to HashMap, once it is written
            (activity as DamagesActivity).hmDamageImages.put(key, file.absolutePath)
            // re-enable capture button
            btnCapture.setEnabled(true)
        } catch (e: Exception) {
            // A failure in saving takes the step back and enables capture again, so the same view
            // is taken again; the error is shown.
            this.position--
            switchCarFrames()
            btnCapture.setEnabled(true)
            Extensions.Dialog(context!!, e.toString())
        }
    }
}
