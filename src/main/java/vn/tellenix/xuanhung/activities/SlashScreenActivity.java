/*
 * Splash screen: reads the stored token, records the device's ANDROID_ID under "UDID" and pops the
 * logo in with a scale animation. After two seconds it runs SplashRedirect with this activity.
 */
package vn.tellenix.xuanhung.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;

import app.databinding.LogoBinding;

import vn.tellenix.xuanhung.R;

import app.ui2.BaseActivity;

public class SlashScreenActivity extends BaseActivity {

    public LogoBinding binding;
    public String token;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_slash_screen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Mode 0 is Context.MODE_PRIVATE, so the "local" file is readable only by this app.
        SharedPreferences mPrefs = getSharedPreferences("local", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        token = mPrefs.getString("KEY TOKEN", "");
        // apply writes in the background and reports no failure.
        editor.putString("UDID", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)).apply();
        // Scales from 0 to full size around the logo's center (pivots 0.5, 0.5 relative to itself)
        // over 400 ms; fillAfter keeps the final full size.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(400L);
        binding.logoImage.startAnimation(scaleAnimation);
        // A Handler built on the main thread posts to that looper, so the redirect runs on the UI
        // thread 2000 ms later, well after the 400 ms animation ends.
        new Handler().postDelayed(new SplashRedirect(this), 2000L);
    }
}
