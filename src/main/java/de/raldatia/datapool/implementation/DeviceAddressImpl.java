/*
 * Wraps a device's source address string. Both the getter and toString return it unchanged, and
 * record equality compares that string.
 */
package de.raldatia.datapool.implementation;

import de.raldatia.datapool.interfaces.DeviceAddress;

public record DeviceAddressImpl(String sourceAddress) implements DeviceAddress {
    @Override
    public String getSourceAddress() {
        return sourceAddress;
    }

    @Override
    public String toString() {
        return sourceAddress;
    }
}
