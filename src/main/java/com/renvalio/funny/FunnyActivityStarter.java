/*
 * Opens the self-publish screen by starting a SimpleContainerActivity from the given activity,
 * with SelfPublishFragment passed to the router under the key BUNDLE_KEY_CLS.
 */
package com.renvalio.funny;

import android.app.Activity;

import com.renvalio.core.ActivityStarter;
import com.renvalio.core.base.SimpleContainerActivity;
import com.renvalio.core.common.activity.ActivityRouter;

public class FunnyActivityStarter extends ActivityStarter {


    public static void jumpToSelfPublish(Activity activity) {
        ActivityRouter.getInstance().add("BUNDLE_KEY_CLS", SelfPublishFragment.class).startActivity(activity, SimpleContainerActivity.class);
    }


}
