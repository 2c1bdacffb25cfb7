/*
 * Smoke test of a cold start on a phone. With the Clinic server running and notifications allowed,
 * main goes through setup and four seconds of idling. The login controls must then be enabled and
 * the rights label shown.
 */
package com.telvitro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: main opens on a phone, the splash runs and the login form is shown (README's start command). */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
    @Rule
    public Clinic clinic = new Clinic();

    @Test
    public void startsToTheLoginForm() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        main m = Robolectric.buildActivity(main.class).setup().get();
        Clinic.idle(4000);
        Clinic.print(m);
        // Clinic resets this static to null, so a value here means the starter service was created
        // during this start.
        assertTrue(starter.processBA != null);
        assertTrue(m._txtusuario.getObject().isEnabled());
        assertTrue(m._txtpassword.getObject().isEnabled());
        assertTrue(m._btningresar.getObject().isEnabled());
        assertTrue(m._lblderechos.getObject().isShown());
    }
}
