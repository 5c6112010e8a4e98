package com.soldaza.AllTools;

public class AGE extends android.app.Activity {
}
