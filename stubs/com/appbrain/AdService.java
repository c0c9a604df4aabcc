/*
 * Stand-in for the AppBrain SDK (an ad service, not rebuilt here): list ads and the offer wall.
 * A wrapped list shows the app's rows unchanged; there is no offer wall to open, so the view keeps
 * its own click handling.
 */
package com.appbrain;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;

public class AdService {

    AdService() {
    }

    public AdListAdapter wrapListAdapter(Context context, ListAdapter adapter) {
        return new AdListAdapter(adapter);
    }

    public AdListAdapter wrapListAdapter(Context context, ListAdapter adapter,
                                         AdListAdapter.AdLayoutCreator layoutCreator,
                                         int iconId, int titleId, int descriptionId) {
        return new AdListAdapter(adapter);
    }

    public void setOfferWallClickListener(Context context, View view) {
    }
}
