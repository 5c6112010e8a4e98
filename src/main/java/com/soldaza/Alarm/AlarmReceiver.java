package com.soldaza.Alarm;

public abstract class AlarmReceiver extends android.content.BroadcastReceiver {
}
