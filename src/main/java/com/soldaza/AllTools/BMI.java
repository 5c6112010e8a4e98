package com.soldaza.AllTools;

public class BMI extends android.app.Activity {
}
