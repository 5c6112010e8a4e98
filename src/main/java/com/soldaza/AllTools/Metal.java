package com.soldaza.AllTools;

public class Metal extends android.app.Activity {
}
