/*
 * Holds int ids for two menu names, under upper half 0x7f0d.
 */
package org.renlabex.wenba;

public final class R$menu {
    public static final int gatt_services = 0x7f0d0000;
    public static final int main = 0x7f0d0001;
}
