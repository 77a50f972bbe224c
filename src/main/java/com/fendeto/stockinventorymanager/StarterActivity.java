/*
 * Shows a splash screen. It binds the splash image and starts the intro animation on it, then
 * after a two-second delay opens HomeActivity and closes itself.
 */
package com.fendeto.stockinventorymanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendeto.stockinventorymanager.ui.activities.home.HomeActivity;
import com.fendeto.stockinventorymanager.utils.PrefManager;

public class StarterActivity extends AppCompatActivity {

  @BindView(R.id.splashimage)
  ImageView splash;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_starter);
    ButterKnife.bind(this);
    Animation aniSlide = AnimationUtils.loadAnimation(this, R.anim.intro_animation);
    splash.setAnimation(aniSlide);

    // The delayed task is posted to the main looper, and 2000 ms sets how long the splash stays on
    // screen.
    new Handler().postDelayed(() -> {
      if (PrefManager.isLogged()) {
        openNextActivity(HomeActivity.class);
      } else {
        openNextActivity(HomeActivity.class);
      }

    }, 2000);

  }

  private void openNextActivity(Class cls) {
    // finish() after startActivity removes the splash from the back stack, so Back from the next
    // screen does not return here.
    startActivity(new Intent(StarterActivity.this, cls));
    finish();
  }

}
