/*
 * Posts a single giveaway alert that opens MainActivity when tapped. showAlert checks the runtime
 * notification permission, makes sure the channel exists, then fills a NotificationCompatBuilder
 * and copies its fields into a platform Notification.Builder, adding a big-text style so the full
 * text shows when expanded. The built notification is either queued to the shared side-channel
 * handler or posted through CompatManager's NotificationManager under the caller's id, so reusing
 * an id replaces the earlier alert. The builder targets the channel id that ensureChannel creates,
 * which is why that call comes first.
 */
package com.eldario.skinclubgwfinder.util;

import compat.CompatUtils;

import style.BigTextStyleData;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.eldario.skinclubgwfinder.MainActivity;
import com.eldario.skinclubgwfinder.R;

import java.util.ArrayList;
import java.util.Iterator;

import notification.NotificationCompatBuilder;

import manager.Api36Compat;
import manager.CompatManager;
import manager.SideChannelManager;
import manager.SideChannelRecord;

import collection.MergedList;

import check.Preconditions;

import api.Api29Compat;

public final class NotificationHelper {
    public static final NotificationHelper INSTANCE = new NotificationHelper();
    private static final String CHANNEL_ID = "skinclub_giveaways";
    private static final String CHANNEL_NAME = "Giveaway Alerts";

    private NotificationHelper() {}

    /**
     * Creates the channel only when it is absent. Later calls leave an existing channel and any
     * user changes to it untouched.
     */
    public static void ensureChannel(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager.getNotificationChannel("skinclub_giveaways") == null) {
            NotificationChannel channel = new NotificationChannel("skinclub_giveaways", "Giveaway Alerts", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Alerts when new giveaways appear or saved giveaways end today");
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * The id decides replacement: posting again with the same id updates the shown alert. A null
     * title or text throws NullPointerException at the length checks.
     */
    public static void showAlert(Context context, int id, String title, String text) {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 33 posting needs the runtime POST_NOTIFICATIONS grant. Without it the method
        // returns silently and nothing is shown.
        if (sdkInt >= 33
                && CompatUtils.checkPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        ensureChannel(context);

        Intent intent = new Intent(context, MainActivity.class);
        // These flags bring an existing MainActivity forward instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means every alert shares one PendingIntent,
        // refreshed on each call. FLAG_IMMUTABLE is required from API 31.
        PendingIntent contentIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        NotificationCompatBuilder compatBuilder = new NotificationCompatBuilder();
        ArrayList actions = new ArrayList<>();
        ArrayList personList = new ArrayList<>();
        ArrayList invisibleActions = new ArrayList<>();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList people = new ArrayList<>();
        compatBuilder.allowContextualActions = true;
        notification.icon = R.mipmap.ic_launcher;
        // Title and text are cut to 5120 characters, so a 6000-character text keeps only its first
        // 5120.
        compatBuilder.contentTitle = title.length() > 5120 ? title.subSequence(0, 5120) : title;
        compatBuilder.contentText = text.length() > 5120 ? text.subSequence(0, 5120) : text;
        BigTextStyleData bigText = new BigTextStyleData(20, false);
        // The big-text style holds the same truncated text, and the expanded view shows it in
        // full.
        bigText.text = text.length() > 5120 ? text.subSequence(0, 5120) : text;
        compatBuilder.setStyle(bigText);
        compatBuilder.contentIntent = contentIntent;
        // This bit is what setAutoCancel reads below, so the alert is removed when tapped.
        notification.flags |= 16;

        Bundle extras = new Bundle();
        // Most values copied here are the untouched defaults of the fresh Notification template;
        // the real content comes from compatBuilder.
        Notification.Builder builder = new Notification.Builder(context, "skinclub_giveaways");
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView).setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                .setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults)
                .setContentTitle((CharSequence) compatBuilder.contentTitle)
                .setContentText((CharSequence) compatBuilder.contentText).setContentInfo(null)
                .setContentIntent((PendingIntent) compatBuilder.contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null, (notification.flags & 0x80) != 0).setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);

        Iterator actionIterator = actions.iterator();
        if (actionIterator.hasNext()) {
            actionIterator.next();
            Preconditions.fail();
            return;
        }

        Bundle builderExtras = (Bundle) compatBuilder.extras;
        if (builderExtras != null) {
            extras.putAll(builderExtras);
        }
        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(0);
        builder.setVisibility(0);
        builder.setPublicVersion(null);
        // Any sound set here is cleared again below, because the channel's settings govern sound.
        builder.setSound(notification.sound, notification.audioAttributes);

        // Before API 28, persons are merged into the plain people list
        if (sdkInt < 28) {
            ArrayList personUris = new ArrayList<>(personList.size());
            Iterator personIterator = personList.iterator();
            if (personIterator.hasNext()) {
                personIterator.next();
                Preconditions.fail();
                return;
            }
            MergedList merged = new MergedList(personUris.size() + people.size());
            merged.addAll(personUris);
            merged.addAll(people);
            people = new ArrayList<>(merged);
        }

        if (!people.isEmpty()) {
            int size = people.size();
            int index = 0;
            while (index < size) {
                Object person = people.get(index);
                index++;
                builder.addPerson((String) person);
            }
        }

        if (invisibleActions.size() > 0) {
            if (compatBuilder.extras == null) {
                compatBuilder.extras = new Bundle();
            }
            Bundle carExtensions = ((Bundle) compatBuilder.extras).getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle invisibleBundle = new Bundle();
            if (invisibleActions.size() > 0) {
                Integer.toString(0);
                if (invisibleActions.get(0) == null) {
                    new Bundle();
                    throw null;
                }
                Preconditions.fail();
                return;
            }
            carExtensions.putBundle("invisible_actions", invisibleBundle);
            carExtensionsCopy.putBundle("invisible_actions", invisibleBundle);
            if (compatBuilder.extras == null) {
                compatBuilder.extras = new Bundle();
            }
            ((Bundle) compatBuilder.extras).putBundle("android.car.EXTENSIONS", carExtensions);
            extras.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }

        // Passes the compat extras, which stay null unless something filled them.
        builder.setExtras((Bundle) compatBuilder.extras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        builder.setBadgeIconType(0);
        builder.setSettingsText(null);
        builder.setShortcutId(null);
        builder.setTimeoutAfter(0L);
        builder.setGroupAlertBehavior(0);
        // The channel id is a non-empty literal, so this always runs and drops sound, defaults,
        // lights and vibration in favour of the channel's settings.
        if (!TextUtils.isEmpty("skinclub_giveaways")) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }

        if (sdkInt >= 28) {
            Iterator personIterator = personList.iterator();
            if (personIterator.hasNext()) {
                personIterator.next();
                Preconditions.fail();
                return;
            }
        }
        if (sdkInt >= 29) {
            // Forwards the flag set to true earlier.
            Api29Compat.setAllowContextualActions(builder, compatBuilder.allowContextualActions);
            Api29Compat.applyBubble(builder);
        }
        if (sdkInt >= 36) {
            Api36Compat.apply(builder);
        }

        BigTextStyleData style = (BigTextStyleData) compatBuilder.style;
        if (style != null) {
            // Constructing the style with the builder binds it, so the following build() includes
            // the expanded text.
            new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText((CharSequence) style.text);
        }
        Notification built = builder.build();
        if (style != null) {
            // When a style was used, the built extras are tagged with the compat big-text template
            // name.
            BaseBundle builtExtras = built.extras;
            if (builtExtras != null) {
                builtExtras.putString("androidx.core.app.extra.COMPAT_TEMPLATE",
                        "androidx.core.app.NotificationCompat$BigTextStyle");
            }
        }

        CompatManager managerCompat = new CompatManager(context);
        BaseBundle builtExtras = built.extras;
        // Side-channel notifications are posted through the shared handler instead of the system manager
        if (builtExtras != null && builtExtras.getBoolean("android.support.useSideChannel")) {
            SideChannelRecord record = new SideChannelRecord(context.getPackageName(), id, built);
            synchronized (CompatManager.sideChannelLock) {
                if (CompatManager.sideChannelManager == null) {
                    CompatManager.sideChannelManager = new SideChannelManager(context.getApplicationContext());
                }
                CompatManager.sideChannelManager.handler.obtainMessage(0, record).sendToTarget();
            }
            // Removes any copy with this id previously posted through the system manager.
            managerCompat.notificationManager.cancel(null, id);
            return;
        }
        // A null tag with the given id means a later call with the same id replaces this
        // notification.
        managerCompat.notificationManager.notify(null, id, built);
    }
}
