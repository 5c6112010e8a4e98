package com.soldaza.AllTools;

public class Timers extends android.app.Activity {
}
