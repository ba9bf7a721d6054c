/*
 * Carries one bus telegram as CsvTelegramImporter builds it from a CSV line: its time, sending
 * device, group address, telegram type, raw bytes and interpreted text. Every getter returns its
 * field as it was passed to the constructor, and isResponse is derived from the type.
 */
package de.raldatia.datapool.implementation;

import de.raldatia.datapool.interfaces.DeviceAddress;
import de.raldatia.datapool.interfaces.GroupAddress;
import de.raldatia.datapool.interfaces.GroupAddressTelegramType;
import de.raldatia.datapool.interfaces.GroupAddressValueTelegram;

import java.time.LocalDateTime;

/**
 * The value of a telegram is its interpreted value as the bus shows it, e.g. "21,5 °C".
 */
public class GroupAddressValueTelegramImpl implements GroupAddressValueTelegram<String> {
    private final LocalDateTime time;
    private final DeviceAddress source;
    private final GroupAddress groupAddress;
    private final GroupAddressTelegramType type;
    /**
     * Hex-decoded payload; an empty array where the file gives no raw value, as for a READ.
     */
    private final byte[] rawValue;
    /**
     * May be null, as for a READ telegram that carries no value.
     */
    private final String interpretedValue;

    public GroupAddressValueTelegramImpl(LocalDateTime time, DeviceAddress source, GroupAddress groupAddress,
            GroupAddressTelegramType type, byte[] rawValue, String interpretedValue) {
        this.time = time;
        this.source = source;
        this.groupAddress = groupAddress;
        this.type = type;
        this.rawValue = rawValue;
        this.interpretedValue = interpretedValue;
    }

    @Override
    public LocalDateTime getTime() {
        return time;
    }

    @Override
    public GroupAddress getGroupAddress() {
        return groupAddress;
    }

    @Override
    public DeviceAddress getSource() {
        return source;
    }

    @Override
    public GroupAddressTelegramType getType() {
        return type;
    }

    @Override
    public String getInterpretedValue() {
        return interpretedValue;
    }

    @Override
    public byte[] getRawValue() {
        // Returns the held array itself, so a caller writing to it changes this telegram.
        return rawValue;
    }

    @Override
    public String getValue() {
        return interpretedValue;
    }

    @Override
    public boolean isResponse() {
        // True only for RESPONSE; READ and WRITE both give false.
        return type == GroupAddressTelegramType.RESPONSE;
    }
}
