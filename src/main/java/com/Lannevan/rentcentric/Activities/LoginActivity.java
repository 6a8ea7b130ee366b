/*
 * Sends an already signed-in customer straight to MainActivity, or checks the typed e-mail and
 * password before handing them to LoginCallBack. onCreate reads LoginPreference first and, on that
 * path, copies the saved token into the static RetrofitFactory.token before leaving, so no layout
 * is inflated and the view fields stay null. Otherwise onClick checks the fields in order: e-mail
 * empty, e-mail not matching the pattern, password empty. The first failure puts its error and the
 * focus on that field and ends the check.
 */
package com.Lannevan.rentcentric.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.Lannevan.rentcentric.CallBacks.LoginCallBack;
import com.Lannevan.rentcentric.Models.Requests.LoginRequest;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;

/**
 * Implementation of Sign In Screen, the start of the app.
 * A signed-in customer goes straight to MainActivity with the saved API token.
 * On click Sign In Login Callback is Called*/
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    EditText mail, password; //User's Email and Password .
    Button signIn, forgotPassword, register; //Sign In, Forgot Password and New Account Buttons .

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginPreference loginPreference = new LoginPreference(this);
        if (loginPreference.getIsSignedIn()) {
            // This path skips the login call, so the token is restored from the preference before
            // MainActivity starts.
            RetrofitFactory.token = loginPreference.getToken();
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // The return skips setContentView and the listener setup; that is harmless because
            // finish() has already been called.
            return;
        }
        setContentView(R.layout.activity_login);

        mail = findViewById(R.id.LoginMail);
        password = findViewById(R.id.LoginPassword);
        signIn = findViewById(R.id.LoginSignIn);
        signIn.setOnClickListener(this);
        forgotPassword = findViewById(R.id.LoginForgotPassword);
        forgotPassword.setOnClickListener(this);
        register = findViewById(R.id.LoginRegister);
        register.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.LoginSignIn:
                // TextUtils.isEmpty is true for a null or zero-length text, so an e-mail of only
                // spaces passes here and fails the pattern check instead. For "abc" the
                // invalid_email error is shown and the password is never checked.
                if (TextUtils.isEmpty(mail.getText())) {
                    mail.setError(getString(R.string.set_email));
                    mail.requestFocus();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(mail.getText().toString()).matches()) {
                    mail.setError(getString(R.string.invalid_email));
                    mail.requestFocus();
                } else if (TextUtils.isEmpty(password.getText())) {
                    password.setError(getString(R.string.set_password));
                    password.requestFocus();
                } else {
                    // LoginRequest takes the password first.
                    new LoginCallBack(this, new LoginRequest(password.getText().toString(), mail.getText().toString()));
                }
                break;
            // This activity is not finished here or for Register, so Back from those screens
            // returns to sign-in.
            case R.id.LoginForgotPassword:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.LoginRegister:
                //Without a Role extra RegistrationActivity registers a new customer .
                startActivity(new Intent(this, RegistrationActivity.class));
                break;
        }
    }
}
