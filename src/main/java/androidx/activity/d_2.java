/*
 * The splash screen's delayed step (the app's own lambda, which the build placed in this package):
 * a stored session token goes straight to the home page, no token to the login page; then the
 * splash screen closes.
 */
package androidx.activity;

import android.content.Intent;

import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.MainPageActivity;
import vn.tellenix.xuanhung.activities.SlashScreenActivity;

public final class d_2 implements Runnable {

    public final SlashScreenActivity activity;

    public d_2(SlashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SlashScreenActivity splash = activity;
        Intent intent = new Intent(splash, splash.token.isEmpty() ? MainPageActivity.class : HomePageActivity.class);
        splash.startActivity(intent);
        splash.finish();
    }
}
