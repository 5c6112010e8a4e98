package com.soldaza.Unit;

public class UnitConverter extends android.app.Activity {
}
