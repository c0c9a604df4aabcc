/*
 * Stand-in for the AppBrain SDK (an ad service, not rebuilt here): an interstitial. A preload is
 * reported as onAdLoaded; show() presents and dismisses it (onPresented, onDismissed), finishes
 * the activity given to setFinishOnExit and runs the done callback. Callbacks reach the app later
 * on the main looper.
 */
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialBuilder {

    private final Handler main = new Handler(Looper.getMainLooper());
    private InterstitialListener listener;
    private Activity finishOnExit;
    private Runnable onDone;

    private InterstitialBuilder() {
    }

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        return this;
    }

    public InterstitialBuilder setFinishOnExit(Activity activity) {
        finishOnExit = activity;
        return this;
    }

    public InterstitialBuilder setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialBuilder setOnDoneCallback(Runnable onDone) {
        this.onDone = onDone;
        return this;
    }

    public InterstitialBuilder preload(Context context) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
        return this;
    }

    public boolean show(Context context) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPresented();
                    listener.onDismissed(false);
                }
                if (finishOnExit != null) {
                    finishOnExit.finish();
                }
                if (onDone != null) {
                    onDone.run();
                }
            }
        });
        return true;
    }
}
