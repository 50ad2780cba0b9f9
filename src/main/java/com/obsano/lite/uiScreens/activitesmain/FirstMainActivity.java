/*
 * Main menu with two buttons. btnRoute starts RouteActivity and btnNearby starts NeariActivity,
 * both through one listener class that holds the screen to open.
 */
package com.obsano.lite.uiScreens.activitesmain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.obsano.lite.R;

/**
 * Main menu shown after GetReady. It opens the map screen and the nearby places list.
 */
public class FirstMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_main);

        findViewById(R.id.btnRoute).setOnClickListener(new OpenScreenListener(RouteActivity.class));
        findViewById(R.id.btnNearby).setOnClickListener(new OpenScreenListener(NeariActivity.class));
    }

    class OpenScreenListener implements View.OnClickListener {
        private final Class<?> screen;

        OpenScreenListener(Class<?> screen) {
            this.screen = screen;
        }

        @Override
        public void onClick(View v) {
            // The outer activity serves as the Intent's context because the listener is not one.
            // This menu is not finished, so it stays beneath the screen it opens.
            startActivity(new Intent(FirstMainActivity.this, screen));
        }
    }
}
