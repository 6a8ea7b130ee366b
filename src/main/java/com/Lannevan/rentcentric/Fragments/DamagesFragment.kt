package com.Lannevan.rentcentric.Fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.content.FileProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.Lannevan.rentcentric.Activities.DamagesActivity
import com.Lannevan.rentcentric.R
import com.Lannevan.rentcentric.Utilities.Extensions
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class DamagesFragment : Fragment(), View.OnClickListener {

    private lateinit var tvWizard: TextView
    private lateinit var ivIMG1: ImageView
    private lateinit var ivIMG2: ImageView
    private lateinit var ivIMG3: ImageView
    private lateinit var ivIMG4: ImageView
    private lateinit var ivIMG5: ImageView
    private lateinit var ivIMG6: ImageView
    private lateinit var ivIMG7: ImageView

    /**
     * Set just before the camera starts and read when the result returns; only one capture is
     * tracked at a time, so a second capture overwrites it.
     */
    private lateinit var tempImagePath: String

    // Lifecycle Methods
    ///////////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Create the layout.
        val v = inflater.inflate(R.layout.fragment_damages, container, false)

        // Register the views.
        tvWizard = v.findViewById(R.id.Damages_TV_Wizard)
        // The fragment handles clicks for the wizard link and all seven image slots through one
        // onClick.
        tvWizard.setOnClickListener(this)
        ivIMG1 = v.findViewById(R.id.Damages_IV_IMG1)
        ivIMG1.setOnClickListener(this)
        ivIMG2 = v.findViewById(R.id.Damages_IV_IMG2)
        ivIMG2.setOnClickListener(this)
        ivIMG3 = v.findViewById(R.id.Damages_IV_IMG3)
        ivIMG3.setOnClickListener(this)
        ivIMG4 = v.findViewById(R.id.Damages_IV_IMG4)
        ivIMG4.setOnClickListener(this)
        ivIMG5 = v.findViewById(R.id.Damages_IV_IMG5)
        ivIMG5.setOnClickListener(this)
        ivIMG6 = v.findViewById(R.id.Damages_IV_IMG6)
        ivIMG6.setOnClickListener(this)
        ivIMG7 = v.findViewById(R.id.Damages_IV_IMG7)
        ivIMG7.setOnClickListener(this)

        // Declare the views in activity.
        (activity as DamagesActivity).cbCarIsClean = v.findViewById(R.id.Damages_CB_CarIsClean)

        // Display the submit button.
        (activity as DamagesActivity).btnSubmit.visibility = View.VISIBLE

        // Request permission to use the camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asked for when the view is created so the permission is usually granted before a
            // slot is tapped; captureImage checks again and asks once more if it is still missing.
            if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(activity!!, arrayOf(Manifest.permission.CAMERA), 0)
        }

        // Display the car is clean checkbox.
        if (activity!!.getIntent().getStringExtra("Role") == "StartRental")
            (activity as DamagesActivity).cbCarIsClean.visibility = View.GONE
        else if (activity!!.getIntent().getStringExtra("Role") == "EndRental")
            (activity as DamagesActivity).cbCarIsClean.visibility = View.VISIBLE

        // Check which damage images have been taken.
        checkDamageImages()

        return v
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////

    // User Inputs
    ///////////////////////////////////////////////////////////////////////////////////////////////

    override fun onClick(v: View?) {
        // Handle the click event using a switch.
        when (v!!.id) {
            // Added to the back stack so the back button returns from the wizard to this page.
            R.id.Damages_TV_Wizard -> {
                // Go to the wizard page.
                fragmentManager!!.beginTransaction()
                    .replace(R.id.Damages_FL_Container, DamagesWizardFragment())
                    .addToBackStack("").commit()
            }

            // A slot that already has a path opens it for viewing; only an empty slot starts a new
            // capture, so an image can't be retaken from here.
            R.id.Damages_IV_IMG1 -> {
                // Check if there is an image.
                if ((context as DamagesActivity).hmDamageImages.containsKey("DriverFront"))
                    // View the image.
                    intentToDamageReport(getString(R.string.driver_front_label),
                        (context as DamagesActivity).hmDamageImages.get("DriverFront")!!)
                else
                    // Request an image.
                    captureImage(1)
            }

            // Same pattern as the first slot, with the "DriverRear" key and request code 2.
            R.id.Damages_IV_IMG2 -> {
                // Check if there is an image.
                if ((context as DamagesActivity).hmDamageImages.containsKey("DriverRear"))
                    // View the image.
                    intentToDamageReport(getString(R.string.driver_rear_label),
                        (context as DamagesActivity).hmDamageImages.get("DriverRear")!!)
                else
                    // Request an image.
                    captureImage(2)
            }

            // Same pattern, with the "Front" key and request code 3.
            R.id.Damages_IV_IMG3 -> {
                // Check if there is an image.
                if ((context as DamagesActivity).hmDamageImages.containsKey("Front"))
                    // View the image.
                    intentToDamageReport(getString(R.string.front_label),
                        (context as DamagesActivity).hmDamageImages.get("Front")!!)
                else
                    // Request an image.
                    captureImage(3)
            }

            // Same pattern, with the "Rear" key and request code 4.
            R.id.Damages_IV_IMG4 -> {
                // Check if there is an image.
                if ((context as DamagesActivity).hmDamageImages.containsKey("Rear"))
                    // View the image.
                    intentToDamageReport(getString(R.string.rear_label),
                        (context as DamagesActivity).hmDamageImages.get("Rear")!!)
                else
                    // Request an image.
                    captureImage(4)
            }

            // Same pattern, with the "PassengerFront" key and request code 5.
            R.id.Damages_IV_IMG5 -> {
                // Check if there is an image.
                if ((context as DamagesActivity).hmDamageImages.containsKey("PassengerFront"))
                    // View the image.
                    intentToDamageReport(getString(R.string.passenger_front_label),
                        (context as DamagesActivity).hmDamageImages.get("PassengerFront")!!)
                else
                    // Request an image.
                    captureImage(5)
            }

            // Same pattern, with the "PassengerRear" key and request code 6.
            R.id.Damages_IV_IMG6 -> {
                // Check if there is an image.
                if ((context as DamagesActivity).hmDamageImages.containsKey("PassengerRear"))
                    // View the image.
                    intentToDamageReport(getString(R.string.passenger_rear_label),
                        (context as DamagesActivity).hmDamageImages.get("PassengerRear")!!)
                else
                    // Request an image.
                    captureImage(6)
            }

            // Same pattern, with the "Interior" key and request code 7.
            R.id.Damages_IV_IMG7 -> {
                // Check if there is an image.
                if ((context as DamagesActivity).hmDamageImages.containsKey("Interior"))
                    // View the image.
                    intentToDamageReport(getString(R.string.interior_label),
                        (context as DamagesActivity).hmDamageImages.get("Interior")!!)
                else
                    // Request an image.
                    captureImage(7)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////

    // Functionality
    ///////////////////////////////////////////////////////////////////////////////////////////////

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pass the event to the super class.
        super.onActivityResult(requestCode, resultCode, data)

        // Check the request code.
        when (requestCode) {
            // Request codes 1 to 7 are the positions passed to captureImage and must stay paired
            // with the same key and image view used in onClick; onCaptureImageBack runs whatever
            // the result code is, and relies on its empty-file check instead.
            1 -> onCaptureImageBack("DriverFront", ivIMG1)
            2 -> onCaptureImageBack("DriverRear", ivIMG2)
            3 -> onCaptureImageBack("Front", ivIMG3)
            4 -> onCaptureImageBack("Rear", ivIMG4)
            5 -> onCaptureImageBack("PassengerFront", ivIMG5)
            6 -> onCaptureImageBack("PassengerRear", ivIMG6)
            7 -> onCaptureImageBack("Interior", ivIMG7)
        }
    }

    /**
     * Restores thumbnails for slots already captured, since the paths live on the activity and
     * outlive this fragment's views. Slots with no entry keep their layout image.
     */
    private fun checkDamageImages() {
        // Declare a builder for the image views.
        var rb: RequestCreator?

        // Load images accordingly.
        if ((context as DamagesActivity).hmDamageImages.containsKey("Front")) {
            // Load the image into the imageview.
            rb = Picasso.get().load(File((activity as DamagesActivity).hmDamageImages.get("Front"))).placeholder(R.drawable.ic_add_circle_outline_black_24dp)
            // The key order here differs from the view numbering; each key must stay matched with
            // the same view that onClick and onActivityResult use for it.
            rb.into(ivIMG3)
        }

        if ((context as DamagesActivity).hmDamageImages.containsKey("DriverFront")) {
            // Load the image into the imageview.
            rb = Picasso.get().load(File((activity as DamagesActivity).hmDamageImages.get("DriverFront"))).placeholder(R.drawable.ic_add_circle_outline_black_24dp)
            rb.into(ivIMG1)
        }

        if ((context as DamagesActivity).hmDamageImages.containsKey("DriverRear")) {
            // Load the image into the imageview.
            rb = Picasso.get().load(File((activity as DamagesActivity).hmDamageImages.get("DriverRear"))).placeholder(R.drawable.ic_add_circle_outline_black_24dp)
            rb.into(ivIMG2)
        }

        if ((context as DamagesActivity).hmDamageImages.containsKey("Rear")) {
            // Load the image into the imageview.
            rb = Picasso.get().load(File((activity as DamagesActivity).hmDamageImages.get("Rear"))).placeholder(R.drawable.ic_add_circle_outline_black_24dp)
            rb.into(ivIMG4)
        }

        if ((context as DamagesActivity).hmDamageImages.containsKey("PassengerRear")) {
            // Load the image into the imageview.
            rb = Picasso.get().load(File((activity as DamagesActivity).hmDamageImages.get("PassengerRear"))).placeholder(R.drawable.ic_add_circle_outline_black_24dp)
            rb.into(ivIMG6)
        }

        if ((context as DamagesActivity).hmDamageImages.containsKey("PassengerFront")) {
            // Load the image into the imageview.
            rb = Picasso.get().load(File((activity as DamagesActivity).hmDamageImages.get("PassengerFront"))).placeholder(R.drawable.ic_add_circle_outline_black_24dp)
            rb.into(ivIMG5)
        }

        if ((context as DamagesActivity).hmDamageImages.containsKey("Interior")) {
            // Load the image into the imageview.
            rb = Picasso.get().load(File((activity as DamagesActivity).hmDamageImages.get("Interior"))).placeholder(R.drawable.ic_add_circle_outline_black_24dp)
            rb.into(ivIMG7)
        }
    }

    /**
     * The position doubles as the request code, so onActivityResult can tell which of the seven
     * slots the photo belongs to.
     */
    private fun captureImage(position: Int) {
        // Check permissions.
        if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Create the image file.
            val imageFile = Extensions.CreateImageFile(context!!)

            // Intent to capture image.
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // Pass the URI to the image destination.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context!!, "com.Lannevan.rentcentric", imageFile!!))

            // Store the image for reference.
            tempImagePath = imageFile.absolutePath

            // Start the intent.
            startActivityForResult(cameraIntent, position)
        } else
        // Request permission to use the camera.
            ActivityCompat.requestPermissions(activity!!, arrayOf(Manifest.permission.CAMERA), 0)
    }

    /**
     * The key argument here is the map key, such as "Front", not the numeric request code.
     */
    private fun onCaptureImageBack(key: String, iv: ImageView) {
        try {
            // Check whether the camera wrote the image.
            if (File(tempImagePath).length() > 0) {
                // Continue with the code by compressing the image.
                compressImage()

                // Add the image reference to the temp variable.
                (context as DamagesActivity).hmDamageImages.put(key, tempImagePath)

                // Attach the image to the damage report image.
                Picasso.get().load(File(tempImagePath)).placeholder(R.drawable.ic_add_circle_outline_black_24dp).into(iv)
            }
            else
            // Delete the empty image file.
                File(tempImagePath).delete()
        } catch (e: Exception) {
            // Any failure while reading, rotating or writing the image is only logged, so the slot
            // stays unrecorded in hmDamageImages and keeps its placeholder.
            e.printStackTrace()
        }
    }

    /**
     * Overwrites the captured file in place with a rotated JPEG at quality 50, so the stored path
     * keeps pointing to the smaller image.
     */
    private fun compressImage() {
        // Read the image file.
        val imgFile = File(tempImagePath)

        // Set the string length.
        var imgByte = ByteArray(imgFile.length().toInt())

        // Read in the image.
        val fis = FileInputStream(imgFile)
        // A single read call is relied on to fill the whole array; the file length is cast to Int,
        // so this assumes the image is under 2 GB.
        fis.read(imgByte)
        fis.close()

        // Rotate the image to the correct orientation.
        var myMatrix: Matrix?
        lateinit var b: Bitmap
        lateinit var baos: ByteArrayOutputStream
        myMatrix = Matrix()
        // The rotation is always a fixed 90 degrees; the photo's own orientation data is not read,
        // so every capture is turned the same way regardless of how the device was held.
        myMatrix.postRotate(90f)
        // The decoded bitmap plus its rotated copy are both held in memory at full camera
        // resolution; for a 12-megapixel photo that is roughly 48 MB each at 4 bytes per pixel.
        b = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.size)
        val src: Bitmap = Bitmap.createBitmap(b, 0, 0, b.width, b.height, myMatrix, true)
        baos = ByteArrayOutputStream()
        // The rotated bitmap is first written at quality 100 and decoded again, so the final
        // quality-50 pass below works from a re-encoded copy rather than from the rotated bitmap
        // itself.
        src.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        imgByte = baos.toByteArray()
        b = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.size)

        // Compress the image.
        FileOutputStream(imgFile.absolutePath).use { b.compress(Bitmap.CompressFormat.JPEG, 50, it) }
    }

    private fun intentToDamageReport(header:String, imagePath: String) {
        // Intent to view the image.
        val viewIntent = Intent(Intent.ACTION_VIEW)

        // Pass the URI to the image and its header.
        viewIntent.setDataAndType(FileProvider.getUriForFile(context!!, "com.Lannevan.rentcentric", File(imagePath)), "image/*")
        viewIntent.putExtra(Intent.EXTRA_TITLE, header)
        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Start the intent.
        startActivity(viewIntent)
    }
    ///////////////////////////////////////////////////////////////////////////////////////////////
}
