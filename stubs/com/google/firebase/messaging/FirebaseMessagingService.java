// Stand-in for Firebase Messaging's FirebaseMessagingService: a Service that hands each delivered message to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    /** The push service delivers a message as an intent with this action, its fields as extras. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every messaging event goes to onMessageReceived; Firebase routes deleted-message and
        // send events elsewhere.
        if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
