/*
 * Gives a device's source address as a string, such as "1.1.10".
 */
package de.raldatia.datapool.interfaces;

public interface DeviceAddress {
    String getSourceAddress();
}
