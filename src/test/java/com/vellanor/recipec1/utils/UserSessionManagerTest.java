/*
 * Robolectric test that an id stored with addID through one UserSessionManager is read back
 * through a new instance, and that getID gives an empty string for a key never stored.
 */
package com.vellanor.recipec1.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserSessionManagerTest {

    @Test
    public void keepsAnIdAcrossInstancesAndGivesEmptyForAnUnknownKey() {
        // This first instance is discarded right away, so the id must outlive the object that
        // wrote it.
        new UserSessionManager(RuntimeEnvironment.getApplication()).addID(UserSessionManager.BANNER_ID_1, "ca-app-pub-0000000000000000/1");

        UserSessionManager later = new UserSessionManager(RuntimeEnvironment.getApplication());
        assertEquals("ca-app-pub-0000000000000000/1", later.getID(UserSessionManager.BANNER_ID_1));
        // VIDEO_ID_1 is never written here, so the empty string is the not-found result.
        assertEquals("", later.getID(UserSessionManager.VIDEO_ID_1));
    }
}
