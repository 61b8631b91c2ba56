/*
 * Drives activities the way a user would: launch resolves the one launcher activity in the
 * manifest, starts it, and then keeps following whatever activity the current screen started until
 * a screen starts none. It returns that last screen. Every step goes through Robolectric's main
 * looper and each activity's shadow record of the intents it started. next drains that looper
 * before it looks, so starts that were posted to it are counted too.
 */
package com.dalvolor.hangman;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Moves through the app as a user does: from the launcher, and on to each screen started. */
final class Screens {

    private Screens() {}

    /** The manifest's launcher activity, then every screen it starts in turn, until one stays. */
    static Activity launch() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Zero or several matches would leave the start screen ambiguous, so the test fails here
        // instead of picking one.
        if (found.size() != 1) {
            throw new AssertionError("launcher activities: " + found.size());
        }
        // Makes the intent explicit, because start loads the activity class from the intent's
        // component name.
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        Activity screen = start(launch);
        Activity next;
        while ((next = next(screen)) != null) {
            screen = next;
        }
        return screen;
    }

    /** Builds and shows the activity that an intent names. */
    static Activity start(Intent intent) throws Exception {
        // setup() runs create, start, postCreate, resume and visible, so the returned activity is
        // resumed and attached to a window. The intent must name a component, or getComponent() is
        // null.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** The next screen that {@code from} started, shown; null when it started none. */
    static Activity next(Activity from) throws Exception {
        idle();
        // getNextStartedActivity removes the intent it returns, so each started screen is followed
        // only once.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // An implicit intent, one with no component such as a view or share action, counts as no
        // next screen.
        return intent == null || intent.getComponent() == null ? null : start(intent);
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
