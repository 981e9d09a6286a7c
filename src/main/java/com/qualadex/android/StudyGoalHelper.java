/*
 * Keeps each user's goal in the default shared preferences under a key built from the active
 * user's id, and reminds once a day through one unique periodic WorkManager job. ReminderWorker
 * reads the goal when it runs, so it uses whichever user is active then. It posts nothing when
 * that goal is 0 or notifications are off.
 */
package com.qualadex.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceManager;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

/**
 * The active user's daily study goal (questions a day) and its daily reminder.
 */
public final class StudyGoalHelper {

    /**
     * Suffixed with the user id: user 42 gets "shared_prefs_study_goal_user_42", and id 0, with no
     * one signed in, gives one shared "_0" key.
     */
    private static final String SHARED_PREFS_STUDY_GOAL_USER = "shared_prefs_study_goal_user_";
    /**
     * Unique work name; its hashCode also serves as the notification id.
     */
    private static final String REMINDER_WORK = "study_goal_reminder";
    private static final String REMINDER_CHANNEL_ID = "study_goal";

    private StudyGoalHelper() {
    }

    /** The goal, 0 when none is set. */
    public static int getUserStudyGoal(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(SHARED_PREFS_STUDY_GOAL_USER + UserHelper.getActiveUser(context), 0);
    }

    /** Sets the goal; with reschedule the reminder restarts at once with it. */
    public static void setUserStudyGoal(@NonNull Context context, int goal, boolean reschedule) {
        Debug.v("goal: %d, reschedule: %b", goal, reschedule);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(SHARED_PREFS_STUDY_GOAL_USER + UserHelper.getActiveUser(context), goal).apply();
        // Without reschedule the scheduled job is left as it is, and it reads the new goal at its
        // next run.
        if (reschedule) {
            // UPDATE applies the new request to the existing work, whereas KEEP below leaves
            // existing work untouched and enqueues only when none exists.
            enqueueReminder(context, ExistingPeriodicWorkPolicy.UPDATE);
        }
    }

    /** Schedules the daily reminder unless it is scheduled already. */
    public static void schedulePushNotification(@NonNull Context context) {
        enqueueReminder(context, ExistingPeriodicWorkPolicy.KEEP);
    }

    private static void enqueueReminder(@NonNull Context context, @NonNull ExistingPeriodicWorkPolicy policy) {
        // First run one day after enqueueing, then once a day, with WorkManager free to run it
        // later.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ReminderWorker.class, 1, TimeUnit.DAYS)
                .setInitialDelay(1, TimeUnit.DAYS)
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(REMINDER_WORK, policy, request);
    }

    /** Posts the reminder with the active user's goal. */
    public static class ReminderWorker extends Worker {

        public ReminderWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
            super(context, workerParams);
        }

        @NonNull
        @Override
        public Result doWork() {
            Context context = getApplicationContext();
            int goal = getUserStudyGoal(context);
            // Returning success on a skipped day keeps the periodic job scheduled.
            if (goal <= 0 || !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                return Result.success();
            }
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // Created on each run; recreating an existing channel id keeps the user's settings for
            // it.
            notificationManager.createNotificationChannel(new NotificationChannel(REMINDER_CHANNEL_ID,
                    context.getString(R.string.study_goal_reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
            // notify can throw SecurityException when the notification permission is missing; it
            // is logged and the run still succeeds.
            try {
                // A fixed id means each reminder replaces the previous one.
                notificationManager.notify(REMINDER_WORK.hashCode(), new NotificationCompat.Builder(context, REMINDER_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(context.getString(R.string.study_goal_reminder_title))
                        .setContentText(context.getString(R.string.study_goal_reminder_text, goal))
                        .setAutoCancel(true)
                        .build());
            } catch (SecurityException e) {
                Debug.v("exception: %s", e);
            }
            return Result.success();
        }
    }
}
