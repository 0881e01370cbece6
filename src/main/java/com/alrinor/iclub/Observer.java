/*
 * Marker interface with no members.
 */
package com.alrinor.iclub;

public  interface Observer {
}
