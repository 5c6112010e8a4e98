package com.soldaza.Calculator;

public class Calculator extends android.app.Activity {
}
