package com.soldaza.Mirror;

public class Mirroractivity extends android.app.Activity {
}
