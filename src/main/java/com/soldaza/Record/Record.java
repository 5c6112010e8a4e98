package com.soldaza.Record;

public class Record extends android.app.Activity {
}
