/*
 * Schedules one exact AlarmManager wakeup per work spec, keyed by an integer system id kept in the
 * WorkDatabase. scheduleAlarm reuses a stored id when there is one, cancelling the old alarm
 * before setting the new one. Otherwise it draws a fresh id from a counter row under a class-wide
 * lock, saves the workSpecId-to-id pair, and then sets the alarm. setExactAlarm and cancelAlarm
 * build the PendingIntent the same way, so the same id and intent resolve to the same alarm.
 */
package alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.a_2;

import n1.h_2;

import o1.j_2;

import w1.d_2;
import w1.f_2;
import w1.g_2;
import w1.i_2;

import x1.e_2;

public class AlarmScheduler {
    public static final String TAG = h_2.e("Alarms");

    public static void scheduleAlarm(Context context, j_2 workManager, String workSpecId, long triggerAtMillis) {
        int systemId;
        WorkDatabase workDatabase = workManager.d;
        i_2 systemIdStore = (i_2) workDatabase.o();
        g_2 systemIdEntry = systemIdStore.a(workSpecId);
        // A stored entry means an alarm may already be pending under that id; cancelling first and
        // then setting keeps the id stable across reschedules.
        if (systemIdEntry != null) {
            systemId = systemIdEntry.b;
            cancelAlarm(context, workSpecId, systemId);
            setExactAlarm(context, workSpecId, systemId, triggerAtMillis);
            return;
        }
        // Takes the next id from the stored counter, wrapping to 0 after Integer.MAX_VALUE.
        Object obj = e_2.class;
        // Locking on one class object serialises id allocation, so two callers in this process
        // cannot read the same counter value.
        synchronized (obj) {
            workDatabase.c();
            try {
                Long storedId = ((f_2) workDatabase.n()).a("next_alarm_manager_id");
                int nextId = 0;
                // Trace: stored 5 gives systemId 5 and writes 6; no stored row gives 0 and writes
                // 1; stored Integer.MAX_VALUE gives MAX_VALUE and writes 0.
                if (storedId != null) {
                    systemId = storedId.intValue();
                } else {
                    systemId = 0;
                }
                if (systemId != Integer.MAX_VALUE) {
                    nextId = systemId + 1;
                }
                w1.e_2 store = workDatabase.n();
                d_2 entry = new d_2("next_alarm_manager_id", nextId);
                ((f_2) store).b(entry);
                workDatabase.l();
            } finally {
                // g() sits in finally so it runs even if the read or write throws; l() is reached
                // only after the write succeeds.
                workDatabase.g();
            }
        }
        // The pair is saved after the lock is released; the next call for this workSpecId then
        // takes the reuse branch.
        systemIdStore.b(new g_2(workSpecId, systemId));
        setExactAlarm(context, workSpecId, systemId, triggerAtMillis);
    }

    public static void setExactAlarm(Context context, String workSpecId, int systemId, long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_UPDATE_CURRENT with systemId as the request code makes a repeat call update the
        // existing PendingIntent rather than add a second one.
        PendingIntent service = PendingIntent.getService(context, systemId, a_2.c(context, workSpecId), 134217728);
        if (alarmManager != null) {
            // Type 0 is RTC_WAKEUP, so triggerAtMillis is wall-clock milliseconds; a null
            // AlarmManager leaves the alarm unset with no error.
            alarmManager.setExact(0, triggerAtMillis, service);
        }
    }

    public static void cancelAlarm(Context context, String workSpecId, int systemId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_NO_CREATE yields null when no matching PendingIntent exists, so the check below
        // skips logging and cancelling when nothing was scheduled.
        PendingIntent service = PendingIntent.getService(context, systemId, a_2.c(context, workSpecId), 536870912);
        if (service != null && alarmManager != null) {
            h_2.c().a(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, Integer.valueOf(systemId)));
            alarmManager.cancel(service);
        }
    }
}
