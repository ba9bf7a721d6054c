/*
 * Describes one bus telegram: its time, target group address, sending device and type.
 */
package de.raldatia.datapool.interfaces;

import java.time.LocalDateTime;

public interface GroupAddressTelegram {
    LocalDateTime getTime();

    GroupAddress getGroupAddress();

    DeviceAddress getSource();

    GroupAddressTelegramType getType();

}
