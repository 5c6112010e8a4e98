package com.soldaza.Alarm;

public class AlarmActivity extends android.app.Activity {
}
