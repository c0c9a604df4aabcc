/*
 * Tests two effects of starting Principal. The first start shows a "Por favor, leia!" dialog, and
 * its positive button stores "leu" under "texto", after which a new Principal shows no further
 * dialog. The first start also schedules one repeating RTC_WAKEUP alarm with a one-day interval,
 * stored as "foi7" under "notificacao". Firing that alarm posts a single notification, and tapping
 * it starts Logo.
 */
package br.com.meltatia.app.citacoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomeAndReminderTest {

    @Test
    public void welcomeDialogShowsOnEveryStartUntilItsButtonIsPressed() {
        Principal principal = App.principal();
        AlertDialog welcome = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        assertEquals("Por favor, leia!", ((TextView) welcome.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        welcome.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
        assertEquals("leu", App.preference(principal, "texto"));

        // Baseline count; the second Principal must add no dialog once "leu" is stored.
        int shown = ShadowDialog.getShownDialogs().size();
        App.principal();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void firstStartSchedulesOneDailyReminderThatOpensTheApp() throws Exception {
        Principal principal = App.principal();
        List<ScheduledAlarm> alarms = shadowOf(principal.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        ScheduledAlarm alarm = alarms.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
        assertEquals(24 * 60 * 60 * 1000L, alarm.getIntervalMs());
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger hour, read in the default time zone, must fall between 8 and 20 inclusive.
        assertTrue(time.get(Calendar.HOUR_OF_DAY) >= 8 && time.get(Calendar.HOUR_OF_DAY) <= 20);
        assertEquals("foi7", App.preference(principal, "notificacao"));

        // The alarm is fired by sending its PendingIntent directly, with no clock advance.
        alarm.operation.send();
        App.idle();
        NotificationManager notifications = principal.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        PendingIntent tap = posted.get(0).contentIntent;
        tap.send();
        App.idle();
        // The activity is looked up on the application, since the notification's intent is started
        // outside Principal.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Logo.class.getName(), opened.getComponent().getClassName());
    }
}
