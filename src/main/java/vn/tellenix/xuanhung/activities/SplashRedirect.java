/*
 * The splash screen's delayed step: a stored session token goes straight to the home page, no
 * token to the login page; then the splash screen closes.
 */
package vn.tellenix.xuanhung.activities;

import android.content.Intent;

public final class SplashRedirect implements Runnable {

    public final SlashScreenActivity activity;

    public SplashRedirect(SlashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, activity.token.isEmpty() ? MainPageActivity.class : HomePageActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
