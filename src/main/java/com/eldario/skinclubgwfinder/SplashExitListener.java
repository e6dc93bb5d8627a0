/* MainActivity's exit animation for the system splash screen (Android 12 and later). */
package com.eldario.skinclubgwfinder;

import android.window.SplashScreen;
import android.window.SplashScreenView;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    @Override
    public void onSplashScreenExit(SplashScreenView view) {
        MainActivity.onSplashScreenExit(view);
    }
}
