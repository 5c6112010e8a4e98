package com.soldaza.AllTools;

public class Calendars extends android.app.Activity {
}
