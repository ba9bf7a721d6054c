/*
 * Holds imported telegrams and group addresses in memory and answers queries on them as streams.
 * The constructor reads both lists from the importers once and wraps them read-only. Each query
 * then streams the telegram list again, so results keep the importer's order and every returned
 * stream can be consumed only once. The time span is taken from the first and last list entries.
 * Time filters differ between overloads: the range-only and collection overloads exclude both
 * bounds, while the single-address overload includes them.
 */
package de.raldatia.datapool.implementation;

import de.raldatia.datapool.interfaces.Datapool;
import de.raldatia.datapool.interfaces.GroupAddress;
import de.raldatia.datapool.interfaces.GroupAddressValueTelegram;
import de.raldatia.importer.interfaces.GroupAddressImporter;
import de.raldatia.importer.interfaces.TelegramImporter;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.stream.Stream;

public class SimpleDataPool implements Datapool {

    /**
     * Kept in importer order, so getBegin and getEnd give the earliest and latest time only if the
     * importer sorted the telegrams by time.
     */
    private final List<GroupAddressValueTelegram> groupAddressTelegrams;
    private final List<GroupAddress> groupAddresses;

    public SimpleDataPool(TelegramImporter telegramImporter, GroupAddressImporter groupAddressImporter) {
        // A null importer fails here with NullPointerException; the telegram importer is read
        // before the group address importer is checked.
        List<GroupAddressValueTelegram> telegrams = Objects.requireNonNull(telegramImporter).getTelegrams();
        List<GroupAddress> addresses = Objects.requireNonNull(groupAddressImporter).getGroupAddresses();
        // Adding or removing through these wrappers throws UnsupportedOperationException, so
        // callers can't change the lists through the pool.
        groupAddressTelegrams = Collections.unmodifiableList(telegrams);
        groupAddresses = Collections.unmodifiableList(addresses);
    }

    @Override
    public void save() {
        throw new UnsupportedOperationException("Simple Datapool can't save, the data only lives in RAM");
    }

    @Override
    public LocalDateTime getBegin() {
        // An empty pool has no first telegram, so this throws instead of returning null; getEnd
        // does the same.
        if (groupAddressTelegrams.isEmpty()) {
            throw new NoSuchElementException("There is no telegram in this Datapool, therefore there is no beginning");
        }
        return groupAddressTelegrams.get(0).getTime();
    }

    @Override
    public LocalDateTime getEnd() {
        if (groupAddressTelegrams.isEmpty()) {
            throw new NoSuchElementException("There is no telegram in this Datapool, therefore there is no ending");
        }
        return groupAddressTelegrams.get(groupAddressTelegrams.size() - 1).getTime();
    }

    @Override
    public List<GroupAddress> getGroupAddresses() {
        return groupAddresses;
    }

    @Override
    public Stream<GroupAddressValueTelegram> getTelegramStream() {
        return groupAddressTelegrams.stream();
    }

    @Override
    public Stream<GroupAddressValueTelegram> getTelegramStream(LocalDateTime begin, LocalDateTime end) {
        // Both bounds are exclusive: with begin 10:00, a telegram stamped exactly 10:00 is left
        // out and one at 10:00:01 is kept.
        return groupAddressTelegrams.stream()
                .filter(t -> t.getTime().isAfter(begin))
                .filter(t -> t.getTime().isBefore(end));
    }

    @Override
    public Stream<GroupAddressValueTelegram> getTelegramStream(GroupAddress ga) {
        return groupAddressTelegrams.stream()
                .filter(t -> t.getGroupAddress().equals(ga));
    }

    @Override
    public Stream<GroupAddressValueTelegram> getTelegramStream(Collection<GroupAddress> gas) {
        // Each telegram is checked with gas.contains, so a HashSet keeps this cheap, while a List
        // is scanned once per telegram.
        return groupAddressTelegrams.stream()
                .filter(t -> gas.contains(t.getGroupAddress()));
    }

    @Override
    public Stream<GroupAddressValueTelegram> getTelegramStream(GroupAddress ga, LocalDateTime begin,
            LocalDateTime end) {
        // Both bounds are inclusive, as the analyses pass an address's first and last telegram time.
        return groupAddressTelegrams.stream()
                .filter(t -> t.getGroupAddress().equals(ga))
                .filter(t -> !t.getTime().isBefore(begin))
                .filter(t -> !t.getTime().isAfter(end));
    }

    @Override
    public Stream<GroupAddressValueTelegram> getTelegramStream(Collection<GroupAddress> gas, LocalDateTime begin,
            LocalDateTime end) {
        // Same exclusive bounds as the range-only overload.
        return groupAddressTelegrams.stream()
                .filter(t -> gas.contains(t.getGroupAddress()))
                .filter(t -> t.getTime().isAfter(begin))
                .filter(t -> t.getTime().isBefore(end));
    }

    @Override
    public Map<GroupAddress, Stream<GroupAddressValueTelegram>> getTelegramStreamByGroupAddress(LocalDateTime begin,
            LocalDateTime end) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public Map<GroupAddress, Stream<GroupAddressValueTelegram>> getTelegramStreamByGroupAddress(
            Collection<GroupAddress> gas, LocalDateTime begin, LocalDateTime end) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

}
