package com.soldaza.AllTools;

public class Compass extends android.app.Activity {
}
