package com.Lannevan.rentcentric.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.Lannevan.rentcentric.R;

/**
 * Implementation of Web Page Screen (FAQ, T&C): shows the page of the URL extra under the Header extra.
 * On click Back Icon Finish this Screen.*/
public class WebViewActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView back; //Back
    TextView header; //Page Title .
    WebView webView; //Page .

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        back = findViewById(R.id.Back);
        back.setOnClickListener(this);
        header = findViewById(R.id.WebViewHeader);
        // A missing Header extra shows an empty title, because TextView treats null text as empty.
        header.setText(getIntent().getStringExtra("Header"));
        webView = findViewById(R.id.WebViewPage);
        // The pages are script-driven; links stay in this screen.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The back icon finishes the screen. It does not step back through pages visited inside
        // the WebView.
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
        }
    }
}
