package com.soldaza.AllTools;

public class Sounddetector extends android.app.Activity {
}
