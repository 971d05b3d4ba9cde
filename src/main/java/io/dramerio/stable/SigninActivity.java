package io.dramerio.stable;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import io.dramerio.stable.fragments.SigninFragment;

/**
 * Hosts the sign-in, sign-up and reset forms; a successful sign-in finishes it with RESULT_OK.
 */
public class SigninActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.container, new SigninFragment()).commit();
    }
}
