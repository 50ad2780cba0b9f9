/*
 * Robolectric tests of the screen flow. The launcher hands over to GetReady after three seconds.
 * GetReady requests fine location only when it is not yet granted, and its start button opens the
 * menu. The menu opens the map and the nearby list, and a nearby row searches the map for its
 * category key. The started() helper takes the next Intent an activity started and returns its
 * short class name for comparison.
 */
package com.obsano.lite.uiScreens.activitesmain;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.obsano.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The launcher test is also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    static String started(Activity activity) {
        // The short class name is relative to the package, so it begins with a dot, as in
        // ".uiScreens.activitesmain.GetReady". If nothing was started, the null Intent makes this
        // throw.
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void launcherOpensGetReadyAfterThreeSecondsAndFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is read from the manifest rather than named, so the test follows whichever
        // activity the app launches with.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
        ShadowActivity shadowSplash = shadowOf(splash);

        // The main looper is advanced in two steps, 2900 ms and then 100 ms. This shows the
        // hand-off happens at three seconds and not before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowSplash.peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String shown = started(splash);
        assertEquals(".uiScreens.activitesmain.GetReady", shown);
        assertTrue(splash.isFinishing());
        System.out.println("Screen shown after the splash: " + shown);
    }

    @Test
    public void getReadyAsksForFineLocationOnlyWithoutIt() {
        ShadowActivity.PermissionsRequest request =
                shadowOf(Robolectric.setupActivity(GetReady.class)).getLastRequestedPermission();
        // Request code 1 is the id GetReady must use. Once the permission is granted, a newly
        // created GetReady must make no request at all.
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertNull(shadowOf(Robolectric.setupActivity(GetReady.class)).getLastRequestedPermission());
    }

    @Test
    public void startButtonOpensMenuAndMenuOpensMapAndNearbyList() {
        GetReady getReady = Robolectric.setupActivity(GetReady.class);
        getReady.findViewById(R.id.start1).performClick();
        assertEquals(".uiScreens.activitesmain.FirstMainActivity", started(getReady));

        FirstMainActivity menu = Robolectric.setupActivity(FirstMainActivity.class);
        menu.findViewById(R.id.btnRoute).performClick();
        assertEquals(".uiScreens.activitesmain.RouteActivity", started(menu));
        menu.findViewById(R.id.btnNearby).performClick();
        assertEquals(".uiScreens.activitesmain.NeariActivity", started(menu));
    }

    @Test
    public void listsCategoriesByNameAndTapSearchesTheMapForTheKey() {
        NeariActivity activity = Robolectric.setupActivity(NeariActivity.class);
        RecyclerView rvItems = (RecyclerView) activity.findViewById(R.id.rvItems);
        RecyclerView.Adapter adapter = rvItems.getAdapter();
        assertEquals(49, adapter.getItemCount());

        DataItemAdapter.ViewHolder row = (DataItemAdapter.ViewHolder) adapter.createViewHolder(rvItems, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("ACCOUNTING", row.tvName.getText().toString());
        // One holder is rebound row by row until it shows GROCERY, so the click below goes to that
        // row's item.
        for (int i = 0; !row.tvName.getText().toString().equals("GROCERY"); i++) {
            adapter.bindViewHolder(row, i);
        }
        row.itemView.performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // Letters and underscores pass through URI encoding unchanged, which gives this exact
        // string.
        assertEquals("geo:0,0?q=grocery_or_supermarket", search.getDataString());
    }
}
