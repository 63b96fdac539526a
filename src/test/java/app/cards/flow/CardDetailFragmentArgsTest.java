/*
 * Checks how two generated parts of the app read their inputs under Robolectric.
 * CardDetailFragmentArgs.fromBundle reads the "NavigationFromAlert" boolean from a Bundle. The
 * numeric ids kept in ViewIds and DrawableResources must equal the app's generated R ids and name
 * real entries in the resources Robolectric loads.
 */
package app.cards.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;

import app.databinding.ViewIds;
import app.graphql.DrawableResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardDetailFragmentArgsTest {

    @Test
    public void cardDetailOpenedFromAnAlertKeepsTheFlagAndDefaultsToFalse() {
        Bundle fromAlert = new Bundle();
        fromAlert.putBoolean("NavigationFromAlert", true);
        assertTrue(CardDetailFragmentArgs.fromBundle(fromAlert).getNavigationFromAlert());
        // A Bundle without the key gives false rather than an error, so a screen opened without
        // the flag reads it as false.
        assertFalse(CardDetailFragmentArgs.fromBundle(new Bundle()).getNavigationFromAlert());
    }

    @Test
    public void numericIdsInTheCodeNameTheAppsResources() {
        assertEquals(ViewIds.acceptButton, com.welnevo.welnevo.R.id.acceptButton);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // getResourceEntryName turns the id back into its declared name; an id that matches no
        // resource would throw instead of returning a name.
        assertEquals("acceptButton", resources.getResourceEntryName(ViewIds.acceptButton));
        assertEquals("quavitro_conversation_send_button",
                resources.getResourceEntryName(DrawableResources.quavitro_conversation_send_button));
    }
}
