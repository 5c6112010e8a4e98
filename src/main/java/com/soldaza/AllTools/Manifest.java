/*
 * Holds the map-receive permission name as a string constant.
 */
package com.soldaza.AllTools;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.soldaza.AllTools.Androidmap.permission.MAPS_RECEIVE";
    }
}
