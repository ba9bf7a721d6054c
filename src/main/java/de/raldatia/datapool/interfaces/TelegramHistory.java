/*
 * Declares read access to a record of telegrams: its time span, its group addresses, and telegram
 * streams filtered by group address, by time range or by both. The default methods add
 * device-level views built only on the unfiltered getTelegramStream, so an implementation gets
 * them without further code.
 */
package de.raldatia.datapool.interfaces;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public interface TelegramHistory {

    LocalDateTime getBegin();

    LocalDateTime getEnd();

    // Moeglichkeit die Gruppenadressen zu bekommen die iterieren wollen
    List<GroupAddress> getGroupAddresses();

    Stream<GroupAddressValueTelegram> getTelegramStream();

    Stream<GroupAddressValueTelegram> getTelegramStream(LocalDateTime begin, LocalDateTime end);

    Stream<GroupAddressValueTelegram> getTelegramStream(GroupAddress ga);

    Stream<GroupAddressValueTelegram> getTelegramStream(Collection<GroupAddress> gas);

    Stream<GroupAddressValueTelegram> getTelegramStream(GroupAddress ga, LocalDateTime begin, LocalDateTime end);

    Stream<GroupAddressValueTelegram> getTelegramStream(Collection<GroupAddress> gas, LocalDateTime begin, LocalDateTime end);

    Map<GroupAddress, Stream<GroupAddressValueTelegram>> getTelegramStreamByGroupAddress(LocalDateTime start, LocalDateTime end);

    Map<GroupAddress, Stream<GroupAddressValueTelegram>> getTelegramStreamByGroupAddress(Collection<GroupAddress> gas, LocalDateTime start, LocalDateTime end);

    // Moeglichkeit die Geraeteadressen zu bekommen die iterieren wollen
    default List<DeviceAddress> getDeviceAddresses(){
        Stream<GroupAddressValueTelegram> telegrams = getTelegramStream();
        List<DeviceAddress> deviceAddresses = new ArrayList<>();
        // Each device once, in the order of its first telegram
        telegrams.map(t -> t.getSource()).distinct().forEach(deviceAddresses::add);
        // distinct relies on DeviceAddress equals and hashCode, and the list is rebuilt from all
        // telegrams on each call.
        return deviceAddresses;
    }

    default Stream<GroupAddressValueTelegram> getTelegramStream(List<DeviceAddress> deviceAddresses){
       return getTelegramStream().filter(t -> deviceAddresses.contains(t.getSource()));
    }

    default Stream<GroupAddressValueTelegram> getTelegramStream(DeviceAddress deviceAddress){
        // equals is called on the argument, so a null deviceAddress throws NullPointerException
        // once the stream is consumed, while telegrams with a null source are just left out.
        return getTelegramStream().filter(t -> deviceAddress.equals(t.getSource()));
    }
}
