package de.raldatia.importer.implementation;

import de.raldatia.datapool.implementation.DeviceAddressImpl;
import de.raldatia.datapool.implementation.GroupAddressImpl;
import de.raldatia.datapool.implementation.GroupAddressValueTelegramImpl;
import de.raldatia.datapool.interfaces.GroupAddressTelegramType;
import de.raldatia.datapool.interfaces.GroupAddressValueTelegram;
import de.raldatia.importer.interfaces.TelegramImporter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.stream.Stream;

/**
 * Reads a UTF-8 file with one telegram a line: time;source device;group address;type;raw value;
 * interpreted value, e.g. "2024-03-04T08:15:00;1.1.10;1/1/1;WRITE;0C1A;21,5 °C". The time is an
 * ISO LocalDateTime, the type READ, WRITE or RESPONSE and the raw value hex (empty for a READ).
 */
public class CsvTelegramImporter implements TelegramImporter {
    private final Path file;

    public CsvTelegramImporter(String file) {
        this.file = Path.of(file);
    }

    @Override
    public List<GroupAddressValueTelegram> getTelegrams() {
        try (Stream<String> lines = Files.lines(file)) {
            // The file gives only the 3-level address; name and datapoint type stand in the group address file.
            return lines.map(line -> line.split(";", -1))
                    .map(f -> (GroupAddressValueTelegram) new GroupAddressValueTelegramImpl(LocalDateTime.parse(f[0]),
                            new DeviceAddressImpl(f[1]), new GroupAddressImpl(f[2], "", ""),
                            GroupAddressTelegramType.valueOf(f[3]), HexFormat.of().parseHex(f[4]), f[5]))
                    .sorted(Comparator.comparing(GroupAddressValueTelegram::getTime))
                    .toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
