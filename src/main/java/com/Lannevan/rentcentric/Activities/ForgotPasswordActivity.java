/*
 * Collects an email address, validates it and then hands it to CustomerForgetPasswordCallBack
 * inside a CustomerForgetPasswordRequest, which starts the password reset request. The back icon
 * only closes the screen.
 */
package com.Lannevan.rentcentric.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.Lannevan.rentcentric.CallBacks.CustomerForgetPasswordCallBack;
import com.Lannevan.rentcentric.Models.Requests.CustomerForgetPasswordRequest;
import com.Lannevan.rentcentric.R;

/**
 * Implementation of Forgot Password Screen.
 * On click Back Icon Finish this Screen.
 * On click Send Forgot Password Callback is Called*/
public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView back; //Back Icon .
    EditText mail; //User's Email Id .
    Button send; //Send Email Button .

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        back = findViewById(R.id.Back);
        back.setOnClickListener(this);
        mail = findViewById(R.id.ForgotPasswordMail);
        send = findViewById(R.id.ForgotPasswordSend);
        send.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.ForgotPasswordSend:
                // Checks run in order and stop at the first failure. An empty field is flagged
                // before its format is tested, and the error text and focus point the user at the
                // field.
                if (TextUtils.isEmpty(mail.getText())) {
                    mail.setError(getString(R.string.set_email));
                    mail.requestFocus();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(mail.getText().toString()).matches()) {
                    mail.setError(getString(R.string.invalid_email));
                    mail.requestFocus();
                } else {
                    //Passing Entered Email to CustomerForgotPasswordRequest Object/Model and CustomerForgetPasswordCallBack to call CustomerForgetPassword API
                    new CustomerForgetPasswordCallBack(this,
                            new CustomerForgetPasswordRequest(mail.getText().toString())
                    );
                }
                break;
        }
    }
}
