/*
 * Turns each alarm broadcast into one reminder notification. It makes sure the channel exists,
 * wraps a fresh-task launch of Logo in a PendingIntent and posts the notification under a fixed
 * id.
 */
package br.com.meltatia.app.citacoes;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Receives the daily alarm that Principal schedules and posts a notification whose tap opens the
 * app through Logo.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Channel id used both to create the channel and to build the notification; the two must
     * match, or the notification targets a channel that was never created.
     */
    static final String CANAL = "citacoes_diarias";
    /**
     * Serves as both the PendingIntent request code and the notification id, so each alarm
     * replaces the earlier notification rather than adding another.
     */
    static final int NOTIFICACAO = 1999;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Android 8 and later drop notifications that have no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CANAL, "Citações diárias", NotificationManager.IMPORTANCE_DEFAULT));
        }

        Intent abrir = new Intent(context, Logo.class);
        // A receiver's context is not an activity, so NEW_TASK is needed to start one; CLEAR_TASK
        // drops any existing task so a tap always begins at Logo.
        abrir.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICACAO, abrir, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CANAL)
                .setSmallIcon(R.drawable.icone64)
                .setContentTitle("Citação Redação")
                .setContentText("Que tal ler algumas citações para a sua redação hoje?")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        notificationManager.notify(NOTIFICACAO, builder.build());
    }
}
