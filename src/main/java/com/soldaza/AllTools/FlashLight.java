package com.soldaza.AllTools;

public class FlashLight extends android.app.Activity {
}
